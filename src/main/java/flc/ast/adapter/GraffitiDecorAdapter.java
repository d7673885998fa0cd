/*
 * Adapts a list of DecorItem entries. Its constructor registers a StkSingleSpanProvider built with
 * 50, then a MultiTypeItemProvider built with 0.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import MediaModels.DecorItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class GraffitiDecorAdapter extends StkProviderMultiAdapter<DecorItem> {
    public GraffitiDecorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new MultiTypeItemProvider(0));
    }
}
