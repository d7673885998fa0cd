/*
 * Adapts a list of TextColorItem entries. It registers a StkSingleSpanProvider built with 48, then
 * a MultiTypeItemProvider built with 8.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import MediaModels.TextColorItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TextColorAdapter extends StkProviderMultiAdapter<TextColorItem> {
    public TextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(48));
        addItemProvider(new MultiTypeItemProvider(8));
    }
}
