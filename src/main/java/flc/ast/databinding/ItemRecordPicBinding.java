package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordPicBinding extends ViewDataBinding {

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public ItemRecordPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
