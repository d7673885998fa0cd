/*
 * Adapts a list of MediaItem entries. It registers a StkSingleSpanProvider built with 100, then a
 * MultiTypeItemProvider built with 3.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import MediaModels.MediaItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordPicAdapter extends StkProviderMultiAdapter<MediaItem> {
    public RecordPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new MultiTypeItemProvider(3));
    }
}
