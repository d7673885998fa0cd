/*
 * Checks the speed screen under Robolectric with a clip made by ffmpeg. A row is picked in the
 * speed list, and the video view's prepared callback is fired by hand with a stub player. The
 * export is then awaited by idling the main looper. The intent, the input folder and the ffprobe
 * checks all come from static helpers in VideoSplitActivityTest.
 */
package app.ast.activity;

import static app.ast.activity.VideoSplitActivityTest.dir;
import static app.ast.activity.VideoSplitActivityTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.R;
import flc.ast.TestMedia;

/** J10: a speed chosen in the list plays the preview at it and exports the video at it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoSpeedActivityTest {

    @Test
    public void choosesTwiceSpeedPreviewsAndExportsAtIt() throws Exception {
        // A 2-second clip with sound, so at 2x the exported file should come out near 1 second
        // long.
        String video = TestMedia.video(dir(), "v.mp4", 2, true);
        VideoSpeedActivity activity = Robolectric.buildActivity(VideoSpeedActivity.class, list(VideoSpeedActivity.class, video)).setup().get();
        // Lets the list's posted layout run, so that rvSpeed has its child rows before they are
        // read.
        ShadowLooper.idleMainLooper();
        // Index 3 is the row the next line pins as "2.0x", so a change to the list's order fails
        // here and not later at the speed check.
        TextView row = (TextView) activity.mDataBinding.rvSpeed.getChildAt(3);
        assertEquals("2.0x", row.getText().toString());
        row.performClick();
        // a speed not chosen is drawn in its normal text colour
        assertEquals(activity.getColor(R.color.speed_text_normal), ((TextView) activity.mDataBinding.rvSpeed.getChildAt(0)).getCurrentTextColor());

        // The device's player, prepared for the reloaded video, is told the chosen speed.
        PlaybackParams[] params = new PlaybackParams[1];
        // getPlaybackParams returns a fresh object without touching a native player, and
        // setPlaybackParams keeps the last params it gets in params[0] so the speed can be read
        // back.
        MediaPlayer player = new MediaPlayer() {
            @Override public PlaybackParams getPlaybackParams() { return new PlaybackParams(); }
            @Override public void setPlaybackParams(PlaybackParams p) { params[0] = p; }
        };
        // The shadow keeps the prepared listener the activity set on the view, and calling it with
        // the stub stands in for the reloaded video finishing its preparation.
        shadowOf(activity.mDataBinding.videoView).getOnPreparedListener().onPrepared(player);
        assertEquals(2f, params[0].getSpeed(), 0f);
        assertTrue(activity.mDataBinding.videoView.isPlaying());

        activity.mDataBinding.btnSave.performClick();
        assertFalse(activity.mDataBinding.btnSave.isEnabled());
        TestMedia.idleUntil(activity.mDataBinding.btnSave::isEnabled, 60000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        String out = next.getStringExtra("path");
        // A 2 s input at 2.0x should give 1 s, with 0.2 s allowed either way.
        assertEquals(1, VideoSplitActivityTest.seconds(out), 0.2);
        assertEquals("160x120", VideoSplitActivityTest.probe(out, "stream=width,height"));
    }

    @Test
    public void failedExportReportsAndEnablesSaveAgain() throws Exception {
        // gone.mp4 is never created, so list() gives it its fallback duration of 1000 ms and the
        // export has no input to read.
        Intent intent = list(VideoSpeedActivity.class, new File(dir(), "gone.mp4").getPath());
        VideoSpeedActivity activity = Robolectric.buildActivity(VideoSpeedActivity.class, intent).setup().get();
        activity.mDataBinding.btnSave.performClick();
        TestMedia.idleUntil(activity.mDataBinding.btnSave::isEnabled, 60000);
        assertEquals(activity.getString(R.string.processing_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
