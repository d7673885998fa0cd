/*
 * Shows RecordItem rows through the two item providers its constructor registers; dirPath is
 * public and is fixed when the adapter is built.
 */
package flc.ast.adapter;

import app.adapter.FileItemProvider;

import MediaModels.RecordItem;

import com.blankj.utilcode.util.PathUtils;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordAdapter extends StkProviderMultiAdapter<RecordItem> {
    /**
     * The extraction root of DeCompressFragment; each record's folder is dirPath + "/" + name.
     */
    public String dirPath = PathUtils.getExternalAppFilesPath() + "/appDecompression";

    public RecordAdapter() {
        // The providers are added in the constructor, before any data reaches the adapter.
        addItemProvider(new StkSingleSpanProvider<>(72));
        // The adapter is passed in so the provider can read dirPath.
        addItemProvider(new FileItemProvider(this, 0));
    }
}
