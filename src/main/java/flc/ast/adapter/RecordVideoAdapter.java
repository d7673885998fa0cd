/*
 * Adapts a list of VideoItem entries. Its constructor adds a StkSingleSpanProvider built with 100,
 * followed by a MultiTypeItemProvider built with 4.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import MediaModels.VideoItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordVideoAdapter extends StkProviderMultiAdapter<VideoItem> {
    public RecordVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new MultiTypeItemProvider(4));
    }
}
