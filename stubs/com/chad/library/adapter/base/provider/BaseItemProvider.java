// Stand-in for the list adapter library's BaseItemProvider: one row kind (type, layout, binding) of a
// multi-type adapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    private Context mContext;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    public Context getContext() {
        // Before setContext this returns null, while the library throws for the unset context.
        return mContext;
    }

    // set by the adapter from the list the rows go into
    public void setContext(Context context) {
        mContext = context;
    }
}
