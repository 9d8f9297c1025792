/*
 * Shows the WeChat authentication state of one merchant, whose id arrives as the "merchant_id"
 * extra set by launch. initData and onRefresh both call loadWechatAuthStatus. It posts the session
 * id, agent id and merchant id, then hands the returned WechatAuthInfo to showStatus. showStatus
 * picks one of two view stubs by status and fills it through showConfirmStub or showStatusStub.
 * The two inflated roots are kept in fields so that a refresh reuses them. For unauthorized or
 * failed merchants the action button calls showScreenshotTip, which sends the authentication
 * request, posts an AuthUpdateEvent and closes the screen on success.
 */
package com.ixdevo.shouyintongagent.wechatauth.status;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import com.bumptech.glide.Glide;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.request.body.MerchantBody;
import com.ixdevo.android.jinjianbao.bean.response.base.ActionBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.databinding.WechatAuthActivityStatusBinding;
import com.ixdevo.shouyintongagent.databinding.WechatAuthStubConfirmBinding;
import com.ixdevo.shouyintongagent.databinding.WechatAuthStubStatusBinding;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.wechatauth.common.AuthStatusHelper;
import com.ixdevo.shouyintongagent.wechatauth.common.AuthUpdateEvent;
import com.ixdevo.shouyintongagent.wechatauth.common.WechatAuthInfo;

public class WechatAuthStatusActivity extends BaseBindingActivity<WechatAuthActivityStatusBinding, BasePresenter>
{
	/**
	 * Root of the inflated confirm stub. It stays null until the first inflation, and showStatus
	 * treats null as the signal to inflate rather than reuse.
	 */
	private View confirmStubView;
	/**
	 * Root of the inflated status stub, with the same rule as confirmStubView: null means it has
	 * not been inflated yet.
	 */
	private View statusStubView;

	/**
	 * Starts this screen for one merchant. loadWechatAuthStatus reads the id back under the same
	 * "merchant_id" key, so the two keys must stay equal.
	 */
	public static void launch(Context context, String merchantId) {
		// Each i/o pair brackets its method for Matrix method tracing, and o must run before every
		// exit from the method.
		AppMethodBeat.i(4042);

		Intent intent = new Intent(context, WechatAuthStatusActivity.class);
		intent.putExtra("merchant_id", merchantId);
		context.startActivity(intent);

		AppMethodBeat.o(4042);
	}

	/**
	 * Waiting-for-merchant-scan uses the confirm stub. Every other status uses the status stub, so
	 * only one of the two is shown per call. Each stub is inflated once and reused afterwards.
	 */
	private void showStatus(WechatAuthInfo status) {
		AppMethodBeat.i(4049);

		ViewStubProxy stub;
		boolean waitingScan = AuthStatusHelper.isWaitingMerchantScan(status.getStatus());
		View shownView = waitingScan ? confirmStubView : statusStubView;
		View hiddenView = waitingScan ? statusStubView : confirmStubView;

		if (waitingScan) {
			// The listener is set on every call, but ViewStub fires it only when inflate() runs,
			// so it fills the view only on first inflation. The else branch below fills a reused
			// view directly.
			binding.authConfirmStub.getViewStub().setOnInflateListener((stub1, inflated) -> showConfirmStub(status, stub1, inflated));
			stub = binding.authConfirmStub;
		} else {
			binding.authStatusStub.getViewStub().setOnInflateListener((stub1, inflated) -> showStatusStub(status, stub1, inflated));
			stub = binding.authStatusStub;
		}

		// The other layout is hidden first. When a refresh moves from waiting-for-scan to any
		// other status, or the reverse, only one layout then stays visible.
		if (hiddenView != null) {
			hiddenView.setVisibility(View.GONE);
		}

		if (shownView == null) {
			// inflate() fires the listener set above, so the new view is already filled when it is
			// stored in the field.
			shownView = stub.getViewStub().inflate();
			if (waitingScan) {
				confirmStubView = shownView;
			} else {
				statusStubView = shownView;
			}
		} else {
			// The view may have been set to GONE by an earlier call with the other kind of status,
			// so it is made visible again before being refilled.
			shownView.setVisibility(View.VISIBLE);
			if (waitingScan) {
				showConfirmStub(status, stub.getViewStub(), shownView);
			} else {
				showStatusStub(status, stub.getViewStub(), shownView);
			}
		}

		AppMethodBeat.o(4049);
	}

