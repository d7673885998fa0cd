/*
 * Abstract ViewDataBinding base that passes its constructor arguments up; ItemShowBindingImpl adds
 * the binding methods.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShowBinding extends ViewDataBinding {
    public ItemShowBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }
}
