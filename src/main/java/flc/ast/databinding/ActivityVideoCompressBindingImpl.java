/*
 * Binds the video compression screen to the superclass's typed fields: a video view, playback
 * controls, resolution and bitrate seek bars, and text views for original and new sizes.
 * mapBindings fills a 19-slot array from the id table, the private constructor casts the slots
 * into the superclass's parameter order, and the public view constructor forwards them. No
 * variables or observable fields are bound. The only state is one dirty flag that invalidateAll
 * sets and executeBindings clears.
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

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eighteen entries with indices 1 through 18. Id R.id.event1_container also appears in other
        // bindings' tables, but each class has its own static map, so a shared key does not clash.
        sViewsWithIds.put(R.id.videoCompressBack, 1);
        sViewsWithIds.put(R.id.tvCompressStart, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.videoCompressVideoView, 4);
        sViewsWithIds.put(R.id.videoCompressCurrentTime, 5);
        sViewsWithIds.put(R.id.ivCompressPlay, 6);
        sViewsWithIds.put(R.id.ivCompressFull, 7);
        sViewsWithIds.put(R.id.videoCompressPlayTime, 8);
        sViewsWithIds.put(R.id.videoCompressProgressBar, 9);
        sViewsWithIds.put(R.id.videoCompressDuration, 10);
        sViewsWithIds.put(R.id.videoCompressOriResolution, 11);
        sViewsWithIds.put(R.id.videoCompressNewResolution, 12);
        sViewsWithIds.put(R.id.videoCompressOriSize, 13);
        sViewsWithIds.put(R.id.videoCompressNewSize, 14);
        sViewsWithIds.put(R.id.videoCompressResolutionBar, 15);
        sViewsWithIds.put(R.id.videoCompressResolution, 16);
        sViewsWithIds.put(R.id.videoCompressBitrateBar, 17);
        sViewsWithIds.put(R.id.videoCompressBitrate, 18);
    }

    public ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 19 leaves room for index 18, the highest in the table; slot 0 is not read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: R.id.videoCompressBitrateBar is index 17, so bindings[17] is cast to
        // SeekBar and becomes sbBitrate. R.id.videoCompressResolutionBar (15) becomes
        // sbResolution, and R.id.videoCompressProgressBar (9) becomes sbProgress. Three SeekBars
        // sit side by side in the argument list, so swapping two indices would compile yet bind
        // the wrong bar.
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[2], (SeekBar) bindings[17],
                (SeekBar) bindings[15], (SeekBar) bindings[9], (TextView) bindings[18], (TextView) bindings[12],
                (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[11],
                (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[8], (VideoView) bindings[4]);
    }

    public ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, ImageView ivBack, ImageView ivCompressFull, ImageView ivCompressPlay,
            ImageView tvCompressStart, SeekBar sbBitrate, SeekBar sbResolution, SeekBar sbProgress, TextView tvBitrate,
            TextView tvNewResolution, TextView tvFileSize, TextView tvResolution, TextView tvCurrentTime, TextView tvOriResolution,
            TextView tvOriSize, TextView tvDuration, TextView tvPlayTime, VideoView videoView) {
        super(bindingComponent, root, container, ivBack, ivCompressFull, ivCompressPlay, tvCompressStart, sbBitrate, sbResolution,
                sbProgress, tvBitrate, tvNewResolution, tvFileSize, tvResolution, tvCurrentTime, tvOriResolution, tvOriSize, tvDuration,
                tvPlayTime, videoView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 under the same monitor that executeBindings uses to reset it, so a
                // concurrent reset cannot interleave with this write; requestRebind then runs with
                // the lock released.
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
        // No variable is stored, and the method reports true whatever id or value it receives.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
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
