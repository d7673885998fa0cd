/*
 * One completion listener serves seven playback screens, chosen by type: 0 PreviewActivity, 1
 * VideoAddTextActivity, 2 VideoCompressActivity, 3 VideoCutActivity, 4 VideoPreviewActivity, 5
 * VideoSpeedActivity, and any other value VideoSplitActivity. When playback ends, each branch sets
 * that screen's time label to the full video length and puts the play icon back on its button. It
 * then seeks the player to 1 ms and stops that screen's timer.
 */
package app.ast.activity;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;
import flc.ast.databinding.ActivityVideoAddTextBinding;
import flc.ast.databinding.ActivityVideoCompressBinding;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.databinding.ActivityVideoPreviewBinding;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.databinding.ActivityVideoSplitBinding;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final BaseAc activity;

    /**
     * type must match the activity's class, because each branch casts activity to the class it
     * expects. A mismatched pair throws ClassCastException when playback completes, not at
     * construction.
     */
    public VideoCompletionListener(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // The default branch takes every value other than 0 to 5, so any unexpected type is
        // treated as VideoSplitActivity.
        switch (this.type) {
            case 0:
                // The total length in milliseconds is formatted with the pattern mm:ss. In a time
                // zone with a whole-hour offset, 95000 ms shows as 01:35.
                PreviewActivity activity = (PreviewActivity) this.activity;
                ((ActivityPreviewBinding) activity.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(PreviewActivity.getVideoLength(activity).longValue(), "mm:ss"));
                ((ActivityPreviewBinding) activity.mDataBinding).ivPlay.setImageResource(R.drawable.ic_video_play);
                // Seeking to 1 ms moves the position back to the start of the video, so the next
                // playback begins there.
                player.seekTo(1);
                PreviewActivity.stopTimer(activity);
                break;

            case 1:
                VideoAddTextActivity activity1 = (VideoAddTextActivity) this.activity;
                ((ActivityVideoAddTextBinding) activity1.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(VideoAddTextActivity.getVideoLength(activity1).longValue(), "mm:ss"));
                ((ActivityVideoAddTextBinding) activity1.mDataBinding).play.setImageResource(R.drawable.ic_video_play);
                player.seekTo(1);
                VideoAddTextActivity.haltTimer(activity1);
                break;

            case 2:
                VideoCompressActivity activity2 = (VideoCompressActivity) this.activity;
                ((ActivityVideoCompressBinding) activity2.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(VideoCompressActivity.getVideolength(activity2).longValue(), "mm:ss"));
                ((ActivityVideoCompressBinding) activity2.mDataBinding).ivCompressPlay.setImageResource(R.drawable.ic_video_play);
                player.seekTo(1);
                VideoCompressActivity.stopTimer(activity2);
                break;

            case 3:
                VideoCutActivity activity3 = (VideoCutActivity) this.activity;
                ((ActivityVideoCutBinding) activity3.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(VideoCutActivity.getVideolength(activity3).longValue(), "mm:ss"));
                ((ActivityVideoCutBinding) activity3.mDataBinding).ivCutPlay.setImageResource(R.drawable.ic_video_play);
                player.seekTo(1);
                VideoCutActivity.stopTimer(activity3);
                break;

            case 4:
                VideoPreviewActivity activity4 = (VideoPreviewActivity) this.activity;
                ((ActivityVideoPreviewBinding) activity4.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(VideoPreviewActivity.getVideolength(activity4).longValue(), "mm:ss"));
                ((ActivityVideoPreviewBinding) activity4.mDataBinding).ivPreviewPlay.setImageResource(R.drawable.ic_video_play);
                player.seekTo(1);
                VideoPreviewActivity.stopTimer(activity4);
                break;

            case 5:
                VideoSpeedActivity activity5 = (VideoSpeedActivity) this.activity;
                ((ActivityVideoSpeedBinding) activity5.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String(VideoSpeedActivity.getVideoLength(activity5).longValue(), "mm:ss"));
                ((ActivityVideoSpeedBinding) activity5.mDataBinding).ivPlay.setImageResource(R.drawable.ic_video_play);
                player.seekTo(1);
                VideoSpeedActivity.stopTimer(activity5);
                break;

            default:
                VideoSplitActivity activity6 = (VideoSplitActivity) this.activity;
                ((ActivityVideoSplitBinding) activity6.mDataBinding).videoSplitPlayTime.setText(TimeUtils.millis2String(VideoSplitActivity.videoLengthOf(activity6).longValue(), "mm:ss"));
                ((ActivityVideoSplitBinding) activity6.mDataBinding).ivVideoPlay.setImageResource(R.drawable.ic_video_play);
                player.seekTo(1);
                VideoSplitActivity.stopTimeOf(activity6);
                break;
        }
    }
}
