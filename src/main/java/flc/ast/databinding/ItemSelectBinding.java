/*
 * Unlike the fragment bindings, which fix the observed-field count at 0, this constructor forwards
 * whatever count it is given.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for this item layout's binding; ItemSelectBindingImpl extends it.
 */
public abstract class ItemSelectBinding extends ViewDataBinding {
    public ItemSelectBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }
}
