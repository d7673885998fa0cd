/*
 * Adapts a list of FilterItem entries. Its constructor adds a StkSingleSpanProvider built with 90,
 * then a MultiTypeItemProvider built with 2.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import MediaModels.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 滤镜Adapter
 */
public class PicFilterAdapter extends StkProviderMultiAdapter<FilterItem> {
    public PicFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new MultiTypeItemProvider(2));
    }
}
