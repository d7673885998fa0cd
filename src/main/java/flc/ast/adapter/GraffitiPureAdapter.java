/*
 * Adapts a list of GraffitiPureItem entries. It registers a StkSingleSpanProvider built with 50,
 * followed by a MultiTypeItemProvider built with 1.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import MediaModels.GraffitiPureItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class GraffitiPureAdapter extends StkProviderMultiAdapter<GraffitiPureItem> {
    public GraffitiPureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new MultiTypeItemProvider(1));
    }
}
