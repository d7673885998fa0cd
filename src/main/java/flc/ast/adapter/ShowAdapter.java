/*
 * Adapts a list of plain String values. It registers a StkSingleSpanProvider built with 92, then a
 * MultiTypeItemProvider built with 7.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShowAdapter extends StkProviderMultiAdapter<String> {
    public ShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(92));
        addItemProvider(new MultiTypeItemProvider(7));
    }
}
