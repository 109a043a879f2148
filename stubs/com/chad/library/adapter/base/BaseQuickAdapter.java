// Stand-in for BRVAH's BaseQuickAdapter under its public name: rows of one layout, bound by convert, with item and child clicks and load-more.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends h_2 {
    private final int layoutResId;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private Context context;
    /** BRVAH's load-more module: the listener runs once the last row is bound, while each load made the list longer. */
    private action.LoadMoreListener loadMoreListener;
    private int loadedCount;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        if (data != null) {
            b = (List<Object>) (List<?>) data;
        }
    }

    protected abstract void convert(VH holder, T item);

    /** Rebinds an item for the given change payloads. */
    protected void convert(VH holder, T item, List<Object> payloads) {
    }

    @SuppressWarnings("unchecked")
    public List<T> getData() {
        return (List<T>) (List<?>) b;
    }

    public Context getContext() {
        return context;
    }

    public void setList(Collection<? extends T> list) {
        b = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(action.LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(new ItemClickDispatcher(holder, this, 0));
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(new ItemClickDispatcher(holder, this, 1));
            }
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert((VH) holder, (T) b.get(position));
        if (loadMoreListener != null && position == b.size() - 1 && loadedCount != b.size()) {
            loadedCount = b.size();
            new android.os.Handler(android.os.Looper.getMainLooper()).post(loadMoreListener::onLoadMore);
        }
    }

    /** Binds the item whole, or for its change payloads when there are some. */
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            convert((VH) holder, (T) b.get(position), payloads);
        }
    }

    @Override
    public int getItemCount() {
        return b.size();
    }
}
