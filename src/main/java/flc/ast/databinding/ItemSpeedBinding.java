/*
 * Abstract ViewDataBinding base that forwards its constructor arguments; ItemSpeedBindingImpl
 * extends it with the binding methods.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpeedBinding extends ViewDataBinding {
    public ItemSpeedBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }
}
