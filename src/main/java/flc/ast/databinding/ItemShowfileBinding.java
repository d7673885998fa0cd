/*
 * Abstract ViewDataBinding base passing its arguments to the superclass; ItemShowfileBindingImpl
 * supplies the binding methods.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShowfileBinding extends ViewDataBinding {
    public ItemShowfileBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }
}
