/*
 * Shows a help page on WeChat merchant authentication, with one orange, tappable phrase inside the
 * explanatory text. That phrase and the title bar's right button both open the merchant list
 * through openMerchantList. Each method body is bracketed by AppMethodBeat.i/o calls with a fixed
 * id, which mark method entry and exit for Matrix tracing.
 */
package com.ixdevo.shouyintongagent.wechatauth;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityWechatAuthBinding;
import com.ixdevo.shouyintongagent.wechatauth.list.WechatAuthMerchantsActivity;

public class WechatAuthActivity extends BaseBindingActivity<ActivityWechatAuthBinding, BasePresenter> {
    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4025);
        // SpanUtils applies each setter to the segment appended just before it, so the color and
        // click span cover only the second segment and the final sentence stays plain.
        SpanUtils.with(binding.textProblem1Content)
          .append("解决 : 请商家打开微信小程序—“微信支付商 家注册”自行认证 , 或通过") // span text
          .append("收银通代为认证>")
          .setForegroundColor(Color.parseColor("#FF8E2A")) // color
          .setClickSpan(new ClickableSpan() {
              @Override
              public void updateDrawState(TextPaint paint) {
                  // leave the paint untouched: no underline, the color span applies
              }

              @Override
              public void onClick(View view) {
                  AppMethodBeat.i(4035);
                  YkAutoTrackHelper.trackViewOnClick(view);
                  openMerchantList();
                  AppMethodBeat.o(4035);
              }
          }
          )
          .append("（微信48小时内完成审核）。")
          .create();
        // A transparent highlight stops the TextView from painting a colored background over the
        // link while it is pressed.
        binding.textProblem1Content.setHighlightColor(Color.TRANSPARENT);
        // The right-side title bar action is a second route to the same merchant list.
        binding.titleBar.setOnRightClickListener(this::onAuthLinkClick);
        AppMethodBeat.o(4025);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_auth;
    }

    private void onAuthLinkClick(View view) {
        AppMethodBeat.i(4028);
        openMerchantList();
        AppMethodBeat.o(4028);
    }

    /**
     * Shared by the inline link and the title bar action, so both open the list the same way.
     */
    private void openMerchantList() {
        AppMethodBeat.i(4027);
        ActivityUtils.startActivity(WechatAuthMerchantsActivity.class);
        AppMethodBeat.o(4027);
    }

    /**
     * Reports the window focus change to the Matrix tracer after the framework has handled it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
