// Stand-in for stickyheadersrecyclerview's StickyRecyclerHeadersAdapter (com.timehop.stickyheadersrecyclerview:library
// 0.4.3 is served, but built on the support library's RecyclerView, which this AndroidX build lacks).
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    /**
     * Items with the same id share one header; a negative id means no header.
     */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
