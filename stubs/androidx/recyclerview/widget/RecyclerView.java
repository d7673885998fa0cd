// Stand-in for the list library's RecyclerView: a plain list that creates and binds a view holder for
// every item of its adapter and lays the rows out in one line or in a grid of spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter mAdapter;
    /**
     * Without a set manager, this stub lays rows out vertically; the library lays out nothing.
     */
    private LayoutManager mLayout = new LinearLayoutManager(null);
    private final List<ViewHolder> mHolders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        // A null adapter throws here, unlike the library, which accepts null.
        adapter.mRecyclerView = this;
        removeAllViews();
        mHolders.clear();
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    // rows are rebound in place (each adapter here has one row type), so a row stays attached while its click runs
    @SuppressWarnings("unchecked")
    private void rebuild() {
        int count = mAdapter.getItemCount();
        while (mHolders.size() > count) {
            removeViewAt(count);
            mHolders.remove(count);
        }
        for (int i = 0; i < count; i++) {
            if (i == mHolders.size()) {
                mHolders.add(mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i)));
                addView(mHolders.get(i).itemView);
            }
            ViewHolder holder = mHolders.get(i);
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Nothing scrolls here, unlike the library: rows past the measured height stay out of
        // view.
        int cell = MeasureSpec.getSize(widthSpec) / mLayout.mSpanCount;
        int width = 0;
        int height = 0;
        int rowHeight = 0;
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (mLayout.mOrientation == HORIZONTAL) {
                child.measure(getChildMeasureSpec(free, 0, lp.width), getChildMeasureSpec(heightSpec, 0, lp.height));
                width += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            } else {
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), 0, lp.width),
                        getChildMeasureSpec(free, 0, lp.height));
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                if (i % mLayout.mSpanCount == mLayout.mSpanCount - 1 || i == getChildCount() - 1) {
                    height += rowHeight;
                    rowHeight = 0;
                }
                width = MeasureSpec.getSize(widthSpec);
            }
        }
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = getWidth() / mLayout.mSpanCount;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mLayout.mOrientation == HORIZONTAL) {
                child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
                x += child.getMeasuredWidth();
            } else {
                int left = i % mLayout.mSpanCount * cell;
                child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                if (i % mLayout.mSpanCount == mLayout.mSpanCount - 1) {
                    y += rowHeight;
                    rowHeight = 0;
                }
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                // Rows are rebound at once here; the library waits for its next layout pass.
                mRecyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class LayoutManager {
        int mOrientation = VERTICAL;
        int mSpanCount = 1;
    }
}
