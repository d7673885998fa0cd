/*
 * Assembles ActivitySelectPicOrVideoBinding from eleven views located by id under the root view.
 * mapBindings fills a 12-slot array guided by sViewsWithIds, and the private constructor casts
 * each slot to the layout, image, list or text type the base constructor expects, in its order.
 * There are no variables or observable fields. mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the instance lock.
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

public class ActivitySelectPicOrVideoBindingImpl extends ActivitySelectPicOrVideoBinding {

    /**
     * Maps each selection-screen view id to a slot from 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_back, 1);
        sViewsWithIds.put(R.id.confirmView, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.select_hint_text, 4);
        sViewsWithIds.put(R.id.select_pic_list, 5);
        sViewsWithIds.put(R.id.select_show_list, 6);
        sViewsWithIds.put(R.id.select_empty, 7);
        sViewsWithIds.put(R.id.select_permission, 8);
        sViewsWithIds.put(R.id.select_show_layout, 9);
        sViewsWithIds.put(R.id.select_title_text, 10);
        sViewsWithIds.put(R.id.select_video_list, 11);
    }
    /**
     * Dirty mask: nonzero from invalidateAll until executeBindings runs.
     */
    public long mDirtyFlags;


    /**
     * No expressions are evaluated; the pass only zeroes the mask.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variable, without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivitySelectPicOrVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout titleBar, ImageView backView, ImageView confirmView, ImageView emptyView, ImageView permissionView, StkLinearLayout showLayout, StkRecycleView picRecyclerView, StkRecycleView showRecyclerView, StkRecycleView videoRecyclerView, TextView hintText, TextView titleText) {
        super(bindingComponent, root, titleBar, backView, confirmView, emptyView, permissionView, showLayout, picRecyclerView, showRecyclerView, videoRecyclerView, hintText, titleText);

    }

    public ActivitySelectPicOrVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots are needed because select_video_list sits at index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Slots to base order: 3 is the title bar, and 1, 2, 7, 8 are the back, confirm, empty and
     * permission images. Next come 9 (the StkLinearLayout), then 5, 6, 11 (the picture, show and
     * video lists), then 4 and 10 (the hint and title text).
     */
    private ActivitySelectPicOrVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[8],
                (StkLinearLayout) bindings[9], (StkRecycleView) bindings[5], (StkRecycleView) bindings[6],
                (StkRecycleView) bindings[11], (TextView) bindings[4], (TextView) bindings[10]);
    }
    /**
     * Returns false for every field, so observed changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is written inside the lock, and the rebind request follows outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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

}
