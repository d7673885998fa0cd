/*
 * Seeds the stored picture and video records and fake storage stats, opens the compress tab of
 * HomeActivity, and acts on the rows as a user would. Each step re-reads the records saved through
 * SPUtil and checks the files on disk. Only records typed "compress" are listed, but edits and
 * deletes must leave the "function" records in place at their index. The steps run in order, since
 * each one relies on the renames and deletes before it.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import MediaModels.MediaItem;
import MediaModels.VideoItem;
import app.ast.activity.ShowPicActivity;
import app.ast.activity.VideoPlayActivity;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestMedia;
import flc.ast.databinding.FragmentCompressBinding;
import stark.common.basic.utils.SPUtil;

/** J14, the compress tab: storage bar, "compress" records, opening them and the more sheet (save, rename, delete). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CompressFragmentTest {
    /**
     * The Gson list types under which SPUtil stores the picture and video records.
     */
    private static final Type PICS = new TypeToken<List<MediaItem>>() {}.getType();
    private static final Type VIDEOS = new TypeToken<List<VideoItem>>() {}.getType();

    @Test
    public void showsStorageAndCompressRecordsAndActsOnThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 100 blocks, 25 of them free and available. With Robolectric's 4096-byte blocks, 75 used
        // blocks make 307200 bytes, shown as 300.000KB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25);
        File dir = new File(app.getExternalFilesDir(null), "appCompress");
        String pic = TestMedia.picture(dir, "c.png", 40, 30);
        String video = TestMedia.video(dir, "v.mp4", 1, false);
        MediaItem pf = new MediaItem();
        pf.path = "/f/f.png";
        pf.type = "function";
        MediaItem pc = new MediaItem();
        pc.path = pic;
        pc.type = "compress";
        MediaItem pe = new MediaItem();
        pe.path = TestMedia.picture(dir, "e.png", 20, 10);
        pe.type = "compress";
        VideoItem vf = new VideoItem();
        vf.path = "/f/f.mp4";
        vf.type = "function";
        vf.duration = 1000L;
        VideoItem vc = new VideoItem();
        vc.path = video;
        vc.type = "compress";
        vc.duration = 1000L;
        // The function records go first, so the tests below can check that list order and these
        // entries survive.
        SPUtil.putObject(app, new ArrayList<>(Arrays.asList(pf, pc, pe)), PICS);
        SPUtil.putObject(app, new ArrayList<>(Arrays.asList(vf, vc)), VIDEOS);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHomeCompress.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentCompressBinding b = ((CompressFragment) home.getFragmentManager().findFragmentById(R.id.fl_home)).mDataBinding;
        assertTrue(b.compressStorageText.getText().toString(), b.compressStorageText.getText().toString().startsWith("已用300.000KB/共"));
        // 3 is the two compress pictures plus the compress video. The function records are not
        // counted.
        assertEquals("历史记录 (3)", b.compressRecordTitle.getText().toString());

        // Rows list compress records only, so row 0 is pc and row 1 is pe.
        b.compressPicList.getChildAt(0).performClick();
        assertOpened(home, ShowPicActivity.class, pic);
        b.compressVideoList.getChildAt(0).performClick();
        assertOpened(home, VideoPlayActivity.class, video);
        b.compressVideoList.getChildAt(0).findViewById(R.id.video_more).performClick();
        tap(R.id.tvc);
        // Saving runs in the background, so the test waits for the save_pri toast. The copy in the
        // public Movies folder must then match the source length.
        TestMedia.idleUntil(() -> app.getString(R.string.save_pri).equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals(new File(video).length(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "v.mp4").length());

        b.compressPicList.getChildAt(0).performClick();
        b.compressPicList.getChildAt(0).findViewById(R.id.pic_more).performClick();
        tap(R.id.tvd);
        tap(R.id.datan);
        // Confirming with the name box still empty only shows the newnameEmpty toast and renames
        // nothing.
        assertEquals(app.getString(R.string.newnameEmpty), ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.renametext)).setText("d");
        tap(R.id.datan);
        List<MediaItem> pics = SPUtil.getObject(app, PICS);
        // The rename changes the record in place: the function picture stays at index 0, and pc,
        // now d.png, stays at 1.
        assertEquals("/f/f.png", pics.get(0).path);
        assertEquals("d.png", pics.get(1).name);
        assertTrue(new File(pics.get(1).path).exists());
        assertFalse(new File(pic).exists());
        // a name already taken leaves the record and both files as they are
        b.compressPicList.getChildAt(1).findViewById(R.id.pic_more).performClick();
        tap(R.id.tvd);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.renametext)).setText("d");
        tap(R.id.datan);
        pics = SPUtil.getObject(app, PICS);
        // pe stays at index 2 with its old path, because a target name already in use leaves the
        // rename undone.
        assertEquals(pe.path, pics.get(2).path);
        assertTrue(new File(pe.path).exists());

        // the more button acts on its own row, not on the row opened last
        b.compressPicList.getChildAt(1).performClick();
        b.compressPicList.getChildAt(0).performClick();
        // Rows are opened in the order 1 then 0 before row 1's more button is used. Deleting then
        // removes pe and keeps d.png, even though row 0 was the last one opened.
        b.compressPicList.getChildAt(1).findViewById(R.id.pic_more).performClick();
        tap(R.id.ygc);
        pics = SPUtil.getObject(app, PICS);
        assertEquals(2, pics.size());
        assertEquals("d.png", pics.get(1).name);
        assertFalse(new File(pe.path).exists());

        b.compressVideoList.getChildAt(0).performClick();
        b.compressVideoList.getChildAt(0).findViewById(R.id.video_more).performClick();
        tap(R.id.ygc);
        List<VideoItem> videos = SPUtil.getObject(app, VIDEOS);
        // Deleting removes only the compress video record and its file, and the function record is
        // kept.
        assertEquals(1, videos.size());
        assertEquals("function", videos.get(0).type);
        assertFalse(new File(video).exists());
        // After both deletes, only d.png is left as a compress record.
        assertEquals("历史记录 (1)", b.compressRecordTitle.getText().toString());
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call checks the next screen
     * opened.
     */
    private static void assertOpened(HomeActivity home, Class<?> screen, String path) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(path, next.getStringExtra("path"));
    }

    /**
     * Every sheet and dialog here is the most recent dialog, so a view id is looked up in the one
     * on top.
     */
    private static void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }
}
