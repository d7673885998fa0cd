/*
 * Abstract ViewDataBinding base that forwards its constructor arguments;
 * ItemRecordVideoBindingImpl adds the binding methods.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordVideoBinding extends ViewDataBinding {
    public ItemRecordVideoBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }
}
