/*
 * Robolectric tests of the record actions in HistoricalRecordsActivity: download, rename and
 * delete. Each test writes real media into appFunction and stores the record lists with SPUtil
 * before building the activity, so setup loads them. more opens a row's dialog and clicks one
 * action, and rename fills and confirms the rename dialog. The assertions then read the stored
 * lists back and check the files on disk.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import MediaModels.MediaItem;
import MediaModels.VideoItem;
import flc.ast.R;
import flc.ast.TestMedia;
import stark.common.basic.utils.SPUtil;

/**
 * Native graphics mode gives real bitmap decoding, and the fixed screen size keeps layout the same
 * on every run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HistoricalRecordsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File(app.getExternalFilesDir(null), "appFunction");
    /**
     * Gson needs the full generic type to rebuild each list; picture and video records are written
     * and read with separate types.
     */
    private final Type picType = new TypeToken<List<MediaItem>>() {}.getType();
    private final Type videoType = new TypeToken<List<VideoItem>>() {}.getType();

    @Test
    public void downloadsRenamesAndDeletesFunctionRecords() throws Exception {
        String pic = TestMedia.picture(dir, "p.png", 40, 20);
        String video = TestMedia.video(dir, "v.mp4", 1, false);
        SPUtil.putObject(app, Arrays.asList(pic(pic, "function")), picType);
        SPUtil.putObject(app, Arrays.asList(video(video)), videoType);
        HistoricalRecordsActivity activity = Robolectric.buildActivity(HistoricalRecordsActivity.class).setup().get();

        more(activity.mDataBinding.rvPic, R.id.tv_history_down);
        // The copy completes later, so the test waits up to 30 s for the output_tips toast before
        // checking the file.
        TestMedia.idleUntil(() -> app.getString(R.string.output_tips).equals(ShadowToast.getTextOfLatestToast()), 30000);
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "p.png");
        assertEquals(new File(pic).length(), copy.length());

        activity.mDataBinding.tvVideoTab.performClick();
        more(activity.mDataBinding.rvVideo, R.id.tv_history_rename);
        rename("clip");
        List<VideoItem> videos = SPUtil.getObject(app, videoType);
        // Renaming to clip keeps the .mp4 extension in the stored name.
        assertEquals("clip.mp4", videos.get(0).name);
        // Canonical paths are compared so that two different path forms for the same file still
        // match.
        assertEquals(new File(dir, "clip.mp4").getCanonicalPath(), new File(videos.get(0).path).getCanonicalPath());
        assertTrue(new File(videos.get(0).path).length() > 0);
        // The old file no longer exists, so rename moves the file rather than copying it.
        assertFalse(new File(video).exists());

        more(activity.mDataBinding.rvVideo, R.id.tv_history_delete);
        // Deleting the only video empties the stored list, removes its file and shows the empty
        // view.
        assertEquals(0, ((List<?>) SPUtil.getObject(app, videoType)).size());
        assertFalse(new File(dir, "clip.mp4").exists());
        assertEquals(View.VISIBLE, activity.mDataBinding.emptyView.getVisibility());
    }

    @Test
    public void renameAndDeleteKeepOtherRecordsAndEmptyNameToasts() throws Exception {
        String pic = TestMedia.picture(dir, "p.png", 40, 20);
        // Two records share one file but differ in type.
        SPUtil.putObject(app, Arrays.asList(pic(pic, "compress"), pic(pic, "function")), picType);
        HistoricalRecordsActivity activity = Robolectric.buildActivity(HistoricalRecordsActivity.class).setup().get();
        // Only one row is listed: the function record shows and the compress record does not.
        assertEquals(1, activity.mDataBinding.rvPic.getAdapter().getItemCount());

        more(activity.mDataBinding.rvPic, R.id.tv_history_rename);
        Dialog renameDialog = ShadowDialog.getLatestDialog();
        // An empty name shows rename_empty_tip and leaves the dialog open, so the same dialog
        // takes the next name.
        rename("");
        assertEquals(app.getString(R.string.rename_empty_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(renameDialog.isShowing());
        rename("b");
        List<MediaItem> pics = SPUtil.getObject(app, picType);
        // The compress record keeps its name and path, and the renamed function record stays
        // second.
        assertEquals(Arrays.asList("p.png", "b.png"), Arrays.asList(pics.get(0).name, pics.get(1).name));
        assertEquals(pic, pics.get(0).path);
        assertTrue(new File(dir, "b.png").exists());
        // a name whose file exists leaves the record pointing at its own file
        TestMedia.picture(dir, "taken.png", 4, 4);
        more(activity.mDataBinding.rvPic, R.id.tv_history_rename);
        rename("taken");
        pics = SPUtil.getObject(app, picType);
        assertEquals("b.png", pics.get(1).name);
        assertTrue(pics.get(1).path.endsWith("/b.png"));

        more(activity.mDataBinding.rvPic, R.id.tv_history_delete);
        pics = SPUtil.getObject(app, picType);
        assertEquals(1, pics.size());
        // Delete removes only the listed function record and its file; the compress record
        // survives while the list shows nothing.
        assertEquals("compress", pics.get(0).type);
        assertFalse(new File(dir, "b.png").exists());
        assertEquals(0, activity.mDataBinding.rvPic.getAdapter().getItemCount());
    }

    /**
     * Clicks the first visible row, then the given action in the dialog that click opened. The row
     * must already be laid out, or getChildAt returns null.
     */
    private static void more(RecyclerView list, int action) {
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }

    /**
     * Acts on the most recent dialog, so it must run while the rename dialog is the latest one
     * shown.
     */
    private static void rename(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_rename)).setText(name);
        dialog.findViewById(R.id.tv_rename_sure).performClick();
    }

    /**
     * Names the record after its file's last path segment, e.g. p.png.
     */
    private static MediaItem pic(String path, String type) {
        MediaItem item = new MediaItem();
        item.name = new File(path).getName();
        item.path = path;
        item.type = type;
        return item;
    }

    /**
     * Video records built here are always function records with a 1000 ms duration.
     */
    private static VideoItem video(String path) {
        VideoItem item = new VideoItem();
        item.name = new File(path).getName();
        item.path = path;
        item.type = "function";
        item.duration = 1000L;
        return item;
    }
}
