/*
 * Queries the media store once and copies each row, in cursor order, into a SelectMediaEntity with
 * name and path. Any type other than 1 takes the video branch, which adds the duration column to
 * the projection and reads it for every row.
 */
package scanner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media store: type 1 lists pictures, 2 videos, newest first.
 */
public final class MediaScanner {
    public static List<SelectMediaEntity> scan(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = type == 1
                ? new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA}
                : new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION};
        // No selection is given, so every row of the table is read; the DATE_ADDED descending sort
        // is what puts the newest first.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor yields an empty list, the same result as a table with no rows.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            SelectMediaEntity entity = new SelectMediaEntity();
            // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent from
            // the cursor.
            entity.setMediaName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)));
            entity.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
            if (type != 1) {
                entity.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)));
            }
            list.add(entity);
        }
        cursor.close();
        return list;
    }
}
