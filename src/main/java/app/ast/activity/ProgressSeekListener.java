/*
 * Serves the seek bars of several activities from one class, with the type chosen at construction
 * picking the activity. For type 0, dragging PicCompressActivity's bar sets both the resolution
 * scale and the rate. It then refreshes the rate label, the resolution label and the size display.
 * For types 1 to 3 and any other value, releasing the bar seeks that activity's video to the bar
 * position, read as whole seconds.
 */
package app.ast.activity;

import android.widget.SeekBar;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicCompressBinding;
import flc.ast.databinding.ActivityVideoAddTextBinding;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSplitBinding;

import stark.common.basic.utils.ProgressConvertUtil;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 is the compress screen, and 1 to 3 are the add-text, cut and speed video screens. Any
     * other value, such as the 4 that VideoSplitActivity passes, means the split screen's player.
     */
    public final int type;
    public final BaseAc activity;

    private void applyProgressChange(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void beginDrag(SeekBar seekBar) {
    }

    private void commitProgressChange(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void endDrag(SeekBar seekBar) {
    }

    private void finishSeek(SeekBar seekBar) {
    }

    private void notifyProgressChange(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void pauseSeek(SeekBar seekBar) {
    }

    private void prepareSeek(SeekBar seekBar) {
    }

    private void resumeSeek(SeekBar seekBar) {
    }

    private void updateProgressValue(SeekBar seekBar, int progress, boolean fromUser) {
    }

    public ProgressSeekListener(BaseAc baseAc, int type) {
        this.type = type;
        this.activity = baseAc;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0:
                // Progress changes made by code rather than by the user are ignored.
                if (fromUser) {
                    // The bar position becomes the resolution scale that CompressPicCallback later
                    // applies, and the same position is stored as the rate below.
                    float progress2value = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, 90);
                    PicCompressActivity picCompressActivity = (PicCompressActivity) this.activity;
                    PicCompressActivity.setResolutionScale(picCompressActivity, progress2value);
                    ((ActivityPicCompressBinding) picCompressActivity.mDataBinding).tvRate.setText(((progress + 10) / 1) + "%");
                    PicCompressActivity.setRate(picCompressActivity, progress);
                    // Without a loaded bitmap only the rate and scale change; the resolution label
                    // and size display keep their old values.
                    if (PicCompressActivity.getBitmap(picCompressActivity) != null) {
                        float width = PicCompressActivity.getBitmap(picCompressActivity).getWidth();
                        float widthScale = PicCompressActivity.getResolutionScale(picCompressActivity);
                        int scaledWidth = (int) (width * widthScale);
                        // Odd results round up to even, the same rule CompressPicCallback uses:
                        // width 1003 at scale 0.5 gives 501, which is shown as 502.
                        if (scaledWidth % 2 != 0) {
                            scaledWidth++;
                        }
                        int evenWidth = scaledWidth;
                        float height = PicCompressActivity.getBitmap(picCompressActivity).getHeight();
                        float heightScale = PicCompressActivity.getResolutionScale(picCompressActivity);
                        int scaledHeight = (int) (height * heightScale);
                        if (scaledHeight % 2 != 0) {
                            scaledHeight++;
                        }
                        ((ActivityPicCompressBinding) picCompressActivity.mDataBinding).tvCompressResolution.setText("\u5206\u8fa8\u7387:" + evenWidth + "*" + scaledHeight);
                        // Called only after both new values are stored on the activity.
                        PicCompressActivity.updateFileSize(picCompressActivity);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No type reacts when a drag starts.
        switch (this.type) {
            case 0:
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                // The compress bar reacts while it moves, not when it is released.
                return;
            case 1:
                ((ActivityVideoAddTextBinding) ((VideoAddTextActivity) this.activity).mDataBinding).videoView.seekTo(seekBar.getProgress() * 1000);
                return;
            case 2:
                ((ActivityVideoCutBinding) ((VideoCutActivity) this.activity).mDataBinding).videoView.seekTo(seekBar.getProgress() * 1000);
                return;
            case 3:
                ((ActivityVideoSpeedBinding) ((VideoSpeedActivity) this.activity).mDataBinding).videoView.seekTo(seekBar.getProgress() * 1000);
                return;
            default:
                ((ActivityVideoSplitBinding) ((VideoSplitActivity) this.activity).mDataBinding).videoSplitVideoView.seekTo(seekBar.getProgress() * 1000);
                return;
        }
    }
}
