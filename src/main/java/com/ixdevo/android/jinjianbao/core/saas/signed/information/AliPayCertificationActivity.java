/*
 * Loads an image URL from queryAlipayExclusionCode and shows it, then sends the caller back with a
 * query request. initData wires the next button, starts the load and colours part of the tips
 * text. Glide puts the image into ivAlipayAuthCode, or the error drawable and a toast replace it
 * when the data is missing or the request fails. The caller started through start() receives
 * RESULT_OK with toQuery set only when the next button is pressed.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.databinding.ActivityAlipayCanteenScanCodeCertificationBinding;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.utils.ToastHelper;

public class AliPayCertificationActivity extends BaseBindingActivity<ActivityAlipayCanteenScanCodeCertificationBinding, BasePresenter> {
    /**
     * Launching through the fragment delivers the result to that fragment's onActivityResult with
     * the given requestCode.
     */
    public static void start(Fragment fragment, int requestCode) {
        AppMethodBeat.i(5017);
        Intent intent = new Intent(fragment.getContext(), AliPayCertificationActivity.class);
        fragment.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(5017);
    }

    private void loadExclusionCode() {
        AppMethodBeat.i(5020);
        CombinePayRepository.getInstance().getPayService().queryAlipayExclusionCode().compose(RxSchedulers.ioToMain()).subscribe(new ResultSubscriber<DataBean<String>>(this, true) {

            @Override
            public void onSuccess(DataBean<String> bean) {
                AppMethodBeat.i(5035);
                // A null wrapper and a null payload both take the error path, so Glide is never
                // handed a null URL here.
                if (bean != null && bean.getData() != null) {
                    String url = bean.getData();
                    Glide.with(AliPayCertificationActivity.this).load(url).into(binding.ivAlipayAuthCode);
                } else {
                    showLoadError();
                }
                AppMethodBeat.o(5035);
            }

            @Override
            protected void handleFailure(BaseView view, String errMsg) {
                AppMethodBeat.i(5036);
                // super.handleFailure runs first, so the base subscriber's own failure handling
                // still happens before the image is swapped for the error drawable.
                super.handleFailure(view, errMsg);
                showLoadError();
                AppMethodBeat.o(5036);
            }
        });
        AppMethodBeat.o(5020);
    }

    private void showLoadError() {
        AppMethodBeat.i(5021);
        // The error drawable and colour are resolved through com.ixdevo.lib.permission.R, while
        // the layout comes from the shouyintongagent R.
        binding.ivAlipayAuthCode.setImageResource(R.drawable.ic_alipay_auth_code_error);
        ToastHelper.showToast("拓展码有误, 请联系 示例平台运营进行修改");
        AppMethodBeat.o(5021);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(5018);
        binding.tvNext.setOnClickListener(this::finishWithQuery);

        loadExclusionCode();

        SpannableString ss = new SpannableString(binding.tvTips.getText().toString());
        // Characters 12 up to 26 of the layout's tips text are coloured. The text must be at least
        // 26 characters long, or setSpan throws IndexOutOfBoundsException.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_008CFF)), 12, 26, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvTips.setText(ss);
        AppMethodBeat.o(5018);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_alipay_canteen_scan_code_certification;
    }

    private void finishWithQuery(View view) {
        AppMethodBeat.i(5023);
        YkAutoTrackHelper.trackViewOnClick(view);
        Intent i = new Intent();
        i.putExtra("toQuery", true);
        // Leaving by back skips setResult, so the caller then gets RESULT_CANCELED and no toQuery
        // extra.
        setResult(Activity.RESULT_OK, i);
        finish();
        AppMethodBeat.o(5023);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
