/*
 * Binds the video preview screen to typed fields in the superclass: a video view with several
 * image views, a progress seek bar and three time text views. mapBindings finds the views by id
 * and places them in an 11-slot array. The private constructor casts them to their types, and the
 * view constructor hands them to the superclass. No data variables are bound; a single dirty flag
 * records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoPreviewBack, 1);
        sViewsWithIds.put(R.id.down, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.videoPreviewVideoView, 4);
        sViewsWithIds.put(R.id.videoPreviewCurrentTime, 5);
        sViewsWithIds.put(R.id.ivPreviewPlay, 6);
        sViewsWithIds.put(R.id.ivPreviewFull, 7);
        sViewsWithIds.put(R.id.videoPreviewPlayTime, 8);
        sViewsWithIds.put(R.id.videoPreviewProgressBar, 9);
        sViewsWithIds.put(R.id.videoPreviewDuration, 10);
    }

    public ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots fit the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: index 7 (R.id.ivPreviewFull) is passed as the third view, ivPreviewFull, while
        // index 2 (R.id.down) comes after it as down, so the arguments follow parameter order, not
        // index order. Four ImageViews sit together here, so a swapped index would still compile.
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[6], (SeekBar) bindings[9],
                (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[8], (VideoView) bindings[4]);
    }

    public ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivBack, ImageView ivPreviewFull, ImageView down,
            ImageView ivPreviewPlay, SeekBar sbProgress, TextView tvCurrentTime, TextView tvDuration, TextView tvPlayTime,
            VideoView videoView) {
        super(bindingComponent, root, container, ivBack, ivPreviewFull, down, ivPreviewPlay, sbProgress, tvCurrentTime,
                tvDuration, tvPlayTime, videoView);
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
            // The check runs under the lock so it cannot read a half-finished long write from
            // invalidateAll or executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
