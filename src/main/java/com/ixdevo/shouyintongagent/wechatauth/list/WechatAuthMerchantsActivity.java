/*
 * Shows the agent's merchants as a paged list built from getNotAuthMerchants. BaseListActivity
 * asks the PagedListPresenter from createPagedListPresenter for each page, and loadPage passes the
 * result to onDataLoaded or handleError. Each row shows either an auth button or a status label.
 * The button calls doWechatAuth for that merchant and then refreshes the list. Tapping elsewhere
 * on the row opens WechatAuthStatusActivity. The activity is registered on EventBus from initData
 * until onDestroy, so an AuthUpdateEvent received in that time reloads the list.
 */
package com.ixdevo.shouyintongagent.wechatauth.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.request.body.MerchantBody;
import com.ixdevo.android.jinjianbao.bean.request.body.PageNumberBody;
import com.ixdevo.android.jinjianbao.bean.response.base.ActionBean;
import com.ixdevo.android.jinjianbao.bean.response.base.data.ListData;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.wechatauth.common.AuthUpdateEvent;
import com.ixdevo.shouyintongagent.wechatauth.status.WechatAuthStatusActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WechatAuthMerchantsActivity extends BaseListActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4071);
        // The base initData runs first, before recyclerView and the listener setters from
        // BaseListActivity are used below.
        super.initData(savedInstanceState);
        recyclerView.addItemDecoration(new MarginItemDivider(16.0F));
        setOnItemClickListener(this::onItemClick);
        // Child clicks fire only for views registered with addOnClickListener in convert, and here
        // that is btn_auth alone.
        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppMethodBeat.i(4063);
                // The request names the signed-in session and agent from UserInfoCache and the
                // tapped row's merchant id.
                MerchantBody body = new MerchantBody();
                body.setJjbSessionId(UserInfoCache.getInstance().getSessionId());
                body.setLoginAgentId(UserInfoCache.getInstance().getAgentId());
                // The cast holds because the adapter from createAdapter holds only MerchantItem
                // rows.
                body.setMerchantId(((MerchantItem) adapter.getItem(position)).getMerchantId());
                CombinePayRepository
                        .getInstance().getPayService().doWechatAuth(body)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ResultSubscriber<ActionBean>(WechatAuthMerchantsActivity.this, "正在发起认证...") {
                            @Override
                            public void onSuccess(ActionBean result) {
                                AppMethodBeat.i(4067);
                                // Shows the server's reply message, then reloads so the merchant's
                                // new status label replaces its auth button.
                                showText((CharSequence) result.getData().getResMsg());
                                refreshData();
                                AppMethodBeat.o(4067);
                            }
                        });
                AppMethodBeat.o(4063);
            }
        });
        EventBusUtils.register(this);
        AppMethodBeat.o(4071);
    }


    /**
     * Opens the status screen for the tapped merchant, identified by merchant id alone.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(4077);
        MerchantItem item = (MerchantItem) adapter.getItem(position);
        WechatAuthStatusActivity.launch(this, item.getMerchantId());
        AppMethodBeat.o(4077);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wechat_auth_activity_merchants;
    }

    @Override
    protected BaseQuickAdapter<MerchantItem, BaseViewHolder> createAdapter() {
        AppMethodBeat.i(4074);
        BaseQuickAdapter<MerchantItem, BaseViewHolder> adapter = new BaseQuickAdapter<MerchantItem, BaseViewHolder>(R.layout.wechat_auth_merchants_item) {
            @Override
            protected void convert(BaseViewHolder helper, MerchantItem item) {
                AppMethodBeat.i(4065);
                // Builds the name line as a store-type icon, one space, then the formatted name
                // and id.
                SpanUtils.with((TextView) helper.getView(R.id.text_merchant_name))
                        .appendImage(item.isHeadStore() ? R.drawable.ic_query_merchant_head_store : R.drawable.ic_query_merchant_branch_store, SpanUtils.ALIGN_CENTER)
                        .append(" ")
                        .append(getString(R.string.merchants_item_format_name_id, item.getMerchantName(), item.getMerchantId())) // span text
                        .create();

                // In this adapter setGone(id, visible) shows the view when the flag is true. With
                // code 0 the button shows and the label is hidden; with any other code, for
                // example 3, the label shows "认证中" and the button is hidden.
                helper
                        .setText(R.id.text_merchant_audited_time, getString(R.string.query_merchants_format_pass_time, item.getPassTime()))
                        .setGone(R.id.btn_auth, item.needsAuth())
                        .setGone(R.id.text_auth_status, !item.needsAuth());
                // Text and color are set only when the label is visible. A recycled row that needs
                // authentication may keep stale label text, but it stays hidden.
                if (!item.needsAuth()) {
                    helper
                            .setText(R.id.text_auth_status, item.getStatusText())
                            .setTextColor(R.id.text_auth_status, getResources().getColor(item.getStatusColor()));
                }
                // Sends taps on btn_auth to the child click listener instead of the row click
                // listener.
                helper.addOnClickListener(R.id.btn_auth);
                AppMethodBeat.o(4065);
            }
        };
        AppMethodBeat.o(4074);
        return adapter;
    }

    @Override
    public PagedListPresenter createPagedListPresenter() {
        AppMethodBeat.i(4075);
        PagedListPresenter presenter = new PagedListPresenter() {
            @Override
            public void loadPage(int page) {
                AppMethodBeat.i(4052);
                PageNumberBody body = new PageNumberBody();
                body.setPageNumber(page);
                body.setJjbSessionId(UserInfoCache.getInstance().getSessionId());
                body.setLoginAgentId(UserInfoCache.getInstance().getAgentId());

                CombinePayRepository.getInstance().getPayService().getNotAuthMerchants(body)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ResultSubscriber<DataBean<ListData<MerchantItem>>>(this) {
                            @Override
                            protected void handleFailure(BaseView mView, String msg) {
                                AppMethodBeat.i(4066);
                                super.handleFailure(mView, msg);
                                handleError(page);
                                AppMethodBeat.o(4066);
                            }

                            @Override
                            public void onSuccess(DataBean<ListData<MerchantItem>> bean) {
                                AppMethodBeat.i(4064);
                                // Hands over the returned list with the page it was requested for.
                                onDataLoaded(bean.getData().getList(), page, -1);
                                AppMethodBeat.o(4064);
                            }
                        });
                AppMethodBeat.o(4052);
            }
        };
        AppMethodBeat.o(4075);
        return presenter;
    }

    /**
     * MAIN delivery runs refreshData on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdateNotify(AuthUpdateEvent event) {
        AppMethodBeat.i(4073);
        refreshData();
        AppMethodBeat.o(4073);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the register in initData, so a destroyed
        // activity receives no more events.
        AppMethodBeat.i(4072);
        EventBusUtils.unregister(this);
        super.onDestroy();
        AppMethodBeat.o(4072);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
