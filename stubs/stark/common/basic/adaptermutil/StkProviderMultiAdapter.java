// Stand-in for the base library's multi-provider list adapter: each row is created from the layout of
// the adapter's item provider and bound by it.
package stark.common.basic.adaptermutil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private BaseItemProvider<T> mProvider;

    // the single-span provider is the ad row, which shows nothing: the items go to the other one
    public void addItemProvider(BaseItemProvider<T> provider) {
        if (!(provider instanceof StkSingleSpanProvider)) {
            mProvider = provider;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mProvider.getItemViewType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mProvider.setContext(parent.getContext());
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mProvider.getLayoutId(), parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        mProvider.convert(holder, item);
    }
}
