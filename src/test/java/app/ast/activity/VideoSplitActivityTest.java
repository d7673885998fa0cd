/*
 * Checks that the join screen puts two ffmpeg-made clips together in the order left after the swap
 * button. The static helpers are shared with other tests. dir() and list() build the picker's
 * intent, and probe(), seconds() and frame() run ffprobe and ffmpeg through run(). changed()
 * compares two raw frames pixel by pixel, and it is this comparison that proves the order of the
 * clips.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import MediaModels.VideoItem;
import flc.ast.R;
import flc.ast.TestMedia;

/** J9: two videos picked for "split_video", swapped, joined into one video for PreviewActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoSplitActivityTest {

    @Test
    public void joinsBothVideosInSwappedOrder() throws Exception {
        String a = TestMedia.video(dir(), "a.mp4", 1, true);
        // b is twice as long as a and has no sound track, so the joined file has to cope with one
        // clip that lacks audio.
        String b = TestMedia.video(dir(), "b.mp4", 2, false);
        VideoSplitActivity activity = Robolectric.buildActivity(VideoSplitActivity.class, list(VideoSplitActivity.class, a, b)).setup().get();
        activity.mDataBinding.ivSwitch.performClick();
        activity.mDataBinding.tvSplitVideo.performClick();
        assertFalse(activity.mDataBinding.tvSplitVideo.isEnabled());
        // The join button is disabled while the work runs, so waiting for it to come back on means
        // the task has finished, whether it succeeded or failed.
        TestMedia.idleUntil(activity.mDataBinding.tvSplitVideo::isEnabled, 60000);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        String out = next.getStringExtra("path");
        // 1 s + 2 s = 3 s, within 0.2 s.
        assertEquals(3, seconds(out), 0.2);
        assertEquals("160x120", probe(out, "stream=width,height"));
        // b (2 s) comes first now: at 1.5 s the join shows b's frame at 1.5 s, not its frame at 0.5 s.
        byte[] joined = frame(out, 1.5);
        // Without the swap, a would fill the first second, so at 1.5 s the join would show b's
        // frame at 0.5 s. The frame at 1.5 s must be closer to b at 1.5 s than to b at 0.5 s. Rows
        // 0 to 120 cover the whole 120-row frame.
        assertTrue(changed(joined, frame(b, 1.5), 0, 120) < changed(joined, frame(b, 0.5), 0, 120));
    }

    @Test
    public void reportsAFailedJoin() throws Exception {
        String a = TestMedia.video(dir(), "a.mp4", 1, false);
        VideoSplitActivity activity = Robolectric.buildActivity(VideoSplitActivity.class,
                list(VideoSplitActivity.class, a, new File(dir(), "gone.mp4").getPath())).setup().get();
        activity.mDataBinding.tvSplitVideo.performClick();
        TestMedia.idleUntil(activity.mDataBinding.tvSplitVideo::isEnabled, 60000);
        assertEquals(activity.getString(R.string.processing_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    static File dir() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "in");
    }

    /** The intent the picker sends: the picked videos as the "list" extra. */
    static Intent list(Class<? extends Activity> screen, String... paths) throws Exception {
        ArrayList<VideoItem> items = new ArrayList<>();
        for (String path : paths) {
            VideoItem item = new VideoItem();
            item.name = new File(path).getName();
            item.path = path;
            // The duration is given in milliseconds, so a 2-second clip gets 2000. A path that
            // does not exist gets 1000 so that the failure tests still get an item.
            item.duration = new File(path).exists() ? Math.round(seconds(path) * 1000) : 1000L;
            item.selected = true;
            items.add(item);
        }
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("list", items);
    }

    static String probe(String path, String entries) throws Exception {
        // "csv=p=0:s=x" prints the values without a section name and joins them with "x", so width
        // and height come out as "160x120".
        return new String(run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries, "-of", "csv=p=0:s=x", path)).trim();
    }

    static double seconds(String path) throws Exception {
        return Double.parseDouble(new String(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)).trim());
    }

    /** The RGB pixels of the frame shown at the given second. */
    static byte[] frame(String path, double at) throws Exception {
        // The output is one rgb24 frame on stdout. At 160x120 that is 160 * 120 * 3 = 57600 bytes.
        return run("ffmpeg", "-v", "error", "-ss", "" + at, "-i", path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
    }

    /** How many pixels in rows [fromRow, toRow) of two 160-wide frames differ clearly, beyond codec noise. */
    static int changed(byte[] x, byte[] y, int fromRow, int toRow) {
        int count = 0;
        // 480 is 160 pixels times 3 bytes, so one row. The loop steps one whole pixel at a time.
        for (int i = fromRow * 480; i < toRow * 480; i += 3) {
            int d = 0;
            for (int k = i; k < i + 3; k++) {
                // The & 0xff reads each byte as 0 to 255. Without it, bright channels would read
                // as negative numbers.
                d += Math.abs((x[k] & 0xff) - (y[k] & 0xff));
            }
            // The threshold is on the sum over R, G and B. A shift from (200,0,0) to (100,0,0)
            // gives 100 and is ignored as noise, while red (255,0,0) against blue (0,0,255) gives
            // 510 and counts.
            count += d > 150 ? 1 : 0;
        }
        return count;
    }

    private static byte[] run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            // stdout is drained fully before waitFor, since a process can block on a full pipe.
            // Its stderr goes straight to the test's own stderr.
            in.transferTo(out);
        }
        // A tool that fails makes the test fail here, before any caller parses its output.
        assertEquals(0, process.waitFor());
        return out.toByteArray();
    }
}
