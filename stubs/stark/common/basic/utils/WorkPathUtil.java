// Stand-in for the base library's WorkPathUtil: a work path for a processed video.
package stark.common.basic.utils;

public final class WorkPathUtil {
    /** A new .mp4 path in the app's "/appTmp" work folder for a video made from videoPath. */
    public static String generateVideoFilePath(String videoPath) {
        return FileUtil.generateFilePath("/appTmp", ".mp4");
    }
}
