/*
 * Shows salesman records as a paged list and opens a web page of one salesman's registration info
 * when a row is tapped. BaseComListActivity provides the list screen. This class supplies the
 * layout, a row adapter and a SaleManListPresenter, and it reloads data from onResume instead of
 * at creation. The adapter's click listener routes taps to onItemClick, which reads the tapped
 * record and builds the page URL from its id.
 */
package com.ixdevo.shouyintongagent.managesaleman;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseComListActivity;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.bean.saleman.SaleMans;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.web.BaseWebActivity;
import com.ixdevo.shouyintongagent.widget.itemdecoration.ListMarginDecoration;

import java.util.ArrayList;

public class ManageSaleManActivity extends BaseComListActivity<ViewDataBinding, SaleMans.SaleMan, PagedListPresenter> implements PagedListView<SaleMans.SaleMan, PagedListPresenter> {
    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(2828);
        super.initData(savedInstanceState);
        // Added after super.initData, so the base setup has already run when the decoration is
        // attached.
        getRecyclerView().addItemDecoration(new ListMarginDecoration(0, 10, 0, 0, 10));
        AppMethodBeat.o(2828);
    }

    @Override
    protected boolean shouldRefreshOnCreate() {
        // onResume calls refreshData every time the screen is shown, including the first time, so
        // a refresh on create would load the first page twice.
        return false;
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(2830);
        super.onResume();
        refreshData();
        AppMethodBeat.o(2830);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix tracing. It sits after the super call, not inside an
        // i/o pair.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_sale_man;
    }

    @Override
    public PagedListPresenter createPresenter() {
        AppMethodBeat.i(2835);
        // Delegates to createPresenter15, which creates the concrete presenter.
        PagedListPresenter<PagedListView> presenter = createPresenter15();
        AppMethodBeat.o(2835);
        return presenter;
    }
    @Override
    protected BaseQuickAdapter<SaleMans.SaleMan, BaseViewHolder> createAdapter() {
        AppMethodBeat.i(2833);
        BaseQuickAdapter<SaleMans.SaleMan, BaseViewHolder> mAdapter;
        // The adapter starts with an empty list, and rows arrive later through paged loading.
        mAdapter = new BaseQuickAdapter<SaleMans.SaleMan, BaseViewHolder>(R.layout.item_sale_man, new ArrayList<>() ) {
            @Override
            protected void convert(BaseViewHolder holder, SaleMans.SaleMan saleMan) {
                AppMethodBeat.i(2768);
                // Each row shows the name directly. The entry date, id and parent id are each
                // formatted through a string resource, for example the id through R.string.number.
                holder.setText(R.id.tvName, saleMan.getName())
                        .setText(R.id.tvEntryDate, getString(R.string.entry_date_with_brackets, saleMan.getEntryDate()))
                        .setText(R.id.tvNumber, getString(R.string.number, saleMan.getId()))
                        .setText(R.id.tvAgent, getString(R.string.directly_agent_number, saleMan.getParentId()));
                AppMethodBeat.o(2768);
            }
        };
        // The method reference keeps the click handling in this activity, where it can start other
        // activities with this as the context.
        mAdapter.setOnItemClickListener(this::onItemClick);
        AppMethodBeat.o(2833);
        return mAdapter;
    }

    @Override
    public PagedListPresenter<PagedListView> createPresenter15() {
        AppMethodBeat.i(2834);
        SaleManListPresenter presenter = new SaleManListPresenter();
        AppMethodBeat.o(2834);
        return presenter;
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AppMethodBeat.i(2837);
        // The null check skips a click that yields no item at that position.
        SaleMans.SaleMan saleMan = (SaleMans.SaleMan) baseQuickAdapter.getItem(position);
        if (saleMan != null) {
            // For a salesman with id 42, the URL is H5Urls.registerInfoUrl + "?agentId=42&type=1".
            // The id is appended without encoding, and the arguments 0, "" and "" are passed
            // through unchanged.
            BaseWebActivity.start(this, 0, "", "", H5Urls.registerInfoUrl + "?agentId=" + saleMan.getId() + "&type=1");
        }
        AppMethodBeat.o(2837);
    }
}
