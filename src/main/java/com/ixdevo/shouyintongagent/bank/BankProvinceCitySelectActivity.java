package com.ixdevo.shouyintongagent.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.common.SelectBankProvinceFragment;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseSupportActivity;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Hosts SelectBankProvinceFragment (then its city list) and hands the pick back as the activity's
 * result: province_name, province_code, city_name and city_code with RESULT_OK.
 */
public class BankProvinceCitySelectActivity extends BaseSupportActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.bank_activity_province_city;
    }

    @Override
    protected ISupportFragment createRootFragment() {
        return new Picker();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /** starts the province list for its result and ends the activity with it */
    public static class Picker extends SupportFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onLazyInitView(Bundle savedInstanceState) {
            super.onLazyInitView(savedInstanceState);
            if (savedInstanceState == null) {
                startForResult(new SelectBankProvinceFragment(), 1);
            }
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            super.onFragmentResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtras(data));
            }
            requireActivity().finish();
        }
    }
}
