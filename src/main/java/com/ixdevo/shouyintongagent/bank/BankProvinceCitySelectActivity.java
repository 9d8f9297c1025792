/*
 * Screen for picking a bank's province and city. It inflates bank_activity_province_city through
 * data binding with a plain BasePresenter. initData is empty, so nothing beyond the layout is set
 * up here.
 */
package com.ixdevo.shouyintongagent.bank;

import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.BankActivityProvinceCityBinding;

public class BankProvinceCitySelectActivity extends BaseBindingActivity<BankActivityProvinceCityBinding, BasePresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.bank_activity_province_city;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
