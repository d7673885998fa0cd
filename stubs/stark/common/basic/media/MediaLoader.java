// Stand-in for the base library's MediaLoader: documents of the given MIME types from the device's media store.
package stark.common.basic.media;

import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaLoader {
    /** Files whose mime_type is one of mimeTypes, newest first; empty when the store gives nothing. */
    public static List<MediaInfo> loadDoc(ArrayList<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + String.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        String[] projection = {MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED};
        try (Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection, mimeTypes.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // date_modified is in seconds.
                list.add(new MediaInfo(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3) * 1000));
            }
        }
        return list;
    }
}
