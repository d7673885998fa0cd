package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import MediaModels.MediaItem;
import MediaModels.VideoItem;
import flc.ast.R;
import flc.ast.TestMedia;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.adapter.SelectVideoAdapter;

/** J1, the picker: media from the store, single pick, two picks for joining, confirm and its refusals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SelectPicOrVideoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = app.getExternalFilesDir("media");

    @Test
    public void singlePickOpensTheToolWithThePicture() throws Exception {
        // Both read permissions are granted up front; the third test leaves them out to reach the
        // permission view.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Store store = Store.register();
        String a = TestMedia.picture(dir, "a.png", 40, 30);
        String b = TestMedia.picture(dir, "b.png", 40, 30);
        store.add("images", a, "image/png", 0);
        store.add("images", b, "image/png", 0);
        // The video row is in another table, so the picture grid shows only the two images and
        // this path need not exist.
        store.add("video", "/nowhere/v.mp4", "video/mp4", 1000);
        SelectPicOrVideoActivity activity = open("filter_picture");
        RecyclerView grid = activity.mDataBinding.picRecyclerView;
        TestMedia.idleUntil(() -> grid.getAdapter().getItemCount() == 2, 30000);
        assertEquals(View.VISIBLE, grid.getVisibility());

        grid.getChildAt(0).performClick();
        // The second click moves the single selection, leaving row 0 unselected and row 1
        // selected.
        grid.getChildAt(1).performClick();
        SelectPicAdapter adapter = (SelectPicAdapter) grid.getAdapter();
        assertFalse(adapter.getItem(0).selected);
        assertTrue(adapter.getItem(1).selected);
        activity.mDataBinding.confirmView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicFilterActivity.class.getName(), next.getComponent().getClassName());
        List<MediaItem> list = (List<MediaItem>) next.getSerializableExtra("list");
        assertEquals(1, list.size());
        assertEquals(b, list.get(0).path);
        // Confirming starts the tool that the filter_picture flag names and finishes the picker.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void joinTakesExactlyTwoVideos() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Store store = Store.register();
        for (int i = 0; i < 3; i++) {
            // Durations 1000, 1001 and 1002 ms tell the three videos apart in the started intent.
            store.add("video", TestMedia.video(dir, i + ".mp4", 1, false), "video/mp4", 1000 + i);
        }
        SelectPicOrVideoActivity activity = open("split_video");
        RecyclerView grid = activity.mDataBinding.videoRecyclerView;
        TestMedia.idleUntil(() -> grid.getAdapter().getItemCount() == 3, 30000);

        activity.mDataBinding.confirmView.performClick();
        // Confirm with no pick toasts not_select_hint1; with one pick it toasts more_select_hint.
        assertEquals(activity.getString(R.string.not_select_hint1), ShadowToast.getTextOfLatestToast());
        grid.getChildAt(0).performClick();
        activity.mDataBinding.confirmView.performClick();
        assertEquals(activity.getString(R.string.more_select_hint), ShadowToast.getTextOfLatestToast());
        grid.getChildAt(2).performClick();
        // A third pick is refused with select_hint1 and stays unselected.
        grid.getChildAt(1).performClick();
        assertEquals(activity.getString(R.string.select_hint1), ShadowToast.getTextOfLatestToast());
        assertFalse(((SelectVideoAdapter) grid.getAdapter()).getItem(1).selected);
        // No activity starts while these rules are unmet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.mDataBinding.confirmView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoSplitActivity.class.getName(), next.getComponent().getClassName());
        List<VideoItem> list = (List<VideoItem>) next.getSerializableExtra("list");
        // Rows 0 and 2 were picked, so durations 1000 and 1002 arrive in that order.
        assertEquals(Arrays.asList(1000L, 1002L), Arrays.asList(list.get(0).duration, list.get(1).duration));
    }

    @Test
    public void withoutPermissionShowsThePermissionViewAndConfirmToasts() {
        // No permission is granted here, so the stored row must stay hidden.
        Store.register().add("images", "/nowhere/a.png", "image/png", 0);
        SelectPicOrVideoActivity activity = open("cut_picture");
        assertEquals(View.VISIBLE, activity.mDataBinding.permissionView.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.picRecyclerView.getVisibility());
        activity.mDataBinding.confirmView.performClick();
        // Without a pick, confirm toasts not_select_hint and starts nothing.
        assertEquals(activity.getString(R.string.not_select_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static SelectPicOrVideoActivity open(String flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPicOrVideoActivity.class).putExtra("flag", flag);
        return Robolectric.buildActivity(SelectPicOrVideoActivity.class, intent).setup().get();
    }

    /** The device's media store for the tests: rows by table (images, video, file), filtered by the mime types given as args. */
    public static class Store extends ContentProvider {
        /**
         * Rows live on the provider instance, and each test registers a new one, so rows never
         * carry over.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        public static Store register() {
            return Robolectric.buildContentProvider(Store.class).create("media").get();
        }

        /**
         * Builds a row from the file, with date_modified stored in seconds. A missing file gives
         * _size 0 and date_modified 0.
         */
        public void add(String table, String path, String mime, long durationMs) {
            ContentValues row = new ContentValues();
            row.put("table", table);
            row.put("_display_name", new File(path).getName());
            row.put("_data", path);
            row.put("mime_type", mime);
            row.put("duration", durationMs);
            row.put("_size", new File(path).length());
            row.put("date_modified", new File(path).lastModified() / 1000);
            rows.add(row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A row matches when its table equals the second URI segment and one of two things
            // holds: no selection is given, or the selection starts with mime_type IN and the args
            // contain its mime type. Because && binds tighter than ||, the condition groups that
            // way, and any other selection matches nothing.
            for (ContentValues row : rows) {
                if (row.getAsString("table").equals(uri.getPathSegments().get(1))
                        && (selection == null || selection.startsWith("mime_type IN") && Arrays.asList(args).contains(row.getAsString("mime_type")))) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // Columns the row lacks come back as null, since ContentValues.get returns
                        // null for an absent key.
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows
         * changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
