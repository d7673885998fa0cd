/*
 * Creates ActivityPicFilterBinding for one inflated root view. mapBindings places five id-tagged
 * views into a 6-slot array per sViewsWithIds, and the private constructor casts them into the
 * base order of container, back, image, save and filter list. There are no variables or observed
 * fields, so a rebind only resets mDirtyFlags after invalidateAll has set it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding {

    /**
     * The filter screen's view ids mapped to slots 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic_filter_back, 1);
        sViewsWithIds.put(R.id.pic_filter_save, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.pic_filter_image, 4);
        sViewsWithIds.put(R.id.pic_filter_list, 5);
    }
    /**
     * Set to 1 by invalidateAll and reset to 0 by executeBindings.
     */
    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any variable id, but holds on to nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container, ImageView ivBack, ImageView ivImage, ImageView ivSave, StkRecycleView rvFilter) {
        super(bindingComponent, root, container, ivBack, ivImage, ivSave, rvFilter);

    }

    public ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots are needed because pic_filter_list takes index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Base order comes from slots 3, 1, 4, 2, 5. Image (4) and save (2) are swapped relative to
     * their slot numbers.
     */
    private ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[2], (StkRecycleView) bindings[5]);
    }
    /**
     * Always false, as no observable field is tracked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reading under the lock keeps this in step with invalidateAll and executeBindings.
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
