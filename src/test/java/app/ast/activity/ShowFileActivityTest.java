/*
 * Drives the file browser screen over a real folder tree under the app's external files directory.
 * start() builds the tree and launches the screen on it. The two tests then click rows and toolbar
 * buttons and read the list back through the adapter. names() and row() both query the same
 * adapter, so they see the list as it is after each click. row() maps an adapter position to the
 * laid-out child at that same index.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import MediaModels.FileItem;
import flc.ast.R;
import flc.ast.TestMedia;
import flc.ast.adapter.ShowFileAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowFileActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The test writes into appDecompression/arc but passes only "arc" as the title extra, and the
     * first listing in each test holds exactly this folder's entries, so the screen resolves its
     * folder from that title.
     */
    private final File root = new File(app.getExternalFilesDir(null), "appDecompression/arc");

    /**
     * Lays out one sub folder and two top-level files, then opens the screen on them; the videos
     * hold one to three bytes, which is enough for the listing and click tests because they never
     * play them.
     */
    private ShowFileActivity start() throws Exception {
        // videos only in the sub folder: each row shows the play badge while it is open
        new File(root, "sub").mkdirs();
        for (String video : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            Files.write(new File(root, "sub/" + video).toPath(), new byte[]{1});
        }
        TestMedia.picture(root, "p.png", 8, 8);
        Files.write(new File(root, "v.mp4").toPath(), new byte[]{1, 2, 3});
        Intent intent = new Intent(app, ShowFileActivity.class).putExtra("title", "arc");
        // setup() takes the activity through create, start, resume and becoming visible, so the
        // recycler view has laid out its rows before any click.
        return Robolectric.buildActivity(ShowFileActivity.class, intent).setup().get();
    }

    @Test
    public void opensFilesAndFoldersAndGoesBackUp() throws Exception {
        ShowFileActivity activity = start();
        // names() returns a set, so this check ignores the order of the rows.
        assertEquals(Set.of("sub", "p.png", "v.mp4"), names(activity));

        row(activity, "p.png").performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the video click
        // sees only the player's intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new File(root, "p.png").getPath(), next.getStringExtra("path"));
        row(activity, "v.mp4").performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new File(root, "v.mp4").getPath(), next.getStringExtra("path"));
        assertEquals("v.mp4", next.getStringExtra("title"));

        // Clicking a folder row replaces the list with that folder's contents in place, without
        // starting a new screen.
        row(activity, "sub").performClick();
        assertEquals(Set.of("a.mp4", "b.mp4", "c.mp4"), names(activity));
        // From the sub folder, ivBack goes up one level; from the top folder, as the end of the
        // test shows, it finishes the screen.
        activity.mDataBinding.ivBack.performClick();
        assertEquals(Set.of("sub", "p.png", "v.mp4"), names(activity));
        // the play badge is on the video row only, also after the rows were reused for the videos
        assertEquals(View.GONE, row(activity, "p.png").findViewById(R.id.iv_8).getVisibility());
        assertEquals(View.VISIBLE, row(activity, "v.mp4").findViewById(R.id.iv_8).getVisibility());
        assertFalse(activity.isFinishing());
        row(activity, "sub").performClick();
        // The back key also climbs one level from the sub folder instead of closing the screen,
        // which leaves the three top-level entries.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(3, names(activity).size());
        activity.mDataBinding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectModeSelectsAllRenamesOneAndDeletes() throws Exception {
        ShowFileActivity activity = start();
        ShowFileAdapter adapter = (ShowFileAdapter) activity.mDataBinding.recyclerView.getAdapter();
        // A long click turns on select mode and shows the edit bar but selects nothing, so
        // pressing delete right after it shows toast1 and removes no file.
        row(activity, "p.png").performLongClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.llEdit.getVisibility());
        activity.mDataBinding.delete.performClick();
        assertEquals(app.getString(R.string.toast1), ShadowToast.getTextOfLatestToast());

        // Select all marks all three rows; rename needs exactly one marked row, so it is disabled
        // here.
        activity.mDataBinding.selectall.performClick();
        for (int i = 0; i < 3; i++) {
            assertTrue(adapter.getItem(i).selected);
        }
        assertFalse(activity.mDataBinding.rename.isEnabled());
        // A second select-all click clears every mark, so the following row click leaves p.png as
        // the only selected item and rename becomes enabled.
        activity.mDataBinding.selectall.performClick();
        row(activity, "p.png").performClick();
        assertTrue(activity.mDataBinding.rename.isEnabled());
        activity.mDataBinding.rename.performClick();
        // Entering "q" turns p.png into q.png: the typed text replaces the base name and the
        // extension is kept.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.renametext)).setText("q");
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(new File(root, "q.png").exists());
        assertFalse(new File(root, "p.png").exists());
        assertEquals(Set.of("sub", "q.png", "v.mp4"), names(activity));
        // After the rename the list is reloaded: no row stays marked, and every item's path points
        // at an existing file, including the renamed one.
        for (int i = 0; i < 3; i++) {
            assertFalse(adapter.getItem(i).selected);
            assertTrue(new File(adapter.getItem(i).path).exists());
        }

        // A long click enters select mode and the plain click then marks v.mp4, so delete removes
        // only that file; afterwards the edit bar is hidden again.
        row(activity, "v.mp4").performLongClick();
        row(activity, "v.mp4").performClick();
        activity.mDataBinding.delete.performClick();
        assertFalse(new File(root, "v.mp4").exists());
        assertTrue(new File(root, "q.png").exists());
        assertEquals(Set.of("sub", "q.png"), names(activity));
        assertEquals(View.GONE, activity.mDataBinding.llEdit.getVisibility());
    }

    /**
     * Collects the item names into a sorted set; duplicate names would collapse into one, but
     * these fixtures never produce any.
     */
    private static Set<String> names(ShowFileActivity activity) {
        Set<String> names = new TreeSet<>();
        ShowFileAdapter adapter = (ShowFileAdapter) activity.mDataBinding.recyclerView.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).name);
        }
        return names;
    }

    /**
     * Returns the child at the item's adapter position, which is correct only while every row is
     * laid out in order from the top, as with the three or four rows here; an unknown name fails
     * the test with that name as its message.
     */
    private static View row(ShowFileActivity activity, String name) {
        ShowFileAdapter adapter = (ShowFileAdapter) activity.mDataBinding.recyclerView.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).name.equals(name)) {
                return activity.mDataBinding.recyclerView.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }
}
