/*
 * Tests cutting a range out of a video. The test drags the two handles of the track view with raw
 * touch events, starts the cut, and follows the started preview through saving. It reuses the
 * compress test's helpers for intents, ffprobe checks, stored records and the public Movies copy.
 * The second test covers pressing cut with no range chosen and cutting a file that does not exist.
 */
package app.ast.activity;

import static app.ast.activity.VideoCompressActivityTest.app;
import static app.ast.activity.VideoCompressActivityTest.files;
import static app.ast.activity.VideoCompressActivityTest.listIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import MediaModels.VideoItem;
import flc.ast.R;
import flc.ast.TestMedia;

/** J8: video cut over the range dragged on the track view, then saved from the preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoCutActivityTest {

    /**
     * Sends one press, one move and one release at the view's vertical middle, with event times of
     * 0, 10 and 20 ms, straight to the view through dispatchTouchEvent.
     */
    private static void drag(View view, float fromX, float toX) {
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** Drags the handles to 1.0 s and 2.5 s of a 3 s video (track 32 px in from each side, handles 32 px wide). */
    private static void chooseRange(VideoCutActivity a) {
        View track = a.mDataBinding.trackView;
        // The usable track is the view's width minus 32 px on each side.
        float w = track.getWidth() - 64;
        // This needs a laid-out width, which the 360 by 640 dp qualifier supplies.
        assertTrue(w > 0);
        // Grabs the left handle at its centre, 16 px, and moves it so its right edge sits a third
        // of the way along the track; with w = 300 the handle goes to x = 116, which is 1.0 s of 3
        // s.
        drag(track, 16, 16 + w / 3);
        // Grabs the right handle at its centre, 16 px in from the right, and moves it so its left
        // edge, at 32 px plus five sixths of w, marks 2.5 s; with w = 300 that is x = 298.
        drag(track, track.getWidth() - 16, 48 + w * 2.5f / 3);
    }

    @Test
    public void cutsChosenRangeThenSavesWithRecord() throws Exception {
        String video = TestMedia.video(files(), "v.mp4", 3, true);
        VideoCutActivity a = Robolectric.buildActivity(VideoCutActivity.class, listIntent(VideoCutActivity.class, video, 3000)).setup().get();
        chooseRange(a);
        a.mDataBinding.tvCutStart.performClick();
        TestMedia.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 60000);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("path");
        // The cut keeps the 160 by 120 size and lasts 1.5 s, from 1.0 s to 2.5 s.
        VideoCompressActivityTest.assertVideo(path, 160, 120, 1.5);
        assertTrue(a.mDataBinding.tvCutStart.isEnabled());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, next).setup().get();
        preview.mDataBinding.btnSave.performClick();
        // records() stays null until the first save stores a record, so this waits for the
        // background save to finish.
        TestMedia.idleUntil(() -> VideoCompressActivityTest.records() != null, 30000);
        assertEquals(app().getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertTrue(preview.mDataBinding.btnSave.isEnabled());
        VideoItem record = VideoCompressActivityTest.records().get(0);
        // Cuts are recorded with type "function", not "compress".
        assertEquals("function", record.type);
        assertEquals(1500, record.duration, 200);
        VideoCompressActivityTest.assertVideo(VideoCompressActivityTest.publicMovie(record.path).getPath(), 160, 120, 1.5);
        VideoCompressActivityTest.assertVideo(record.path, 160, 120, 1.5);
    }

    @Test
    public void noRangeOrUnreadableVideoCutsNothing() throws Exception {
        File missing = new File(files(), "missing.mp4");
        // The file does not exist, so the 3000 ms duration comes only from the intent.
        VideoCutActivity a = Robolectric.buildActivity(VideoCutActivity.class, listIntent(VideoCutActivity.class, missing.getPath(), 3000)).setup().get();
        // With no range dragged, cut shows cut_video_toast at once and starts no work, so the
        // button stays enabled.
        a.mDataBinding.tvCutStart.performClick();
        assertEquals(app().getString(R.string.cut_video_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(a.mDataBinding.tvCutStart.isEnabled());

        chooseRange(a);
        a.mDataBinding.tvCutStart.performClick();
        // Once a range is set the cut does start; on the missing file it fails, re-enables the
        // button and shows processing_failed.
        TestMedia.idleUntil(a.mDataBinding.tvCutStart::isEnabled, 30000);
        assertEquals(app().getString(R.string.processing_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