	private void showStatusStub(WechatAuthInfo status, ViewStub viewStub, View viewStubInflated) {
		AppMethodBeat.i(4056);

		// A reused layout is already bound (and its root tag cleared), so its binding is taken back.
		WechatAuthStubStatusBinding statusBinding = DataBindingUtil.bind(viewStubInflated);

		String statusTitle;
		String statusDescription;

		// Title and merchant id are always filled here, and the authing branch below hides them
		// again.
		statusBinding.titleText.setText(status.getTitle());
		statusBinding.merchantIdText.setText(getString(R.string.merchant_id_format, status.getMerchantId()));

		// Only two states get their own wording. Any status that is neither unauthorized nor
		// authing gets the not-passed title and description.
		if (AuthStatusHelper.isUnauthorized(status.getStatus())) {
			statusTitle = "商家未认证";
			statusDescription = "该商家还未通过收银通平台发起微信认证";
		} else if (AuthStatusHelper.isAuthing(status.getStatus())) {
			statusTitle = "微信认证审核中";
			statusDescription = "微信将在72小时内完成认证审核,认证审核通过后,本页面将展示微信提供的二维码,需使用商家本人的微信进行扫码确认";
		} else {
			statusTitle = "商户认证未通过";
			statusDescription = "资料未通过微信认证审核,请联系收银通运营人员重新修改该商家资料";
		}

		// The remark appears only when the status is failed and the remark is non-empty.
		if (AuthStatusHelper.isAuthFailed(status.getStatus()) && !TextUtils.isEmpty(status.getRemark())) {
			statusBinding.remarkText.setVisibility(View.VISIBLE);
			statusBinding.remarkText.setText(status.getRemark());
		}

		statusBinding.statusText.setText(statusTitle);

		if (AuthStatusHelper.isAuthing(status.getStatus())) {
			// Highlight the seven-character phrase about the merchant's own WeChat
			SpannableString spannable = new SpannableString(statusDescription);
			// The span is [keyWordStart, keyWordStart + 7), which is exactly the phrase. If the
			// phrase were removed from statusDescription, indexOf would return -1 and setSpan
			// would be given a negative start.
			int keyWordStart = statusDescription.indexOf("商家本人的微信");
			int keyWordEnd = keyWordStart + 7;
			spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8E2A")), keyWordStart, keyWordEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			statusBinding.descriptionText.setText(spannable);
			statusBinding.statusIcon.setImageResource(R.drawable.ic_wechat_auth_ing);
			// In the authing state only the icon, the status text and the highlighted description
			// stay visible.
			statusBinding.titleText.setVisibility(View.GONE);
			statusBinding.merchantIdText.setVisibility(View.GONE);
		} else {
			statusBinding.descriptionText.setText(statusDescription);
		}

		// The button is visible only for unauthorized or failed merchants. The listener below is
		// attached in every case, but it can only be reached while the button is visible.
		boolean showActionButton = AuthStatusHelper.isUnauthorized(status.getStatus()) || AuthStatusHelper.isAuthFailed(status.getStatus());
		statusBinding.actionButton.setVisibility(showActionButton ? View.VISIBLE : View.GONE);

		statusBinding.actionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppMethodBeat.i(4040);

				YkAutoTrackHelper.trackViewOnClick(v);
				// Sends the authentication request for this merchant through showScreenshotTip.
				showScreenshotTip(status.getMerchantId());

				AppMethodBeat.o(4040);
			}
		});

		AppMethodBeat.o(4056);
	}

	private void showConfirmStub(WechatAuthInfo status, ViewStub viewStub, View viewStubInflated) {
		AppMethodBeat.i(4057);

		WechatAuthStubConfirmBinding confirmBinding = DataBindingUtil.bind(viewStubInflated);

		// The icon loads only when a URL is present. Otherwise the image view keeps whatever the
		// layout gives it.
		if (!TextUtils.isEmpty(status.getIconUrl())) {
			Glide.with(this).load(status.getIconUrl()).into(confirmBinding.iconImage);
		}

		confirmBinding.hintText.setText(status.getTitle());
		// titleText receives the merchant id, while hintText receives the server's title.
		confirmBinding.titleText.setText(status.getMerchantId());

		AppMethodBeat.o(4057);
	}

	/**
	 * Builds the same request body as loadWechatAuthStatus and calls doWechatAuth. The subscriber
	 * is given a loading text to show while the request runs.
	 */
	private void showScreenshotTip(String merchantId) {
		AppMethodBeat.i(4051);
		MerchantBody merChantBodyBean = new MerchantBody();
		merChantBodyBean.setJjbSessionId(UserInfoCache.getInstance().getSessionId());
		merChantBodyBean.setLoginAgentId(UserInfoCache.getInstance().getAgentId());
		merChantBodyBean.setMerchantId(merchantId);

		CombinePayRepository.getInstance().getPayService().doWechatAuth(merChantBodyBean).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber<ActionBean>(this, "正在发起认证...") {
			@Override
			public void onSuccess(ActionBean data) {
				AppMethodBeat.i(4037);

				// Shows the server's result message, then posts AuthUpdateEvent on the event bus
				// before finishing this screen.
				WechatAuthStatusActivity.this.showText((CharSequence) data.getData().getResMsg());
				EventBusUtils.post(new AuthUpdateEvent());
				WechatAuthStatusActivity.this.finish();

				AppMethodBeat.o(4037);
			}
		});
		AppMethodBeat.o(4051);
	}

	private void loadWechatAuthStatus() {
		AppMethodBeat.i(4046);
		MerchantBody merChantBodyBean = new MerchantBody();
		merChantBodyBean.setJjbSessionId(UserInfoCache.getInstance().getSessionId());
		merChantBodyBean.setLoginAgentId(UserInfoCache.getInstance().getAgentId());
		merChantBodyBean.setMerchantId(getIntent().getStringExtra("merchant_id"));

		// The subscriber's second argument, 4, is passed exactly as it stands.
		CombinePayRepository.getInstance().getPayService().getWechatAuthStatus(merChantBodyBean).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber<DataBean<WechatAuthInfo>>(this, 4) {
			@Override
			public void onSuccess(DataBean<WechatAuthInfo> data) {
				AppMethodBeat.i(4036);

				// Each successful response redraws the page through showStatus, which reuses any
				// stub views already inflated.
				showStatus(data.getData());

				AppMethodBeat.o(4036);
			}
		});

		AppMethodBeat.o(4046);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		AppMethodBeat.i(4044);

		loadWechatAuthStatus();

		AppMethodBeat.o(4044);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.wechat_auth_activity_status;
	}

	@Override
	public void onRefresh() {
		AppMethodBeat.i(4053);
		loadWechatAuthStatus();
		AppMethodBeat.o(4053);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}
}
