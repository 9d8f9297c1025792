/*
 * Shows the static share-profit tips layout and nothing else.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.os.Bundle;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityShareProfitTipsBinding;

public class ShareProfitTipsActivity extends BaseBindingActivity<ActivityShareProfitTipsBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_profit_tips;
    }

    /**
     * Left empty, so no data is loaded and no listeners are set.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

}
