package com.ixdevo.android.jinjianbao.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder{

    /**
     * Protected constructor. Subclasses pass their item view upward.
     */
    protected CommonRecyclerViewHolder(View itemView) {
        super(itemView);
    }

}
