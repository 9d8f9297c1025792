/*
 * Adapts the library's quick adapter so that its rows use this package's ViewHolder and subclasses
 * bind each row through convertItem. The Context and Fragment constructors also fetch a
 * PresenterFactory through its static creator, and the result may be null. setNewData passes lists
 * of at least one page to the library and puts shorter or null lists in place directly.
 */
package com.ixdevo.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.base.factory.PresenterFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    PresenterFactory presenter;

    public QuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public QuickAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.presenter = PresenterFactory.obtain(context);
    }

    public QuickAdapter(Fragment fragment, int layoutResId) {
        super(layoutResId);
        this.presenter = PresenterFactory.obtain(fragment);
    }

    protected abstract void convertItem(ViewHolder helper, T item);

    protected int getPageSize() {
        return 20;
    }

    public void setData(List<T> data) {
        // Replaces the backing list without notifying, so the caller must refresh the view.
        this.mData = data;
    }

    public PresenterFactory getPresenter() {
        return presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The cast holds because createBaseViewHolder below builds each holder as a ViewHolder.
        convertItem((ViewHolder) helper, item);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void setNewData(List<T> data) {
        // With the page size of 20, a 20-item list goes to super.setNewData, while 5 items or null
        // take the path below, where null becomes an empty list.
        if (data != null && data.size() >= getPageSize()){
            super.setNewData(data);
            return;
        }

        mData = (data == null ? new ArrayList<T>() : data);
        setNotDoAnimationCount(-1);
        notifyDataSetChanged();
    }
}
