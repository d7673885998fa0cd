// Stand-in for the base library's FileP2pUtil: copies an app-private picture or video into the public Pictures or Movies folder.
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public final class FileP2pUtil {
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(context, path, Environment.DIRECTORY_PICTURES);
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(context, path, Environment.DIRECTORY_MOVIES);
    }

    /** Copies path into the public folder under its own name, lets the media store know, and returns the copy's Uri. */
    private static Uri copyToPublic(Context context, String path, String type) {
        File dest = new File(Environment.getExternalStoragePublicDirectory(type), new File(path).getName());
        FileUtils.copy(path, dest.getPath());
        MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, null, null);
        return Uri.fromFile(dest);
    }
}
