/*
 * Checks the preview screen's play/pause, labels and bar against Robolectric's shadow VideoView,
 * whose position and state the test sets directly. It also checks that the cut screen's seek bar
 * seeks, and that the full-screen button opens the GSY player screen. The labels change only as
 * the main looper clock advances, so the test calls idle() after each seek.
 */
package app.ast.activity;

import static app.ast.activity.VideoCompressActivityTest.files;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import flc.ast.R;
import flc.ast.TestMedia;
import flc.ast.databinding.ActivityVideoPreviewBinding;

/** J12: the preview screen's play/pause, position and time labels, and the full-screen player it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoPlayActivityTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int icon(ImageView view) {
        // Returns the resource id the drawable was created from, so icons can be compared with
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Moves the main looper clock forward by ms, running any progress updates posted within that
     * time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void previewControlsThenFullScreenPlayer() throws Exception {
        // A 65 s video, so the labels read in minutes and seconds, 01:05.
        String path = TestMedia.video(files(), "v.mp4", 65, false);
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent(VideoCompressActivityTest.app(), VideoPreviewActivity.class).putExtra("path", path)).setup().get();
        ActivityVideoPreviewBinding b = preview.mDataBinding;
        ShadowVideoView video = shadowOf(b.videoView);
        assertEquals(path, video.getVideoPath());
        assertEquals("01:05", text(b.tvDuration));
        assertEquals("00:00/01:05", text(b.tvCurrentTime));
        // the bar counts whole seconds
        assertEquals(65, b.sbProgress.getMax());

        b.ivPreviewPlay.performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(R.drawable.ic_video_pause, icon(b.ivPreviewPlay));
        // the player moves on to 61.2 s
        b.videoView.seekTo(61200);
        idle(500);
        // 61.2 s is truncated to whole seconds: the labels show 01:01 and the bar's progress is
        // 61.
        assertEquals("01:01/01:05", text(b.tvCurrentTime));
        assertEquals("01:01", text(b.tvPlayTime));
        assertEquals(61, b.sbProgress.getProgress());

        b.ivPreviewPlay.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(R.drawable.ic_video_play, icon(b.ivPreviewPlay));
        // While paused, the play-time label keeps the last shown value, even after a seek to 0.
        b.videoView.seekTo(0);
        idle(1000);
        assertEquals("01:01", text(b.tvPlayTime));

        b.ivPreviewPlay.performClick();
        // ShadowMediaPlayer needs info about the data source before prepare: a 65000 ms duration
        // and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(65000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        // On completion the play-time label jumps to the full length and the icon goes back to
        // play.
        video.getOnCompletionListener().onCompletion(player);
        assertEquals("01:05", text(b.tvPlayTime));
        assertEquals(R.drawable.ic_video_play, icon(b.ivPreviewPlay));

        // a drag on a bar that seeks (the cut screen's) lands on that second
        VideoCutActivity cut = Robolectric.buildActivity(VideoCutActivity.class,
                VideoCompressActivityTest.listIntent(VideoCutActivity.class, path, 65000)).setup().get();
        SeekBar bar = cut.mDataBinding.sbProgress;
        bar.setProgress(61);
        // The cut screen seeks only when the drag ends, turning seconds into milliseconds, so 61
        // becomes 61000.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(61000, cut.mDataBinding.videoView.getCurrentPosition());

        // Full screen starts VideoPlayActivity, which the test then builds from the captured
        // intent.
        b.ivPreviewFull.performClick();
        Intent next = shadowOf(preview).getNextStartedActivity();
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, next).setup().get();
        StandardGSYVideoPlayer gsy = play.mDataBinding.videoPlayer;
        assertEquals("预览", text(gsy.getTitleTextView()));
        assertEquals(View.VISIBLE, gsy.getTitleTextView().getVisibility());
        // The player's first child is a VideoView; it holds the same path and has already started.
        ShadowVideoView inner = shadowOf((VideoView) gsy.getChildAt(0));
        assertEquals(path, inner.getVideoPath());
        assertEquals(ShadowVideoView.START, inner.getCurrentVideoState());
        // The full-screen button switches the screen to landscape, and the back button finishes
        // it.
        gsy.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        gsy.getBackButton().performClick();
        assertTrue(play.isFinishing());
    }
}
