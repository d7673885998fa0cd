/*
 * Adapts VideoItem entries for a list. The constructor does all of the setup by registering the
 * two item providers in turn, and the class holds no state of its own.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import MediaModels.VideoItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelectVideoAdapter extends StkProviderMultiAdapter<VideoItem> {
    public SelectVideoAdapter() {
        // Span provider first, then MultiTypeItemProvider with 6; SelectPicAdapter passes 5.
        addItemProvider(new StkSingleSpanProvider<>(136));
        addItemProvider(new MultiTypeItemProvider(6));
    }
}
