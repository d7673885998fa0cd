/*
 * Binds the video add-text screen to typed fields of the superclass: a video view, sticker and
 * text-sticker views, play controls and a seek bar. Construction runs in three steps. mapBindings
 * walks the root and fills a 14-slot array using the id table, the private constructor casts each
 * slot to its view type in the superclass's parameter order, and the public view constructor
 * passes them on. The binding holds no variables; invalidateAll sets its single dirty flag and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityVideoAddTextBindingImpl extends ActivityVideoAddTextBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoAddTextBack, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.videoAddTextVideoView, 4);
        sViewsWithIds.put(R.id.videoAddTextSticker, 5);
        sViewsWithIds.put(R.id.videoAddTextLayer, 6);
        sViewsWithIds.put(R.id.videoAddTextCurrentTime, 7);
        sViewsWithIds.put(R.id.play, 8);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.videoAddTextPlayTime, 10);
        sViewsWithIds.put(R.id.videoAddTextSeekBar, 11);
        sViewsWithIds.put(R.id.videoAddTextTotalTime, 12);
        sViewsWithIds.put(R.id.addtext, 13);
    }

    public ActivityVideoAddTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 14 is one more than the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityVideoAddTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from table order. For example, slot 13 (R.id.addtext) is passed
        // fourth as addtext, and slot 6 (R.id.videoAddTextLayer) becomes the TextStickerView
        // tvText. If an id holds a view of another type, its cast throws ClassCastException.
        this(bindingComponent, root, (StkRelativeLayout) bindings[3], (StickerView) bindings[5],
                (ImageView) bindings[1], (ImageView) bindings[13], (ImageView) bindings[9], (ImageView) bindings[8],
                (ImageView) bindings[2], (SeekBar) bindings[11], (TextView) bindings[7], (TextView) bindings[12],
                (TextView) bindings[10], (TextStickerView) bindings[6], (VideoView) bindings[4]);
    }

    public ActivityVideoAddTextBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
            StickerView textContainer, ImageView ivBack, ImageView addtext, ImageView ll,
            ImageView play, ImageView save, SeekBar seekBar, TextView tvCurrentTime, TextView tvTotalTime,
            TextView tvPlayTime, TextStickerView tvText, VideoView videoView) {
        super(bindingComponent, root, container, textContainer, ivBack, addtext, ll, play,
                save, seekBar, tvCurrentTime, tvTotalTime, tvPlayTime, tvText, videoView);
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
