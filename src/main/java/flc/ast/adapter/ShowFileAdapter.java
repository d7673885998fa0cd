/*
 * Adapts a list of FileItem entries. Its FileItemProvider is given this adapter itself, along with
 * 1.
 */
package flc.ast.adapter;

import app.adapter.FileItemProvider;

import MediaModels.FileItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShowFileAdapter extends StkProviderMultiAdapter<FileItem> {
    /**
     * Public and mutable, and starts false. The FileItemProvider built below holds this adapter,
     * so it can read this flag.
     */
    public boolean selectMode = false;

    public ShowFileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(74));
        addItemProvider(new FileItemProvider(this, 1));
    }
}
