/*
 * Adapts a list to a ListView with one layout for every row. getView gets a ListViewHolder,
 * inflating the layout or reusing the holder tagged on a recycled view, then hands it with the
 * item to the subclass's bindView.
 */
package com.ixdevo.android.jinjianbao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected LayoutInflater inflater;
    protected Context context;
    /**
     * Held by reference, not copied; changes to the caller's list show after notifyDataSetChanged.
     */
    private List<T> items;
    /**
     * 布局文件id
     */
    private final int layoutId;

    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * 获取holder
     */
    private ListViewHolder obtainHolder(int position, View convertView, ViewGroup parent) {
        return ListViewHolder.obtain(context, convertView, parent, layoutId, position);
    }

    /**
     * 绑定数据
     */
    public abstract void bindView(int position, ListViewHolder holder, T item);

    @Override
    public int getCount() {
        // A null list shows as empty, but getItem itself still fails on null.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder = obtainHolder(position, convertView, parent);
        bindView(position, holder, getItem(position));
        return holder.getItemView();
    }
}
