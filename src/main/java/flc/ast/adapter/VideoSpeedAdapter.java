/*
 * Adapts a list of VideoSpeedItem entries. Its constructor adds a StkSingleSpanProvider built with
 * 55, then a MultiTypeItemProvider built with 9.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import MediaModels.VideoSpeedItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoSpeedAdapter extends StkProviderMultiAdapter<VideoSpeedItem> {
    public VideoSpeedAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new MultiTypeItemProvider(9));
    }
}
