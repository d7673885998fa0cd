/*
 * Abstract ViewDataBinding base that forwards its constructor arguments; ItemZipBindingImpl
 * provides the binding methods.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemZipBinding extends ViewDataBinding {
    public ItemZipBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }
}
