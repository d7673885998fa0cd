/*
 * Builds ActivityHistoricalRecordsBinding from an inflated root view. mapBindings collects nine
 * views by id into a 10-slot array, and the private constructor hands each slot to the matching
 * base parameter. Binding here is purely structural, with no variables or observable fields. A
 * rebind cycle only toggles mDirtyFlags between 1 (set by invalidateAll) and 0 (cleared by
 * executeBindings), always under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityHistoricalRecordsBindingImpl extends ActivityHistoricalRecordsBinding {

    /**
     * Id-to-slot table used by mapBindings. It covers slots 1 through 9.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.records_back, 1);
        sViewsWithIds.put(R.id.event1_container, 2);
        sViewsWithIds.put(R.id.records_pic_tab, 3);
        sViewsWithIds.put(R.id.records_pic_indicator, 4);
        sViewsWithIds.put(R.id.records_video_tab, 5);
        sViewsWithIds.put(R.id.records_video_indicator, 6);
        sViewsWithIds.put(R.id.records_pic_list, 7);
        sViewsWithIds.put(R.id.records_video_list, 8);
        sViewsWithIds.put(R.id.records_empty, 9);
    }
    /**
     * Pending-rebind marker, kept as a long bit mask with only the values 0 and 1 written here.
     */
    public long mDirtyFlags;


    /**
     * No expressions are evaluated, so running the bindings only clears the pending marker.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Claims success for any variable id, but keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityHistoricalRecordsBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container, ImageView ivBack, ImageView emptyView, StkRecycleView rvPic, StkRecycleView rvVideo, TextView picIndicator, TextView videoIndicator, TextView tvPicTab, TextView tvVideoTab) {
        super(bindingComponent, root, event1Container, ivBack, emptyView, rvPic, rvVideo, picIndicator, videoIndicator, tvPicTab, tvVideoTab);

    }

    public ActivityHistoricalRecordsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 10 leaves room for index 9 (records_empty), the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Slot order to base order: 2 container, 1 back, 9 empty view, 7 and 8 the picture and video
     * lists, 4 and 6 the two indicators, and 3 and 5 the two tabs.
     */
    private ActivityHistoricalRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[2], (ImageView) bindings[1],
                (ImageView) bindings[9], (StkRecycleView) bindings[7], (StkRecycleView) bindings[8],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
    }
    /**
     * There are no observable fields, so it reports false and never requests a rebind itself.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirties the whole binding and schedules a pass. That pass reaches executeBindings, which
     * sets the mask back to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from inside the lock whenever the mask is nonzero, and false otherwise.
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
