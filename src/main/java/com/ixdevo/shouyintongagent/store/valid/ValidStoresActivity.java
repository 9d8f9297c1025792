/*
 * Shows a paged list of activated stores with a total-count header and a date-range switch. The
 * base list activity drives paging through the presenter built in createPagedListPresenter, which
 * gets the start_time extra from the launching intent. Checking a radio button sends a range code
 * of 0, 1 or 2 to the presenter, and the presenter updates the header through showStoreCount.
 * Tapping a row opens one of two screens, depending on whether the store is valid.
 */
package com.ixdevo.shouyintongagent.store.valid;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailActivity;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.store.adapter.StoreAdapter;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;

/**
 * 激活商户列表
 */
public class ValidStoresActivity extends BaseListActivity<StoreItem, ValidStoresContract.ValidStoresPresenter> implements RadioGroup.OnCheckedChangeListener,
        ValidStoresContract.ValidStoresView {

    private TextView totalCountView;   //激活商户数

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        totalCountView = findViewById(R.id.text_total_valid_count);

        RadioGroup rgDateRange = findViewById(R.id.rg_date_range);
        rgDateRange.setOnCheckedChangeListener(this);

        // Shows zero until the presenter's first successful load reports the real total.
        showStoreCount(0);
        recyclerView.addItemDecoration(new MarginItemDivider(1.0F));
        // The handler reads the row from the activity's adapter field, not from the lambda's
        // adapter parameter; a null item is ignored and nothing opens.
        setOnItemClickListener((adapter, view, position) -> {
            StoreItem storeItem = this.adapter.getItem(position);
            if (storeItem == null) {
                return;
            }
            boolean valid = storeItem.isValid();
            String merchantCode = storeItem.getMerchantId();    //商户号
            // Valid stores go to the host activity through HostRouter; the rest open
            // StoreDetailActivity with the merchant id under the "merchant_id" extra.
            if (valid) {
                showScreenshotDialog(merchantCode);
            } else {
                showScreenshotTip(merchantCode);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.valid_store_activity;
    }

    @Override
    protected BaseQuickAdapter<StoreItem, BaseViewHolder> createAdapter() {
        return new StoreAdapter();
    }

    private void showScreenshotTip(String merchantCode) {
        Intent intent = new Intent(this, StoreDetailActivity.class);
        intent.putExtra("merchant_id", merchantCode);
        startActivity(intent);

    }

    private void showScreenshotDialog(String merchantCode) {
        HostRouter.openHostActivity(this, merchantCode);
    }

    @Override
    public void showStoreCount(int count) {
        // The count is turned into a string before it fills the store_count_format resource, e.g.
        // 12 fills its placeholder with "12".
        totalCountView.setText(getString(R.string.store_count_format, String.valueOf(count)));
    }

    @Override
    public ValidStoresContract.ValidStoresPresenter createPagedListPresenter() {
        // A missing extra gives null, which the presenter keeps and sends as the start time on
        // every query.
        String startTime = getIntent().getStringExtra("start_time");
        return new ValidStoresPresenterImpl(startTime);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        YkAutoTrackHelper.trackRadioGroup(group, checkedId);
        // Any other checked id leaves the range unchanged and triggers no reload.
        if (checkedId == R.id.rb_all) {
            presenter.selectDateRange(0);
        } else if (checkedId == R.id.rb_this_month) {
            presenter.selectDateRange(1);
        } else if (checkedId == R.id.rb_last_month) {
            presenter.selectDateRange(2);
        }
    }
}
