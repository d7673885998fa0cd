/*
 * Concrete pure item binding whose constructor passes its arguments straight to the superclass.
 * Its id table pairs normal and selected ids at indices 1 to 4. A single dirty flag is its only
 * rebinding state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemPureBindingImpl extends ItemPureBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_pure_normal, 1);
        sViewsWithIds.put(R.id.crl_pure_normal, 2);
        sViewsWithIds.put(R.id.fl_pure_selected, 3);
        sViewsWithIds.put(R.id.crl_pure_selected, 4);
    }

    /**
     * No views are looked up here: mapBindings is not called, and this constructor does not read
     * the table.
     */
    public ItemPureBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
