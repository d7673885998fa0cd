/*
 * Opens the decompress tab on real zip files listed through the media store stub from
 * SelectPicOrVideoActivityTest. It checks the storage permission panel, extraction into
 * appDecompression, and the records kept through SPUtil. Dialogs are driven with tap() and type()
 * on the latest dialog. records() re-reads the saved list after each action, so the checks see
 * what was persisted and not only what is on screen.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import MediaModels.RecordItem;
import app.ast.activity.SelectPicOrVideoActivityTest;
import app.ast.activity.ShowFileActivity;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestMedia;
import flc.ast.databinding.FragmentDecompressBinding;
import stark.common.basic.utils.SPUtil;

/** J15, the decompress tab: permission, zip archives from the media store, extraction and its records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DeCompressFragmentTest {
    /**
     * Per test instance, so each test starts from the app's own external files folder.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final File root = app.getExternalFilesDir(null);

    @Test
    public void extractsAZipAndManagesItsRecord() throws Exception {
        File zip = new File(root, "zips/a.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("sub/t.txt"));
            // One entry, inside a subfolder, so extraction must also create folders.
            out.write("hello".getBytes());
        }
        SelectPicOrVideoActivityTest.Store store = SelectPicOrVideoActivityTest.Store.register();
        store.add("file", zip.getPath(), "application/zip", 0);
        // A second store entry, a rar at a path that does not exist; the list must still end up
        // with one row.
        store.add("file", "/nowhere/b.rar", "application/x-rar", 0);
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // Denying the manage-storage app op makes the tab open with its permission panel and no
        // list.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // a record stored by an earlier run, before the records tab is opened
        RecordItem old = new RecordItem();
        old.name = "old";
        old.path = "/sdcard/old.zip";
        SPUtil.putObject(app, List.of(old), new TypeToken<List<RecordItem>>() {}.getType());
        FragmentDecompressBinding b = openTab();
        assertEquals(View.VISIBLE, b.decompressPermission.getVisibility());
        assertEquals(0, b.decompressZipList.getChildCount());
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The op is allowed first, so a click on tvAl finds the permission granted and loads the
        // list in the background.
        b.tvAl.performClick();
        TestMedia.idleUntil(() -> b.decompressZipList.getChildCount() == 1, 30000);
        assertEquals(View.GONE, b.decompressPermission.getVisibility());

        b.decompressZipList.getChildAt(0).performClick();
        tap(R.id.tv_procative2);
        // Confirming with no folder name shows the decy toast and extracts nothing.
        assertEquals(app.getString(R.string.decy), ShadowToast.getTextOfLatestToast());
        type(R.id.et_edit, "out");
        tap(R.id.tv_procative2);
        // Two records means the old one plus the new one. The extracted text must appear under
        // appDecompression/out.
        TestMedia.idleUntil(() -> records().size() == 2, 30000);
        assertEquals(app.getString(R.string.succ), ShadowToast.getTextOfLatestToast());
        assertEquals("hello", Files.readString(new File(root, "appDecompression/out/sub/t.txt").toPath()));
        // The new record is added after the ones already stored, with the zip's path as its path.
        assertEquals("old", records().get(0).name);
        assertEquals("out", records().get(1).name);
        assertEquals(zip.getPath(), records().get(1).path);

        b.tvEditRecord.performClick();
        assertEquals(View.VISIBLE, b.decompressRecordList.getVisibility());
        b.decompressRecordList.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        tap(R.id.tv_prodown);
        // Downloading copies the folder to appDown in the background. The test waits for the toast
        // that begins "已下载到" (downloaded to).
        TestMedia.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已下载到"), 30000);
        assertEquals("hello", Files.readString(new File(root, "appDown/out/sub/t.txt").toPath()));

        b.decompressRecordList.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        tap(R.id.tv_prorename);
        type(R.id.et_rename, "new");
        tap(R.id.tv_procertain);
        assertEquals("new", records().get(1).name);
        // Renaming changes both the record's name and the folder on disk.
        assertTrue(new File(root, "appDecompression/new/sub/t.txt").exists());
        // an empty name renames no folder, so the record keeps its name
        b.decompressRecordList.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        tap(R.id.tv_prorename);
        // Confirming with an empty name leaves the record as it was.
        tap(R.id.tv_procertain);
        assertEquals("new", records().get(1).name);

        b.decompressRecordList.getChildAt(1).findViewById(R.id.tv_decompress).performClick();
        // The fragment's host activity is the one that starts ShowFileActivity, with the record's
        // name as the title.
        Intent next = shadowOf((Activity) b.getRoot().getContext()).getNextStartedActivity();
        assertEquals(ShowFileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("new", next.getStringExtra("title"));

        b.decompressRecordList.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        tap(R.id.tv_prodelete);
        assertEquals(1, records().size());
        assertEquals("old", records().get(0).name);
        b.decompressRecordList.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        tap(R.id.tv_prodelete);
        assertTrue(records().isEmpty());
        // Deleting both records also removes the extracted folder, and the empty view shows once
        // the list is empty.
        assertFalse(new File(root, "appDecompression/new").exists());
        assertEquals(View.VISIBLE, b.decompressEmpty.getVisibility());
    }

    @Test
    public void badZipAddsNoRecordAndToastsTheError() throws Exception {
        File zip = new File(root, "bad.zip");
        // Plain text saved with a .zip name, so it lists like an archive but cannot be read as
        // one.
        Files.write(zip.toPath(), "not a zip".getBytes());
        SelectPicOrVideoActivityTest.Store.register().add("file", zip.getPath(), "application/zip", 0);
        FragmentDecompressBinding b = openTab();
        TestMedia.idleUntil(() -> b.decompressZipList.getChildCount() == 1, 30000);
        b.decompressZipList.getChildAt(0).performClick();
        type(R.id.et_edit, "bad");
        tap(R.id.tv_procative2);
        TestMedia.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("解压失败"), 30000);
        // No record list was ever written, so the read comes back null.
        assertNull(records());
    }

    @Test
    public void extractionToastsOnceThatTheArchiveWasExtractedBefore() throws Exception {
        File zip = new File(root, "c.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("t.txt"));
        }
        SelectPicOrVideoActivityTest.Store.register().add("file", zip.getPath(), "application/zip", 0);
        RecordItem other = new RecordItem();
        other.name = "other";
        other.path = "/sdcard/other.zip";
        RecordItem same = new RecordItem();
        same.name = "first";
        same.path = zip.getPath();
        // A record at index 1 already has this zip's path, so the archive counts as extracted
        // before.
        SPUtil.putObject(app, List.of(other, same), new TypeToken<List<RecordItem>>() {}.getType());
        FragmentDecompressBinding b = openTab();
        TestMedia.idleUntil(() -> b.decompressZipList.getChildCount() == 1, 30000);
        b.decompressZipList.getChildAt(0).performClick();
        type(R.id.et_edit, "second");
        tap(R.id.tv_procative2);
        TestMedia.idleUntil(() -> records().size() == 3, 30000);
        // Only one toast is shown, decx, and not a success toast as well. The extraction still
        // adds a third record.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.decx), ShadowToast.getTextOfLatestToast());
    }

    private FragmentDecompressBinding openTab() {
        // Switching away and back makes the tab be shown again, as it is when a user returns to
        // it. The looper is idled after each click so each change finishes before the next.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // shown, left and shown again, as a user comes back to the tab
        for (View tab : new View[]{home.mDataBinding.tvHomeDecompress, home.mDataBinding.tvHomeCompress, home.mDataBinding.tvHomeDecompress}) {
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((DeCompressFragment) home.getFragmentManager().findFragmentById(R.id.fl_home)).mDataBinding;
    }

    /**
     * Reads the stored records list again from SPUtil on each call.
     */
    private List<RecordItem> records() {
        return SPUtil.getObject(app, new TypeToken<List<RecordItem>>() {}.getType());
    }

    /**
     * Looks the id up in the most recent dialog, which is the one on top.
     */
    private static void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static void type(int id, String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }
}
