/*
 * Shows a paged list of StoreItem rows through StoreAdapter, loaded by NoTradesPresenter, with a
 * separate text showing the total count. The presenter calls showStoreCount with each loaded
 * page's count. Tapping a row opens either the merchant host or the store detail screen, depending
 * on whether the row is a head store. Window focus changes are also reported to AppMethodBeat.
 */
package com.ixdevo.shouyintongagent.store.notrade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.store.adapter.StoreAdapter;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;

public class NoTradesInThreeActivity extends BaseListActivity<StoreItem, NoTradesPresenter> implements NoTradesContract.NoTradesView {

    private TextView totalStoreText;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        totalStoreText = findViewById(R.id.text_total_store);
        recyclerView.addItemDecoration(new MarginItemDivider(1.0F));
        setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.no_trade_store_activity;
    }

    @Override
    protected BaseQuickAdapter<StoreItem, BaseViewHolder> createAdapter() {
        return new StoreAdapter();
    }

    @Override
    public NoTradesPresenter createPagedListPresenter() {
        // Both factory methods return a new NoTradesPresenter on each call, so whichever one the
        // base class uses gets its own instance.
        return newPresenter();
    }

    public PagedListPresenter createListPresenter() {
        return newPresenter();
    }

    public NoTradesPresenter newPresenter() {
        return new NoTradesPresenter();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the activity's adapter field rather than the callback argument, and ignores a
        // position that has no item.
        StoreItem item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }

        final boolean isHeadStore = item.isHeadStore();
        final String merchantId = item.getMerchantId();
        // Head stores go to HostRouter.openMerchantHost, and branch stores go to
        // StoreDetailActivity.
        if (isHeadStore) {
            showScreenshotDialog(merchantId);
        } else {
            showScreenshotTip(merchantId);
        }
    }

    private void showScreenshotTip(String merchantId) {
        // The merchant id travels as the "merchant_id" string extra.
        Intent intent = new Intent(this, StoreDetailActivity.class);
        intent.putExtra("merchant_id", merchantId);
        startActivity(intent);
    }

    private void showScreenshotDialog(String merchantId) {
        HostRouter.openMerchantHost(this, merchantId);
    }

    @Override
    public void showStoreCount(int totalCount) {
        // The count is turned into a string before formatting, so store_count_format gets it as
        // text; for example, 12 becomes "12".
        totalStoreText.setText(getString(R.string.store_count_format, String.valueOf(totalCount)));
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each focus change to AppMethodBeat after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
