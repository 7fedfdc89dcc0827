// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: a RecyclerView.Adapter over a
// list that binds rows through convert(), with item/child clicks, load-more footer, empty view and
// expanding of AbstractExpandableItem rows.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps rows in mData and adds at most one extra row. While mData is empty and an empty view is
 * set, that view is the only row; otherwise, once a load listener is set and data exists, a footer
 * follows the data. Binding the footer while idle marks it running and posts onLoadMoreRequested,
 * and loadMoreComplete, loadMoreEnd or loadMoreFail rebind it.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    static final int EMPTY_VIEW = 0x00000555;
    static final int LOADING_VIEW = 0x00000222;
    private static final int LOAD_IDLE = 0, LOAD_RUNNING = 1, LOAD_END = 2, LOAD_FAIL = 3;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private int loadState = LOAD_IDLE;
    private FrameLayout emptyLayout;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position);
    }

    public void addData(int position, Collection<? extends T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position, newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /** A footer row follows the data; when it is bound the listener is asked for the next page. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The footer shows the failure; tapping it asks for the page again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    private void setLoadState(int state) {
        loadState = state;
        if (loadMoreCount() > 0) {
            notifyItemChanged(mData.size());
        }
    }

    /** Shown as the only row while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private boolean showEmpty() {
        return emptyLayout != null && mData.isEmpty();
    }

    private int loadMoreCount() {
        return loadMoreListener != null && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return showEmpty() ? 1 : mData.size() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return EMPTY_VIEW;
        }
        return position >= mData.size() ? LOADING_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private boolean isSpecial(int viewType) {
        return viewType == EMPTY_VIEW || viewType == LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == EMPTY_VIEW) {
            view = emptyLayout;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(0, pad, 0, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = footer;
        } else {
            view = mLayoutInflater.inflate(getLayoutId(viewType), parent, false);
        }
        // Every holder is a plain BaseViewHolder cast to K, so a BaseViewHolder subclass given as
        // K is never created here, unlike the library, which builds the K class by reflection.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (!isSpecial(viewType)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == EMPTY_VIEW) {
            return;
        }
        if (viewType == LOADING_VIEW) {
            ((TextView) holder.itemView).setText(loadState == LOAD_END ? "没有更多了" : loadState == LOAD_FAIL ? "加载失败，点击重试" : "加载中…");
            holder.itemView.setOnClickListener(loadState != LOAD_FAIL ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLoadState(LOAD_IDLE);
                }
            });
            if (loadState == LOAD_IDLE) {
                loadState = LOAD_RUNNING;
                final RequestLoadMoreListener listener = loadMoreListener;
                Runnable ask = new Runnable() {
                    @Override
                    public void run() {
                        listener.onLoadMoreRequested();
                    }
                };
                if (recyclerView != null) {
                    recyclerView.post(ask);
                } else {
                    holder.itemView.post(ask);
                }
            }
            return;
        }
        convert(holder, mData.get(position));
    }

    /** Special rows (empty view, footer) take a whole row in a grid. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        if (view.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) view.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isSpecial(getItemViewType(position)) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    /** Inserts the sub items of the expandable row at position right below it. */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        if (position < 0 || position >= mData.size() || !(mData.get(position) instanceof AbstractExpandableItem)) {
            return 0;
        }
        AbstractExpandableItem item = (AbstractExpandableItem) mData.get(position);
        if (item.isExpanded()) {
            return 0;
        }
        item.setExpanded(true);
        List<T> subItems = item.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        if (count > 0) {
            mData.addAll(position + 1, subItems);
            notifyItemRangeInserted(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    /** Takes the rows below position that came from its expand (and their own expanded rows) out. */
    public int collapse(int position) {
        if (position < 0 || position >= mData.size() || !(mData.get(position) instanceof AbstractExpandableItem)) {
            return 0;
        }
        AbstractExpandableItem item = (AbstractExpandableItem) mData.get(position);
        if (!item.isExpanded()) {
            return 0;
        }
        int count = removeSubItems(item, position);
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    private int removeSubItems(AbstractExpandableItem item, int position) {
        int count = 0;
        List subItems = item.getSubItems();
        for (int i = subItems == null ? -1 : subItems.size() - 1; i >= 0; i--) {
            Object sub = subItems.get(i);
            int at = mData.indexOf(sub);
            if (at > position) {
                if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem) sub).isExpanded()) {
                    count += removeSubItems((AbstractExpandableItem) sub, at);
                }
                mData.remove(at);
                count++;
            }
        }
        item.setExpanded(false);
        return count;
    }
}
