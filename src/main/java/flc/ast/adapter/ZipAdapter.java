/*
 * Adapts a list of MediaInfo entries. It registers a StkSingleSpanProvider built with 72, followed
 * by a MultiTypeItemProvider built with 10.
 */
package flc.ast.adapter;

import app.adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.MediaInfo;

public class ZipAdapter extends StkProviderMultiAdapter<MediaInfo> {
    public ZipAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(72));
        addItemProvider(new MultiTypeItemProvider(10));
    }
}
