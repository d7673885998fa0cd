// Stand-in for the base library's ProgressConvertUtil: maps a seek bar progress onto a value range.
package stark.common.basic.utils;

public final class ProgressConvertUtil {
    /** Linear: 0 gives min, maxProgress gives max, e.g. (45, 0.1, 1.0, 90) gives 0.55. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
