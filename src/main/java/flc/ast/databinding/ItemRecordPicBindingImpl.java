/*
 * Concrete record picture item binding whose constructor forwards component, root and local field
 * count unchanged. Its id table lists five views at indices 1 to 5. Its only state is one dirty
 * flag, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemRecordPicBindingImpl extends ItemRecordPicBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_record_pic, 1);
        sViewsWithIds.put(R.id.tv_record_pic_name, 2);
        sViewsWithIds.put(R.id.tv_record_pic_date, 3);
        sViewsWithIds.put(R.id.tv_record_pic_size, 4);
        sViewsWithIds.put(R.id.pic_more, 5);
    }

    public ItemRecordPicBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // No views are collected here, so this binding exposes no typed view fields.
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under lock; requestRebind runs after the lock is released.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
