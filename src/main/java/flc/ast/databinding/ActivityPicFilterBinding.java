/*
 * Holds the views of the filter layout as final fields, set once by the constructor from views
 * that a subclass looks up. The filter list is kept as StkRecycleView, so its own methods are
 * reachable without a cast.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the filter screen: picture, buttons
 * and the filter list.
 */
public abstract class ActivityPicFilterBinding extends ViewDataBinding {

    public final StkRelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivImage;
    public final ImageView ivSave;
    public final StkRecycleView rvFilter;

    /**
     * ivBack, ivImage and ivSave are three ImageViews in a row, so their order here must match the
     * caller's exactly; the compiler cannot catch a swap between them.
     */
    public ActivityPicFilterBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout container, ImageView ivBack, ImageView ivImage, ImageView ivSave, StkRecycleView rvFilter) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivSave = ivSave;
        this.rvFilter = rvFilter;
    }

}
