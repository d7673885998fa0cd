/*
 * Keeps final references to the function tab's views for direct field access. The constructor
 * stores what it is handed and registers zero observed fields with ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the function tab: its two ad
 * containers and the nine tool buttons.
 */
public abstract class FragmentFunctionBinding extends ViewDataBinding {

    public final StkRelativeLayout event1Container;
    public final StkRelativeLayout event5Container;
    public final ImageView tvStretching;
    public final ImageView tvCrop;
    public final ImageView tvFilter;
    public final ImageView tvGraffiti;
    public final ImageView tvRecord;
    public final ImageView tvText;
    public final ImageView tvDivision;
    public final ImageView tvCu;
    public final ImageView tvPee;

    /**
     * All nine tool buttons are ImageViews, so a caller that passes them in another order compiles
     * and wires each field to a different button. The two containers likewise share
     * StkRelativeLayout.
     */
    public FragmentFunctionBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout event1Container, StkRelativeLayout event5Container, ImageView tvStretching, ImageView tvCrop, ImageView tvFilter, ImageView tvGraffiti, ImageView tvRecord, ImageView tvText, ImageView tvDivision, ImageView tvCu, ImageView tvPee) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.tvStretching = tvStretching;
        this.tvCrop = tvCrop;
        this.tvFilter = tvFilter;
        this.tvGraffiti = tvGraffiti;
        this.tvRecord = tvRecord;
        this.tvText = tvText;
        this.tvDivision = tvDivision;
        this.tvCu = tvCu;
        this.tvPee = tvPee;
    }

}
