/*
 * Loads an exclusion code image URL from queryExclusionCode and hands control back to the fragment
 * that started the screen. initData wires nextButton to finishWithQuery and starts the load. A
 * non-null URL is loaded into authCodeImage through Glide, while a null payload or a failed
 * request shows the error drawable and a toast. Pressing next returns RESULT_OK with toQuery set
 * to true and closes the screen.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.ixdevo.shouyintongagent.databinding.ActivityCanteenScanCodeCertificationBinding;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.utils.ToastHelper;

public class WeChatCertificationActivity extends BaseBindingActivity<ActivityCanteenScanCodeCertificationBinding,BasePresenter> {

    /**
     * startActivityForResult on the fragment makes that fragment's onActivityResult receive
     * requestCode and the toQuery result.
     */
    public static void start(Fragment fragment, int requestCode) {
        AppMethodBeat.i(5034);
        Intent intent = new Intent(fragment.getContext(), WeChatCertificationActivity.class);
        fragment.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(5034);
    }

    private void loadExclusionCode() {
        AppMethodBeat.i(5039);
        CombinePayRepository.getInstance().getPayService().queryExclusionCode().compose(RxSchedulers.ioToMain()).subscribe(new ResultSubscriber<DataBean<String>>(this,true) {

            @Override
            public void onSuccess(DataBean<String> bean) {
                AppMethodBeat.i(5030);
                // A null wrapper or a null payload goes to showLoadError instead of Glide.
                if (bean != null && bean.getData() != null) {
                    String url = bean.getData();

                    Glide.with(WeChatCertificationActivity.this).load(url).into(binding.authCodeImage);
                } else {
                    showLoadError();
                }
                AppMethodBeat.o(5030);
            }

            @Override
            protected void handleFailure(BaseView view, String errMsg) {
                AppMethodBeat.i(5031);
                // The base class's failure handling runs before the error image and toast are
                // shown.
                super.handleFailure(view, errMsg);
                showLoadError();
                AppMethodBeat.o(5031);
            }
        });
        AppMethodBeat.o(5039);
    }

    private void showLoadError() {
        AppMethodBeat.i(5040);
        // The error drawable is resolved through com.ixdevo.lib.permission.R, while getLayoutId
        // uses the shouyintongagent R.
        binding.authCodeImage.setImageResource(R.drawable.ic_wechat_auth_code_error);
        ToastHelper.showToast("拓展码有误, 请联系 示例平台运营进行修改");
        AppMethodBeat.o(5040);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(5038);
        binding.nextButton.setOnClickListener(this::finishWithQuery);
        
        loadExclusionCode();
        AppMethodBeat.o(5038);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_canteen_scan_code_certification;
    }

    private void finishWithQuery(View view) {
        AppMethodBeat.i(5041);
        YkAutoTrackHelper.trackViewOnClick(view);
        Intent i = new Intent();
        i.putExtra("toQuery", true);
        // Without this call, leaving by back returns RESULT_CANCELED and no toQuery extra.
        setResult(Activity.RESULT_OK, i);
        finish();
        AppMethodBeat.o(5041);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes focus changes to Matrix's AppMethodBeat after the superclass has handled them.
        AppMethodBeat.at(this, hasFocus);
    }
}
