/*
 * Binds the video playback layout to a single StandardGSYVideoPlayer view. mapBindings fills a
 * two-slot array from the one-entry id table, the private constructor casts slot 1 to the player
 * type, and the view constructor stores it through the superclass. The binding's only state is a
 * dirty flag set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoPlayer, 1);
    }

    public ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are needed, since R.id.videoPlayer has index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at that id is not a StandardGSYVideoPlayer, the cast throws
        // ClassCastException during construction.
        this(bindingComponent, root, (StandardGSYVideoPlayer) bindings[1]);
    }

    public ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            StandardGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root, videoPlayer);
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
            // A nonzero value means invalidateAll has run since the last executeBindings.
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
