/*
 * Connects ActivityPicCompressBinding to ten views found under the root view. sViewsWithIds tells
 * mapBindings which slot each id fills, and the private constructor casts and reorders those slots
 * for the base constructor. As no variables or observable fields exist, the rebind lifecycle is
 * just mDirtyFlags: invalidateAll raises it to 1 and requests a pass, executeBindings lowers it to
 * 0, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityPicCompressBindingImpl extends ActivityPicCompressBinding {

    /**
     * Maps each compress-screen view id to an array slot from 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic_compress_back, 1);
        sViewsWithIds.put(R.id.pic_compress_save, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.pic_compress_image, 4);
        sViewsWithIds.put(R.id.pic_compress_original_size, 5);
        sViewsWithIds.put(R.id.pic_compress_original_resolution, 6);
        sViewsWithIds.put(R.id.pic_compress_compress_size, 7);
        sViewsWithIds.put(R.id.pic_compress_compress_resolution, 8);
        sViewsWithIds.put(R.id.pic_compress_seek_bar, 9);
        sViewsWithIds.put(R.id.pic_compress_rate, 10);
    }
    /**
     * Long mask; 0 means there is no pending rebind.
     */
    public long mDirtyFlags;


    /**
     * Only clears the mask; there are no expressions to apply to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Always returns true, whatever id or object is passed, and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityPicCompressBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container, ImageView ivBack, ImageView ivImage, ImageView ivSave, SeekBar seekBar, TextView tvOriginalResolution, TextView tvCompressResolution, TextView tvRate, TextView tvOriginalSize, TextView tvCompressSize) {
        super(bindingComponent, root, container, ivBack, ivImage, ivSave, seekBar, tvOriginalResolution, tvCompressResolution, tvRate, tvOriginalSize, tvCompressSize);

    }

    public ActivityPicCompressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots are needed because pic_compress_rate uses index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Reorders the slots for the base constructor: 3 container, 1 back, 4 image, 2 save, 9 seek
     * bar. Then come the TextViews in base order: 6 and 8 (resolutions), 10 (rate), 5 and 7
     * (sizes).
     */
    private ActivityPicCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[2], (SeekBar) bindings[9], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[5],
                (TextView) bindings[7]);
    }
    /**
     * Never reports a field change, because nothing observable is registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the mask under lock, then calls requestRebind outside it to get executeBindings
     * scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nonzero mask means true. A value of 1 left by invalidateAll stays visible until
     * executeBindings runs.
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
