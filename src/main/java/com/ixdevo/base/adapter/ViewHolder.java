/*
 * Extends the library holder so that setText and adapter binding go through bind methods that
 * return this class for chaining. Binding an adapter also caches a PresenterFactory. It takes the
 * factory from a QuickAdapter when possible and otherwise obtains one from the item view's
 * context.
 */
package com.ixdevo.base.adapter;

import android.view.View;

import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.factory.PresenterFactory;

public class ViewHolder extends BaseViewHolder {

    /**
     * Stays null until setAdapter runs.
     */
    PresenterFactory presenter;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewHolder bindTextRes(int viewId, @StringRes int strId) {
        AppMethodBeat.i(69950);
        // Calls super directly, because this.setText would reach the override below and loop back
        // into this method.
        super.setText(viewId, strId);
        AppMethodBeat.o(69950);
        return this;
    }

    public ViewHolder bindText(int viewId, CharSequence value) {
        AppMethodBeat.i(69952);
        super.setText(viewId, value);
        AppMethodBeat.o(69952);
        return this;
    }

    protected ViewHolder bindAdapter(BaseQuickAdapter adapter) {
        AppMethodBeat.i(69947);
        // Goes to super for the same reason: the setAdapter override below calls back into this
        // method.
        super.setAdapter(adapter);

        if (adapter instanceof QuickAdapter) {
            presenter = ((QuickAdapter<?>) adapter).getPresenter();
        }

        // Covers adapters that are not QuickAdapters and QuickAdapters built without a context;
        // obtain can still return null when no creator is set.
        if (presenter == null) {
            presenter = PresenterFactory.obtain(getConvertView().getContext());
        }
        AppMethodBeat.o(69947);
        return this;
    }

    @Override
    protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
        AppMethodBeat.i(69957);
        ViewHolder bindAdapter = bindAdapter(adapter);
        AppMethodBeat.o(69957);
        return bindAdapter;
    }

    @Override
    public BaseViewHolder setText(int viewId, @StringRes int strId) {
        AppMethodBeat.i(69959);
        ViewHolder bindTextRes = bindTextRes(viewId, strId);
        AppMethodBeat.o(69959);
        return bindTextRes;
    }

    @Override
    public BaseViewHolder setText(int viewId, CharSequence value) {
        AppMethodBeat.i(69962);
        ViewHolder bindText = bindText(viewId, value);
        AppMethodBeat.o(69962);
        return bindText;
    }
}
