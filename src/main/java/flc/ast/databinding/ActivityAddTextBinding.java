/*
 * Holds final references to the add-text screen's views, each set once by the constructor.
 * DataBinderMapperImpl builds the generated Impl over the inflated root, and the screen reads the
 * views through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base class for the generated subclass, holding the views of the add-text screen: text field,
 * colour list and its two buttons.
 */
public abstract class ActivityAddTextBinding extends ViewDataBinding {

    public final StkRelativeLayout event1Container;
    public final StkEditText etText;
    public final StkRecycleView rvColor;
    public final TextView ivBack;
    public final TextView tvConfirm;

    /**
     * Arguments follow the field order; ivBack and tvConfirm are both TextView, so swapping them
     * would still compile and silently mis-wire the buttons.
     */
    public ActivityAddTextBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout event1Container, StkEditText etText, StkRecycleView rvColor, TextView ivBack, TextView tvConfirm) {
        // 0 observed local fields: this binding never receives field-change callbacks.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.etText = etText;
        this.rvColor = rvColor;
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
    }

}
