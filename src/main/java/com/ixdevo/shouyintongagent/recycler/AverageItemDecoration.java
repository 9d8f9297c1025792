/*
 * Sets each grid item's left offset so that items of equal width are spaced evenly across the
 * screen, with equal margins at both edges. The parent must use a GridLayoutManager, or the cast
 * throws.
 */
package com.ixdevo.shouyintongagent.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AverageItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public AverageItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
        int total = context.getResources().getDisplayMetrics().widthPixels;
        // Measuring with 0 specs is unspecified mode, giving the item's natural width.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();
        int gap = (total - width * lm.getSpanCount()) / lm.getSpanCount();
        int margin = (total - width * lm.getSpanCount()) / (lm.getSpanCount() + 1);

        int pos = parent.getChildLayoutPosition(view) % lm.getSpanCount();

        // Example: screen 1080, item 300, span 3 gives 180 free, gap 60, margin 45, so the offsets
        // are 45, 30 and 15. In 360-wide cells this puts a 45-pixel gap everywhere when the list
        // fills the screen width.
        outRect.left = margin * (pos + 1) - pos * gap;
    }
}
