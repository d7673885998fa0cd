// Stand-in for the "more" library's DefAboutItemAdapter: the about list's adapter.
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    /** Rows that hold an AboutItem. */
    public int getRealDataCount() {
        return getItemCount();
    }
}
