/*
 * Binds the video cut screen to typed superclass fields: a video view with play controls, a
 * progress seek bar, time labels and a scrollable clip track view. The public constructor gathers
 * views into a 12-slot array through mapBindings, the private one casts them, and the view
 * constructor passes them up. Rebinding state is a single dirty flag toggled by invalidateAll and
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

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityVideoCutBindingImpl extends ActivityVideoCutBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoCutBack, 1);
        sViewsWithIds.put(R.id.tvCutStart, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.videoCutVideoView, 4);
        sViewsWithIds.put(R.id.videoCutCurrentTime, 5);
        sViewsWithIds.put(R.id.ivCutPlay, 6);
        sViewsWithIds.put(R.id.ivCutFull, 7);
        sViewsWithIds.put(R.id.videoCutPlayTime, 8);
        sViewsWithIds.put(R.id.videoCutProgressBar, 9);
        sViewsWithIds.put(R.id.videoCutDuration, 10);
        sViewsWithIds.put(R.id.videoCutTrackView, 11);
    }

    public ActivityVideoCutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices up to 11, which is the track view's index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityVideoCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The track view at index 11 comes first in the argument list and the container at index 3
        // second. This matches the view constructor's parameter order rather than the table's.
        this(bindingComponent, root, (ScrollClipVideoTrackView) bindings[11], (StkRelativeLayout) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[2],
                (SeekBar) bindings[9], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[8],
                (VideoView) bindings[4]);
    }

    public ActivityVideoCutBindingImpl(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView trackView, StkRelativeLayout container, ImageView ivBack,
            ImageView ivCutFull, ImageView ivCutPlay, ImageView tvCutStart, SeekBar sbProgress, TextView tvCurrentTime,
            TextView tvDuration, TextView tvPlayTime, VideoView videoView) {
        super(bindingComponent, root, trackView, container, ivBack, ivCutFull, ivCutPlay, tvCutStart, sbProgress,
                tvCurrentTime, tvDuration, tvPlayTime, videoView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag write is locked so hasPendingBindings sees it whole; requestRebind
                // follows outside the lock.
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
        // Returns true for every id without storing the value.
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
            // Only the flag is reset, and no view property is set, since this class holds no bound
            // values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
