/*
 * Wraps one inflated row view, finds the holder again from a recycled view through its tag, and
 * caches child views found by id so repeated lookups skip findViewById.
 */
package com.ixdevo.android.jinjianbao.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ListViewHolder {

    private View itemView;
    private final SparseArray<View> views;

    private ListViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        AppMethodBeat.i(6022);
        views = new SparseArray<>();
        // attachToRoot is false because the list attaches the returned row itself; parent only
        // supplies layout params.
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Storing the holder as the tag is what lets obtain recover it from convertView.
        itemView.setTag(this);
        AppMethodBeat.o(6022);
    }

    /**
     * 获取holder
     */
    public static ListViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        AppMethodBeat.i(6023);
        if (convertView == null) {
            ListViewHolder holder = new ListViewHolder(context, parent, layoutId, position);
            AppMethodBeat.o(6023);
            return holder;
        } else {
            // A convertView not created here returns null if it has no tag, or fails the cast if
            // its tag is another type.
            ListViewHolder myViewHolder = (ListViewHolder) convertView.getTag();
            AppMethodBeat.o(6023);
            return myViewHolder;
        }
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T findView(int viewId) {
        AppMethodBeat.i(6024);
        View view = views.get(viewId);
        // A missing id stores null, so the search repeats on later calls.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        AppMethodBeat.o(6024);
        // Unchecked cast: asking for the wrong view type fails at the caller's assignment.
        return (T) view;
    }

    /**
     * 设置文本
     */
    public ListViewHolder setText(int viewId, String value) {
        AppMethodBeat.i(6026);
        TextView tv = findView(viewId);
        tv.setText(value);
        AppMethodBeat.o(6026);
        return this;
    }

}
