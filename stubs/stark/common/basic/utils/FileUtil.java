// Stand-in for the base library's FileUtil: new unique file paths under the app's files root.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public final class FileUtil {
    /** A new path in PathUtils.getExternalAppFilesPath() + dir (made if missing), e.g. ".../files/appTmp/1700000000000.mp4". */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getExternalAppFilesPath() + dir);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + ext).getPath();
    }
}
