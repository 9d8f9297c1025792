/*
 * Fills the base bottom sheet's content frame with a RecyclerView laid out as a three-column grid;
 * no adapter is attached here.
 */
package com.ixdevo.shouyintongagent.query;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SingleSelectedBottomDialog extends BaseBottomDialog {

    private RecyclerView recyclerView;

    protected SingleSelectedBottomDialog() {
        super(null, null);
    }

    @Override
    protected View createContentView() {
        AppMethodBeat.i(4101);
        // This runs from the base constructor, before this class's constructor body. The
        // recyclerView field has no initializer, so the value set here is kept.
        recyclerView = new RecyclerView(getContext());
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        AppMethodBeat.o(4101);
        return recyclerView;
    }
}
