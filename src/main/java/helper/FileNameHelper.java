/*
 * Joins name and ext as given, adding no dot and checking neither.
 */
package helper;

public final class FileNameHelper {
    /**
     * The record's file name: the typed name with its extension, e.g. "cat" and ".png" give
     * "cat.png".
     */
    public static String concat(String name, String ext) {
        return name + ext;
    }
}
