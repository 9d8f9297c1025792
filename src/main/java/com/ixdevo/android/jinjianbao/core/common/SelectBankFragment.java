/*
 * Lets the user pick a bank from a server-side list that is paged, searchable and refreshable, and
 * returns the pick to the fragment that opened it. initViews builds the adapter and wires load
 * more, pull to refresh, search and item taps, and initData then starts the first load. All loads
 * go through loadBanks, which shares pageIndex and keyword with its callers. Refresh and search
 * reset pageIndex to 1 so the response replaces the list, while load more increments it so the
 * response is appended. A tap sets bank_name and bank_code as a RESULT_OK result and pops.
 */
package com.ixdevo.android.jinjianbao.core.common;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.android.jinjianbao.widget.customView.FragmentBackListener;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.model.bank.BankEntity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.databinding.BankFragmentSelectBinding;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import java.util.List;

public class SelectBankFragment extends BaseSupportFragment<BankFragmentSelectBinding, BasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Built in initViews; the loadBanks callback, the click handler and the search flow all use
     * it, so it must exist before any response arrives.
     */
    private BaseQuickAdapter<BankEntity, BaseViewHolder> bankAdapter;
    /**
     * Adapter position of the tapped bank, -1 until a row is tapped; convert shows the checked
     * tick only on this row.
     */
    private int selectedPosition = -1;

    /**
     * 1-based page number sent with every request. Refresh and search reset it to 1, and load more
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * Number of rows asked for in each request.
     */
    private int pageSize = 100;
    /**
     * Search text sent with each request. It is null until the first search and is then kept for
     * refresh and load more too.
     */
    private String keyword;

    /**
     * The request is built with the field pageIndex, and the page argument only decides whether
     * the response replaces or extends the list. Every caller passes the current pageIndex, so the
     * two agree. The AppMethodBeat.o call runs once the request is issued, not when the response
     * arrives.
     */
    private void loadBanks(final int page) {
        AppMethodBeat.i(4822);
        RequestHelper.request(WebServiceProvider.getCombinePayService().getBankList(pageIndex, pageSize, keyword), new ResultSubscriber<DataListBean<BankEntity>>(this, false) {
            @Override
            public void onSuccess(DataListBean<BankEntity> bankListResponse) {
                AppMethodBeat.i(4812);
                List<BankEntity> list = bankListResponse.getData();
                // Later pages are appended. An empty or null page calls loadMoreEnd so no further
                // page is requested; otherwise loadMoreComplete re-arms load more. For example, a
                // second page of 40 banks is appended and load more stays armed, and a third,
                // empty page ends it.
                if (page > 1) {
                    if (list == null || list.size() == 0) {
                        bankAdapter.loadMoreEnd();
                    } else {
                        bankAdapter.loadMoreComplete();
                    }
                    if (list != null) {
                        bankAdapter.addData(list);
                    }
                } else {
                    // Page 1 replaces all rows, which is how refresh and search clear earlier
                    // results.
                    bankAdapter.setNewData(list);
                }
                AppMethodBeat.o(4812);
            }
        });
        AppMethodBeat.o(4822);
    }

    @Override
    public void initData(Bundle saved) {
        AppMethodBeat.i(4817);
        super.initData(saved);
        // Shows the refresh spinner for the first load of page 1.
        binding.swipeRefreshLayout.setRefreshing(true);
        loadBanks(pageIndex);
        AppMethodBeat.o(4817);
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.bank_fragment_select;
    }

    @Override
    public void onLoadMoreRequested() {
        AppMethodBeat.i(4823);
        // Pre-increments so that the request asks for the next page, e.g. going from 1 to 2.
        loadBanks(++pageIndex);
        AppMethodBeat.o(4823);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(4820);
        super.onRefresh();
        // Going back to page 1 makes the response replace the list; the current keyword stays in
        // effect.
        pageIndex = 1;
        loadBanks(pageIndex);
        AppMethodBeat.o(4820);
    }


    private void onBankItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(4825);
        // Both the previous and the new row are redrawn so that convert moves the tick.
        // notifyItemChanged only schedules a rebind, so convert sees the selectedPosition assigned
        // just after.
        adapter.notifyItemChanged(selectedPosition);
        adapter.notifyItemChanged(position);
        selectedPosition = position;

        Bundle bundle = new Bundle();
        bundle.putString("bank_name", bankAdapter.getItem(position).getName());
        bundle.putString("bank_code", bankAdapter.getItem(position).getCode());

        // The result is set and the picker closes, which hands it back to the fragment that
        // started it.
        setFragmentResult(RESULT_OK, bundle);
        pop();

        AppMethodBeat.o(4825);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        AppMethodBeat.i(4818);
        super.onLazyInitView(savedInstanceState);
        hideSoftInput();
        AppMethodBeat.o(4818);
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(4816);
        binding.topBar.setTopBarClickListener(new FragmentBackListener(this));

        bankAdapter = new BaseQuickAdapter<BankEntity, BaseViewHolder>(R.layout.common_single_select_list_item2) {
            @Override
            protected void convert(BaseViewHolder helper, BankEntity item) {
                AppMethodBeat.i(4826);
                // Each row gets a transparent root background, and the tick is checked only where
                // selectedPosition equals this holder's adapter position.
                helper.setText(R.id.textViewItemTitle1, item.getName())
                        .setBackgroundRes(R.id.imageViewTickStatus, selectedPosition == helper.getAdapterPosition() ? com.ixdevo.lib.permission.R.drawable.icon_single_select_checked : com.ixdevo.lib.permission.R.drawable.icon_single_select_normal)
                        .setBackgroundColor(com.ixdevo.lib.permission.R.id.layoutRoot, getResources().getColor(android.R.color.transparent));
                AppMethodBeat.o(4826);
            }
        };
        bankAdapter.setOnItemClickListener(this::onBankItemClick);
        // Scrolling to the end of recyclerView calls onLoadMoreRequested on this fragment.
        bankAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        bankAdapter.setEmptyView(com.ixdevo.lib.scan.R.layout.view_empty_view, binding.recyclerView);
        binding.recyclerView.setAdapter(bankAdapter);
        // Pull to refresh calls onRefresh on this fragment.
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.tvSearch.setOnClickListener(this::onSearchClick);
        AppMethodBeat.o(4816);
    }

    private void onSearchClick(View v) {
        AppMethodBeat.i(4824);
        YkAutoTrackHelper.trackViewOnClick(v);
        // A new search starts again at page 1 so that its results replace the list. If the field's
        // text is null, the previous keyword is kept.
        pageIndex = 1;
        if (binding.etSearch.getText() != null) {
            keyword = binding.etSearch.getText().toString();
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        loadBanks(pageIndex);
        AppMethodBeat.o(4824);
    }
}
