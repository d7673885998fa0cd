/*
 * Tests the compress screen and holds the static helpers the other video tests import. The helpers
 * build the picker intent, find the external files folder, measure a video with ffprobe, read the
 * saved records and find the public Movies copy. The tests open the screen and fake the player's
 * prepared callback so the screen knows the video's size. They then move the sliders as a user
 * would and follow the started preview screen through saving. The 360 by 640 dp qualifier gives
 * the views a real size during layout.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.widget.SeekBar;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import MediaModels.VideoItem;
import flc.ast.R;
import flc.ast.TestMedia;
import stark.common.basic.utils.SPUtil;

/** J7: video compress, its estimates, its failure; with the helpers the other video tests share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoCompressActivityTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The intent the picker sends: the "list" extra with the one picked video. */
    static Intent listIntent(Class<? extends Activity> screen, String path, long ms) {
        // ms is in milliseconds, for example 2000 for a two-second video.
        VideoItem item = new VideoItem();
        item.name = new File(path).getName();
        item.path = path;
        item.duration = ms;
        ArrayList<VideoItem> list = new ArrayList<>();
        list.add(item);
        return new Intent(app(), screen).putExtra("list", list);
    }

    /**
     * Passing null to getExternalFilesDir gives the top of the app's external files folder, which
     * is where the screens create appCompress and appTmp.
     */
    static File files() {
        return app().getExternalFilesDir(null);
    }

    /** width, height and seconds of the file's first video stream, by ffprobe. */
    static double[] probe(String path) throws Exception {
        // Needs an ffprobe binary on the PATH; csv=p=0 prints bare values without section names.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "csv=p=0", path).start();
        // The \\A delimiter makes next() return all of the output at once. Splitting on commas and
        // whitespace gives the stream's width and height, then the format's duration; for example,
        // "160,120\n2.000000" becomes 160, 120 and 2.0.
        String[] out = new Scanner(p.getInputStream()).useDelimiter("\\A").next().trim().split("[,\\s]+");
        // The output is read before waiting, so the process cannot stall on a full pipe.
        p.waitFor();
        return new double[]{Double.parseDouble(out[0]), Double.parseDouble(out[1]), Double.parseDouble(out[2])};
    }

    /**
     * Width and height must match exactly after truncation to int; the duration may differ by up
     * to 0.2 s.
     */
    static void assertVideo(String path, int w, int h, double seconds) throws Exception {
        double[] v = probe(path);
        assertEquals(w, (int) v[0]);
        assertEquals(h, (int) v[1]);
        assertEquals(seconds, v[2], 0.2);
    }

    /**
     * The anonymous TypeToken subclass keeps the List<VideoItem> element type at run time, so Gson
     * can rebuild the stored list.
     */
    static List<VideoItem> records() {
        return SPUtil.getObject(app(), new TypeToken<List<VideoItem>>() {
        }.getType());
    }

    /**
     * The saved copy lands in the public Movies folder under the same file name, so its location
     * follows from the output path alone.
     */
    static File publicMovie(String path) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), new File(path).getName());
    }

    /**
     * setProgress alone reports the change with fromUser set to false, so the listener is called
     * again with true to act like a drag by hand.
     */
    private static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    /**
     * Opens the screen with a duration of 2000 ms and waits until the original resolution label is
     * filled in before sending the fake prepared callback.
     */
    private static VideoCompressActivity open(String path) throws Exception {
        VideoCompressActivity a = Robolectric.buildActivity(VideoCompressActivity.class, listIntent(VideoCompressActivity.class, path, 2000)).setup().get();
        TestMedia.idleUntil(() -> a.mDataBinding.tvOriResolution.getText().toString().equals("分辨率:160*120"), 30000);
        // The device's player reports the video's size once prepared.
        shadowOf(a.mDataBinding.videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 160;
            }

            @Override
            public int getVideoHeight() {
                return 120;
            }
        });
        return a;
    }

    @Test
    public void compressesAtChosenResolutionThenSavesWithRecord() throws Exception {
        VideoCompressActivity a = open(TestMedia.video(files(), "v.mp4", 2, true));
        // Progress 23 is the 33% step that the slider test checks.
        drag(a.mDataBinding.sbResolution, 23);
        a.mDataBinding.tvCompressStart.performClick();
        TestMedia.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 60000);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("path");
        // The compressed file goes into the appCompress folder, and the temporary folder appTmp is
        // left empty afterwards.
        assertTrue(path, path.contains("/appCompress/"));
        // the size the label shows, 52*40 (slidersShowEvenResolutionAndSizeEstimate)
        assertVideo(path, 52, 40, 2);
        assertEquals(0, new File(files(), "appTmp").list().length);

        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, next).setup().get();
        // down saves the video: both the preview and the compress screen finish, the file is
        // copied to Movies with the same length, and exactly one record of type "compress" is
        // stored.
        preview.mDataBinding.down.performClick();
        TestMedia.idleUntil(preview::isFinishing, 30000);
        assertTrue(a.isFinishing());
        assertEquals(app().getString(R.string.save_dcim), ShadowToast.getTextOfLatestToast());
        assertEquals(new File(path).length(), publicMovie(path).length());
        VideoItem record = records().get(0);
        assertEquals(1, records().size());
        assertEquals("compress", record.type);
        assertEquals(path, record.path);
        assertEquals(2000, record.duration, 200);
    }

    @Test
    public void slidersShowEvenResolutionAndSizeEstimate() throws Exception {
        String path = TestMedia.video(files(), "v.mp4", 2, true);
        VideoCompressActivity a = open(path);
        drag(a.mDataBinding.sbResolution, 23);
        assertEquals("33%", a.mDataBinding.tvResolution.getText().toString());
        // 160 * 0.33 = 52.8 -> 52, 120 * 0.33 = 39.6 -> 39 -> 40
        assertEquals("分辨率:52*40", a.mDataBinding.tvNewResolution.getText().toString());

        // Resolution and bitrate both at 50% give an estimate of a quarter of the original size,
        // shown in KB with two decimals; a 40960-byte file, for example, would show 10.00KB.
        drag(a.mDataBinding.sbResolution, 40);
        drag(a.mDataBinding.sbBitrate, 40);
        assertEquals("50%", a.mDataBinding.tvBitrate.getText().toString());
        long quarter = new File(path).length() / 4;
        // Locale.getDefault matches the screen's own formatting, so the decimal separator agrees.
        assertEquals(String.format(Locale.getDefault(), "文件大小:%.2fKB", quarter / 1024.0), a.mDataBinding.tvFileSize.getText().toString());
    }

    @Test
    public void unreadableVideoFailsToCompress() throws Exception {
        // 2048 zero bytes with an mp4 name, which gives a file the screen cannot compress.
        File bad = new File(files(), "bad.mp4");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            out.write(new byte[2048]);
        }
        VideoCompressActivity a = Robolectric.buildActivity(VideoCompressActivity.class, listIntent(VideoCompressActivity.class, bad.getPath(), 2000)).setup().get();
        a.mDataBinding.tvCompressStart.performClick();
        // The button is disabled while compressing and enabled again when the work ends, so
        // waiting for it shows that the failure path has finished.
        assertFalse(a.mDataBinding.tvCompressStart.isEnabled());
        TestMedia.idleUntil(a.mDataBinding.tvCompressStart::isEnabled, 30000);
        assertEquals(app().getString(R.string.compress_failed_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
