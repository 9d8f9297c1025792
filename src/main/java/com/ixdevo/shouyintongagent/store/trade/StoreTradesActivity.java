/*
 * Shows one store's paged trade list. The store id comes from the "store_merchant_id" extra that
 * start() puts on the intent. Two tabs switch the presenter between pay type 0 and 1, and each
 * switch reloads the list. The title bar's right button is visible only on the first tab. It
 * queries the store's cashier points, builds a selection dialog once, and passes the confirmed
 * cashier numbers to the presenter as a filter. initData reads the binding that setContentLayout
 * creates, so the layout must be set before initData runs.
 */
package com.ixdevo.shouyintongagent.store.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.CashierPointBean;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.databinding.FragmentTradeListBinding;
import com.ixdevo.shouyintongagent.dialog.SelectCashRegisterDialog;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.List;

public class StoreTradesActivity extends BaseListActivity implements TradeListView {

    private FragmentTradeListBinding binding;
    private SelectCashRegisterDialog cashRegisterDialog;
    /**
     * Set only after the dialog has been built from a non-empty cashier list. While it is false,
     * each tap on the right button queries the server again.
     */
    private boolean cashRegistersLoaded;

    /**
     * Each call builds a new presenter for the store id in the launching intent. Both
     * createPresenter and createPagedListPresenter go through here.
     */
    public TradeListContract.Presenter newPresenter() {
        return new StoreTradesPresenter(getIntent().getStringExtra("store_merchant_id"));
    }

    private void loadCashierPoints() {
        String storeId = getIntent().getStringExtra("store_merchant_id");
        CombinePayRepository.getInstance().getPayService()
                .queryCashierPoints(storeId).compose(RxSchedulers.<DataListBean<CashierPointBean>>applySchedulers())
                .subscribe(new ResultSubscriber<DataListBean<CashierPointBean>>(this) {

                    @Override
                    public void onSuccess(DataListBean<CashierPointBean> cashierPointBeanDataListBean) {
                        List<CashierPointBean> list = cashierPointBeanDataListBean.getData();
                        // A null or empty list shows a message instead of the dialog and leaves
                        // cashRegistersLoaded false, so the next tap retries the query.
                        if (list != null && list.size() > 0) {
                            showCashRegisterDialog(list);
                        } else {
                            showText("没有收银点可供选择");
                        }
                    }
                });
    }

    @Override
    public PagedListPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public PagedListPresenter createPagedListPresenter() {
        return newPresenter();
    }

    @Override
    public BaseQuickAdapter<TradeRecord, BaseViewHolder> createAdapter() {
        StoreTradesAdapter adapter = new StoreTradesAdapter();
        // The decoration caches header views. Invalidating them on a full data change makes the
        // day headers redraw for the new rows.
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        getRecyclerView().addItemDecoration(decoration);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                decoration.invalidateHeaders();
            }
        });
        return adapter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleView.setOnRightClickListener(this::onRightViewClick);
        binding.tabCheckedFirst.setOnClickListener(this::onDetailClick);
        binding.tabCheckedSecond.setOnClickListener(this::onSummaryClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_list;
    }

    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, StoreTradesActivity.class);
        intent.putExtra("store_merchant_id", storeId);
        context.startActivity(intent);
    }


    private void onSummaryClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        // Tapping the tab that is already checked returns here. This keeps setPayType, which
        // refreshes the list, from running again.
        if (binding.tabCheckedSecond.isChecked()) return;
        binding.tabCheckedFirst.setChecked(false);
        binding.tabCheckedSecond.setChecked(true);
        ((TradeListContract.Presenter) presenter).setPayType(1);
        // The cashier filter button is hidden while pay type 1 is selected, and onDetailClick
        // shows it again.
        titleView.findViewById(R.id.title_right_view).setVisibility(View.GONE);
    }

    private void onDetailClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        if (binding.tabCheckedFirst.isChecked()) return;
        binding.tabCheckedFirst.setChecked(true);
        binding.tabCheckedSecond.setChecked(false);
        ((TradeListContract.Presenter) presenter).setPayType(0);
        titleView.findViewById(R.id.title_right_view).setVisibility(View.VISIBLE);
    }


    private void onRightViewClick(View view) {
        if (cashRegistersLoaded) {
            cashRegisterDialog.show();
        } else {
            loadCashierPoints();
        }
    }

    private void showCashRegisterDialog(List<CashierPointBean> cashierPointBeans) {
        // The cashier list is handed over only when the dialog is first built. Later calls reuse
        // the existing dialog and its list.
        if (cashRegisterDialog == null) {
            cashRegisterDialog = new SelectCashRegisterDialog(this);
            cashRegisterDialog.setConfirmListener(this::onCashierSelected);
            cashRegisterDialog.setCashierList(cashierPointBeans);
        }
        cashRegistersLoaded = true;
        cashRegisterDialog.show();
    }

    private void onCashierSelected(List list) {
        // A null or empty selection leaves the presenter's current cashier filter unchanged and
        // triggers no reload.
        if(null == list || list.isEmpty()){
            return;
        }
        ((TradeListContract.Presenter) presenter).setCashierNoList(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released only while it is showing; a hidden dialog keeps its
        // reference.
        if (cashRegisterDialog != null && cashRegisterDialog.isShowing()) {
            cashRegisterDialog.dismiss();
            cashRegisterDialog = null;
        }
    }

    @Override
    protected void setContentLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }
}
