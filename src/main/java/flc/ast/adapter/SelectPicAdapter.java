/*
 * Grid adapter for the picture picker's MediaItem rows; all layout and binding come from the two
 * providers registered in its constructor.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import MediaModels.MediaItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelectPicAdapter extends StkProviderMultiAdapter<MediaItem> {
    public SelectPicAdapter() {
        // Like SelectVideoAdapter, with MultiTypeItemProvider 5: the same grid cell for pictures.
        addItemProvider(new StkSingleSpanProvider<>(136));
        addItemProvider(new MultiTypeItemProvider(5));
    }
}
