/*
 * Wraps another RecyclerView.Adapter and adds fixed header views before its rows and footer views
 * after them. Positions fall into three ranges: headers first, then the inner adapter's rows
 * shifted by the header count, then footers. Header and footer views are kept in sparse arrays
 * keyed by their view type, so onCreateViewHolder can recognise them from the type alone. Grid and
 * staggered-grid layouts are set up so that headers and footers span a full row.
 */
package com.rensafen.bidder.other.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rensafen.bidder.widgets.recyclerview.ViewHolder;

/**
 * 描述：自定义带有Header和Footer的Adapter
 */

public class RecyclerViewHeaderFooterAdapter<VH> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Base view types: the n-th header added gets 0x1000 + n and the n-th footer gets 0x2000 + n.
     * The inner adapter's own types must differ from these keys, or onCreateViewHolder would give
     * those rows a header or footer view.
     */
    private int HEADER_TYPE = 0x1000;
    private int FOOTER_TYPE = 0x2000;

    private RecyclerView.Adapter mPureAdapter;

    /**
     * Keys are added in rising order, so keyAt(i) is the view type of the i-th header or footer.
     */
    private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> mFooterViews = new SparseArrayCompat<>();


    //判断是否是Header
    private boolean isHeaderViewAt(int position){
        return position < getHeaderViewCount();
    }

    //判断是否是Footer
    private boolean isFooterViewAt(int position) {
        // Example: with 2 headers and 5 inner rows, positions 7 and above are footers.
        return position >= getHeaderViewCount() + mPureAdapter.getItemCount();
    }

    public RecyclerViewHeaderFooterAdapter(RecyclerView.Adapter mPureAdapter) {
        this.mPureAdapter = mPureAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 headers, 5 inner rows and 1 footer: positions 0 and 1 return 0x1000 and
        // 0x1001, positions 2 to 6 ask the inner adapter about its positions 0 to 4, and position
        // 7 returns 0x2000.
        if (isHeaderViewAt(position)) {
            return mHeaderViews.keyAt(position);
        } else if (isFooterViewAt(position)) {
            return mFooterViews.keyAt(position - getHeaderViewCount() - mPureAdapter.getItemCount());
        }
        return mPureAdapter.getItemViewType(position - getHeaderViewCount());

    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mPureAdapter.getItemCount() + getFooterViewCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer types are checked first, and ViewHolder.createViewHolder builds a
        // holder around the stored view; any other type is created by the inner adapter.
        if (mHeaderViews.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), mHeaderViews.get(viewType));
        } else if (mFooterViews.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), mFooterViews.get(viewType));
        }

        return mPureAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views arrive already built, so they need no binding.
        if (isHeaderViewAt(position)) {
            return;
        }

        if (isFooterViewAt(position)) {
            return;
        }
        // Shifts the position by the header count so the inner adapter sees its own indices.
        mPureAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mPureAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // For a GridLayoutManager, installs a span lookup that makes header and footer rows span
        // every column and hands every other row to the lookup that was in place before, or to 1
        // column if there was none.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (mHeaderViews.get(type) != null) {
                        return gridLayoutManager.getSpanCount();
                    } else if (mFooterViews.get(type) != null) {
                        return gridLayoutManager.getSpanCount();
                    }

                    if (spanSizeLookup != null) {
                        return spanSizeLookup.getSpanSize(position);
                    }
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        mPureAdapter.onViewAttachedToWindow(holder);
        // The layout position decides whether this holder is a header or footer; under a
        // StaggeredGridLayoutManager such rows are set to full span.
        int position = holder.getLayoutPosition();

        if (isHeaderViewAt(position) || isFooterViewAt(position)) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                params.setFullSpan(true);
            }
        }
    }

    /**
     * This call does not notify RecyclerView.
     */
    public void addHeaderView(View headView) {
        mHeaderViews.put(mHeaderViews.size() + HEADER_TYPE, headView);
    }

    public void addFootView(View footView) {
        mFooterViews.put(mFooterViews.size() + FOOTER_TYPE, footView);
    }

    /**
     * 获取头部View数量
     */
    public int getHeaderViewCount() {
        return mHeaderViews.size();
    }

    /**
     * 获取尾部View数量
     */
    public int getFooterViewCount() {
        return mFooterViews.size();
    }
}
