/*
 * Concrete record item binding that takes the layout view from its caller and hands it to the
 * superclass, which stores it in the layout field. The constructor does not consult the six-entry
 * id table. The binding tracks only a dirty flag for rebinding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_record_select, 1);
        sViewsWithIds.put(R.id.tv_decompress, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.tv_record_count, 4);
        sViewsWithIds.put(R.id.ims_tv_time, 5);
        sViewsWithIds.put(R.id.ims_tv_name, 6);
    }

    public ItemRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout) {
        // The layout argument is stored as given; it is not checked for null here, so a null
        // argument leaves the field null.
        super(bindingComponent, root, layout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id; nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no fields are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
