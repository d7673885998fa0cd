// Stand-in for the base library's FileUtil: new unique file paths under the app's files root.
package stark.common.basic.utils;

import com.blankj.utilcode.util.o_2;

import java.io.File;

public final class FileUtil {
    /** A new path in o_2.b() + dir (made if missing), e.g. ".../files/appTmp/1700000000000.mp4". */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(o_2.b() + dir);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + ext).getPath();
    }
}
