/*
 * Abstract record item binding that keeps one StkRelativeLayout field and passes a local field
 * count of 0 to ViewDataBinding, so it observes no fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemRecordBinding extends ViewDataBinding {
    public final StkRelativeLayout layout;

    public ItemRecordBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout layout) {
        super((Object) _bindingComponent, _root, 0);
        this.layout = layout;
    }
}
