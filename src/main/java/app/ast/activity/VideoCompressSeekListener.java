/*
 * Drives the compress screen's sliders and video seek from one class, chosen by mode. For modes 0
 * and 1, a drag by the user maps progress onto a scale of 0.1 to 1.0, stores it on the activity,
 * shows it as a percent and asks the activity to refresh its size estimate. Mode 0 also shows the
 * scaled resolution, and mode 1 also recomputes the working bitrate from the original. Any other
 * mode acts only when the touch ends, seeking the video to the slider's position read as seconds.
 */
package app.ast.activity;

import android.widget.SeekBar;

import flc.ast.databinding.ActivityVideoCompressBinding;

import stark.common.basic.utils.ProgressConvertUtil;

/**
 * Seek bar listener of the compress screen; {@code mode} 0 sets the resolution scale, 1 the bitrate
 * scale, any other value seeks the video.
 */
public final class VideoCompressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoCompressActivity activity;
    public final int mode;

    public VideoCompressSeekListener(VideoCompressActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoCompressActivity videoCompressActivity;
        switch (mode) {
            case 0:
                // Changes not made by the user are ignored, so setting progress from code leaves
                // the scale unchanged.
                if (fromUser) {
                    // The call gets a range of 0.1 to 1.0 over 90 steps, and the label shows
                    // progress plus 10, e.g. progress 40 shows 50%.
                    float resolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, 90);
                    videoCompressActivity = activity;
                    VideoCompressActivity.setResolutionScale(videoCompressActivity, resolutionScale);
                    ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvResolution.setText((progress + 10) + "%");
                    // Without metadata the scale is still stored and its label updated, but the
                    // resolution text and the size refresh are skipped.
                    if (VideoCompressActivity.getMetadataInfo(videoCompressActivity) == null) {
                        return;
                    }
                    float width = VideoCompressActivity.getMetadataInfo(videoCompressActivity).getWidth();
                    // The cast truncates, e.g. width 1918 at scale 0.5 gives 959, which is odd, so
                    // it becomes 960.
                    int scaledWidth = (int) (VideoCompressActivity.getResolutionScale(videoCompressActivity) * width);
                    // Round up to an even size
                    if (scaledWidth % 2 != 0) {
                        scaledWidth++;
                    }
                    float height = VideoCompressActivity.getMetadataInfo(videoCompressActivity).getHeight();
                    int scaledHeight = (int) (VideoCompressActivity.getResolutionScale(videoCompressActivity) * height);
                    if (scaledHeight % 2 != 0) {
                        scaledHeight++;
                    }
                    ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvNewResolution.setText("分辨率:" + scaledWidth + "*" + scaledHeight);
                    VideoCompressActivity.refreshCompressFileSize(videoCompressActivity);
                    return;
                }
                return;
            case 1:
                if (fromUser) {
                    float bitrateScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1.0f, 90);
                    videoCompressActivity = activity;
                    VideoCompressActivity.setBitrateScale(videoCompressActivity, bitrateScale);
                    // Always scales the original bitrate, e.g. 2000000 at 0.5 gives 1000000, so
                    // repeated drags do not compound.
                    VideoCompressActivity.setVideoBitrate(videoCompressActivity, (int) (VideoCompressActivity.getOriVideoBitrate(videoCompressActivity) * bitrateScale));
                    ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvBitrate.setText((progress + 10) + "%");
                    VideoCompressActivity.refreshCompressFileSize(videoCompressActivity);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No mode does anything when a touch starts.
        switch (mode) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
            case 1:
                return;
            // Seeks only when the drag ends; progress is multiplied by 1000 for milliseconds, so
            // position 12 seeks to 12000.
            default:
                ((ActivityVideoCompressBinding) activity.mDataBinding).videoView.seekTo(seekBar.getProgress() * 1000);
                return;
        }
    }
}
