/*
 * Binds the video split screen to typed superclass fields: a video view with play controls, a
 * progress seek bar, time labels and several image views, two of them RoundImageViews. mapBindings
 * fills a 14-slot array from the id table. The private constructor casts each slot, and the view
 * constructor forwards the views in the superclass's parameter order. There are no bound
 * variables; the binding's whole state is one dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityVideoSplitBindingImpl extends ActivityVideoSplitBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 11 and 13 are cast to RoundImageView in the private constructor, while index 12
        // between them is a plain ImageView.
        sViewsWithIds.put(R.id.videoSplitBack, 1);
        sViewsWithIds.put(R.id.tvSplitVideo, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.videoSplitVideoView, 4);
        sViewsWithIds.put(R.id.videoSplitCurrentTime, 5);
        sViewsWithIds.put(R.id.ivVideoPlay, 6);
        sViewsWithIds.put(R.id.ivOriVideo, 7);
        sViewsWithIds.put(R.id.videoSplitPlayTime, 8);
        sViewsWithIds.put(R.id.videoSplitProgressBar, 9);
        sViewsWithIds.put(R.id.videoSplitDuration, 10);
        sViewsWithIds.put(R.id.ivPreVideo1, 11);
        sViewsWithIds.put(R.id.ivSwitch, 12);
        sViewsWithIds.put(R.id.ivPreVideo2, 13);
    }

    public ActivityVideoSplitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 14 is the highest index, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityVideoSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: bindings[12] (R.id.ivSwitch) is passed third, before bindings[7] and bindings[6],
        // because the view constructor lists ivSwitch right after videoSplitBack. The casts at
        // slots 11 and 13 need RoundImageView or a subclass, otherwise they throw
        // ClassCastException.
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[2],
                (RoundImageView) bindings[11], (RoundImageView) bindings[13], (SeekBar) bindings[9],
                (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[8], (VideoView) bindings[4]);
    }

    public ActivityVideoSplitBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout event1Container, ImageView videoSplitBack, ImageView ivSwitch, ImageView ivOriVideo,
            ImageView ivVideoPlay, ImageView tvSplitVideo, RoundImageView ivPreVideo1,
            RoundImageView ivPreVideo2, SeekBar videoSplitProgressBar, TextView videoSplitCurrentTime, TextView videoSplitDuration,
            TextView videoSplitPlayTime, VideoView videoSplitVideoView) {
        super(bindingComponent, root, event1Container, videoSplitBack, ivSwitch, ivOriVideo, ivVideoPlay, tvSplitVideo,
                ivPreVideo1, ivPreVideo2, videoSplitProgressBar, videoSplitCurrentTime, videoSplitDuration, videoSplitPlayTime, videoSplitVideoView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty under lock; requestRebind is then called after the lock
                // is released.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
