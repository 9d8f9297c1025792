package com.ixdevo.android.jinjianbao.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder{

    /**
     * Protected no-arg constructor. Subclasses pass no item view upward.
     */
    protected CommonRecyclerViewHolder() {
        super(null);
    }

}
