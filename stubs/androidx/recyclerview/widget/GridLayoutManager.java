// Stand-in for the list library's GridLayoutManager: rows of spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // There is no check here; the library throws for a span count below 1.
        mSpanCount = spanCount;
    }
}
