/*
 * Three public strings, each null until set, with no behaviour of its own.
 */
package MediaModels;

import java.io.Serializable;

/**
 * An extraction record: the folder name under the extraction root, the archive path and the date.
 */
public class RecordItem implements Serializable {
    public String name;
    public String path;
    public String date;
}
