/*
 * Backs ActivityShowFileBinding with eight views found under the root view. mapBindings fills a
 * 9-slot array by id through sViewsWithIds, and the private constructor casts and reorders the
 * slots: container, back, edit bar, list, then four TextViews. There are no variables or
 * observable fields. The rebind cycle only moves mDirtyFlags from 1 (invalidateAll) back to 0
 * (executeBindings), guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityShowFileBindingImpl extends ActivityShowFileBinding {

    /**
     * Id-to-slot lookup for slots 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_file_back, 1);
        sViewsWithIds.put(R.id.event1_container, 2);
        sViewsWithIds.put(R.id.show_file_list, 3);
        sViewsWithIds.put(R.id.show_file_edit_bar, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.unselect, 6);
        sViewsWithIds.put(R.id.selectall, 7);
        sViewsWithIds.put(R.id.rename, 8);
    }
    /**
     * Long mask; 0 means no rebind is outstanding.
     */
    public long mDirtyFlags;


    /**
     * There is nothing to apply to the views, so this only resets the mask.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Always true, and nothing is retained.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityShowFileBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container, ImageView ivBack, StkLinearLayout llEdit, StkRecycleView recyclerView, TextView delete, TextView rename, TextView selectall, TextView unselect) {
        super(bindingComponent, root, container, ivBack, llEdit, recyclerView, delete, rename, selectall, unselect);

    }

    public ActivityShowFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 9 is rename's slot 8 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Base order takes slots 2, 1, 4, 3. The TextViews then come from 5 (delete), 8 (rename), 7
     * (selectall) and 6 (unselect).
     */
    private ActivityShowFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (ImageView) bindings[1],
                (StkLinearLayout) bindings[4], (StkRecycleView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setting the flag makes hasPendingBindings true until the requested pass reaches
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nonzero mask means true. The read happens under the same lock as the writes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
