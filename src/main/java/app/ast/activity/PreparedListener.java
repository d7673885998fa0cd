/*
 * Handles the media player's prepared event for three screens, chosen by mode. Modes 0 and 1 copy
 * the video's pixel width and height into the add-text or the compress activity, and any other
 * value applies the speed activity's chosen playback speed before calling its play routine. The
 * add-text export later sizes its drawn layer from the dimensions stored here.
 */
package app.ast.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoSpeedBinding;

/**
 * Player prepared listener shared by several activities; {@code mode} selects the host activity.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Held as the common base type; each branch of onPrepared casts it to the activity its mode
     * expects, so a mismatched pair throws ClassCastException.
     */
    public final BaseAc activity;
    public final int mode;

    public PreparedListener(BaseAc activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 0:
                int videoWidth = mediaPlayer.getVideoWidth();
                VideoAddTextActivity videoAddTextActivity = (VideoAddTextActivity) activity;
                VideoAddTextActivity.setVideoWidth(videoAddTextActivity, videoWidth);
                VideoAddTextActivity.setVideoHeight(videoAddTextActivity, mediaPlayer.getVideoHeight());
                return;
            case 1:
                int compressVideoWidth = mediaPlayer.getVideoWidth();
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) activity;
                VideoCompressActivity.setVideoWidth(videoCompressActivity, compressVideoWidth);
                VideoCompressActivity.setVideoHeight(videoCompressActivity, mediaPlayer.getVideoHeight());
                return;
            default:
                // Apply the selected speed, then show the playing state
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) activity;
                // The speed is read when the player becomes prepared, so a speed chosen before
                // preparing takes effect here; the changed params only reach the player through
                // the setPlaybackParams call that follows.
                playbackParams.setSpeed(VideoSpeedActivity.getSpeed(videoSpeedActivity));
                mediaPlayer.setPlaybackParams(playbackParams);
                ((ActivityVideoSpeedBinding) videoSpeedActivity.mDataBinding).ivPlay.setImageResource(R.drawable.a_svg_bf);
                // The play icon is set and play is started only after the speed has been applied.
                VideoSpeedActivity.startPlay(videoSpeedActivity);
                return;
        }
    }
}
