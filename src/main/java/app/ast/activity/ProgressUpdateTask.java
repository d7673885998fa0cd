/*
 * Runs one step of a UI update for one of several screens, with the type chosen at construction
 * deciding how target is cast. Type 0 runs once: it copies the bitmap rectangle from the cut
 * screen's image view into its crop view. Every other type refreshes a video screen's time labels
 * and seek bar from the player's current position. It then reposts itself on that activity's
 * handler 500 ms later, so it runs every half second until the activity removes it from that
 * handler. Every case touches views, so the task must be posted to a handler on the main thread.
 */
package app.ast.activity;

import android.graphics.RectF;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.databinding.ActivityPicCutBinding;
import flc.ast.databinding.ActivityPreviewBinding;
import flc.ast.databinding.ActivityVideoAddTextBinding;
import flc.ast.databinding.ActivityVideoCompressBinding;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.databinding.ActivityVideoPreviewBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSplitBinding;

public final class ProgressUpdateTask implements Runnable {
    /**
     * 0 targets a PicCutLoadTask, 1 PreviewActivity, 2 VideoAddTextActivity, 3
     * VideoCompressActivity, 4 VideoCutActivity, 5 VideoPreviewActivity and 6 VideoSpeedActivity.
     * Any other value, such as the 7 that VideoSplitActivity passes, targets a VideoSplitActivity.
     */
    public final int type;
    /**
     * Typed as Object so one class can serve all of these screens; a type that does not match its
     * target throws ClassCastException when the task runs.
     */
    public final Object target;

    public ProgressUpdateTask(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                PicCutLoadTask picCutLoadTask = (PicCutLoadTask) this.target;
                // The crop frame is set to the rectangle the image view reports for its bitmap.
                // This case does not repost, so it runs once per post.
                RectF bitmapRect = ((ActivityPicCutBinding) picCutLoadTask.activity.mDataBinding).ivImage.getBitmapRect();
                ((ActivityPicCutBinding) picCutLoadTask.activity.mDataBinding).cropView.setCropRect(bitmapRect);
                return;
            case 1:
                PreviewActivity previewActivity = (PreviewActivity) this.target;
                ((ActivityPreviewBinding) previewActivity.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityPreviewBinding) previewActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(PreviewActivity.getVideoLength(previewActivity).longValue(), "mm:ss"));
                ((ActivityPreviewBinding) previewActivity.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(((ActivityPreviewBinding) previewActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss"));
                ((ActivityPreviewBinding) previewActivity.mDataBinding).sbProgress.setProgress((int) (((ActivityPreviewBinding) previewActivity.mDataBinding).videoView.getCurrentPosition() / 1000));
                // Reposting from inside run is what makes the loop. Calling removeCallbacks with
                // this same instance on this handler is what stops it.
                PreviewActivity.handlerOf(previewActivity).postDelayed(this, 500L);
                return;
            case 2:
                VideoAddTextActivity videoAddTextActivity = (VideoAddTextActivity) this.target;
                ((ActivityVideoAddTextBinding) videoAddTextActivity.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoAddTextBinding) videoAddTextActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(VideoAddTextActivity.getVideoLength(videoAddTextActivity).longValue(), "mm:ss"));
                ((ActivityVideoAddTextBinding) videoAddTextActivity.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(((ActivityVideoAddTextBinding) videoAddTextActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss"));
                ((ActivityVideoAddTextBinding) videoAddTextActivity.mDataBinding).seekBar.setProgress((int) (((ActivityVideoAddTextBinding) videoAddTextActivity.mDataBinding).videoView.getCurrentPosition() / 1000));
                // Same steps as the preview case, using the add-text screen's own views and
                // handler.
                VideoAddTextActivity.handlerOf(videoAddTextActivity).postDelayed(this, 500L);
                return;
            case 3:
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) this.target;
                ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(VideoCompressActivity.getVideolength(videoCompressActivity).longValue(), "mm:ss"));
                ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss"));
                ((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).sbProgress.setProgress((int) (((ActivityVideoCompressBinding) videoCompressActivity.mDataBinding).videoView.getCurrentPosition() / 1000));
                // Same steps for the compress screen; the loop ends only when that activity
                // removes this task from its handler.
                VideoCompressActivity.handlerOf(videoCompressActivity).postDelayed(this, 500L);
                return;
            case 4:
                VideoCutActivity videoCutActivity = (VideoCutActivity) this.target;
                ((ActivityVideoCutBinding) videoCutActivity.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoCutBinding) videoCutActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(VideoCutActivity.getVideolength(videoCutActivity).longValue(), "mm:ss"));
                ((ActivityVideoCutBinding) videoCutActivity.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(((ActivityVideoCutBinding) videoCutActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss"));
                ((ActivityVideoCutBinding) videoCutActivity.mDataBinding).sbProgress.setProgress((int) (((ActivityVideoCutBinding) videoCutActivity.mDataBinding).videoView.getCurrentPosition() / 1000));
                // Same steps for the cut screen, whose bar uses the same whole-second scale.
                VideoCutActivity.handlerOf(videoCutActivity).postDelayed(this, 500L);
                return;
            case 5:
                VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) this.target;
                ((ActivityVideoPreviewBinding) videoPreviewActivity.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoPreviewBinding) videoPreviewActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(VideoPreviewActivity.getVideolength(videoPreviewActivity).longValue(), "mm:ss"));
                ((ActivityVideoPreviewBinding) videoPreviewActivity.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(((ActivityVideoPreviewBinding) videoPreviewActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss"));
                ((ActivityVideoPreviewBinding) videoPreviewActivity.mDataBinding).sbProgress.setProgress((int) (((ActivityVideoPreviewBinding) videoPreviewActivity.mDataBinding).videoView.getCurrentPosition() / 1000));
                // Same steps for the video preview screen.
                VideoPreviewActivity.handlerOf(videoPreviewActivity).postDelayed(this, 500L);
                return;
            case 6:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.target;
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).tvCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(VideoSpeedActivity.getVideoLength(videoSpeedActivity).longValue(), "mm:ss"));
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).videoView.getCurrentPosition(), "mm:ss"));
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).sbProgress.setProgress((int) (((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).videoView.getCurrentPosition() / 1000));
                // Same steps for the speed screen, reposted on its own handler.
                VideoSpeedActivity.handlerOf(videoSpeedActivity).postDelayed(this, 500L);
                return;
            default:
                VideoSplitActivity videoSplitActivity = (VideoSplitActivity) this.target;
                ((ActivityVideoSplitBinding) videoSplitActivity.mDataBinding).videoSplitCurrentTime.setText(TimeUtils.millis2String(((ActivityVideoSplitBinding) videoSplitActivity.mDataBinding).videoSplitVideoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(VideoSplitActivity.videoLengthOf(videoSplitActivity).longValue(), "mm:ss"));
                ((ActivityVideoSplitBinding) videoSplitActivity.mDataBinding).videoSplitPlayTime.setText(TimeUtils.millis2String(((ActivityVideoSplitBinding) videoSplitActivity.mDataBinding).videoSplitVideoView.getCurrentPosition(), "mm:ss"));
                ((ActivityVideoSplitBinding) videoSplitActivity.mDataBinding).videoSplitProgressBar.setProgress((int) (((ActivityVideoSplitBinding) videoSplitActivity.mDataBinding).videoSplitVideoView.getCurrentPosition() / 1000));
                // VideoSplitActivity stops this loop in stopTime, which runs when playback is
                // paused and in onDestroy.
                VideoSplitActivity.handlerOf(videoSplitActivity).postDelayed(this, 500L);
                return;
        }
    }
}
