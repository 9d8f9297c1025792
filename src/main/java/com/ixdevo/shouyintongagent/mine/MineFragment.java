/*
 * Shows the signed-in agent's profile page: ID, nickname, certification status and pending
 * work-order count, plus a menu of entries that open native screens, web pages or Flutter routes.
 * Most of what it shows comes from the shared UserInfoCache singleton, which both decides which
 * entries are visible and is updated by the login-info and channel-manager requests made here. An
 * EventBus registration kept between attach and detach lets data-update events refresh the pending
 * count. Opening the agent info web page sets a flag so onResume reloads login info, which
 * rewrites the cache and redraws the status line. Results from the two certification screens can
 * switch the parent HomeMenuFragment to another tab.
 */
package com.ixdevo.shouyintongagent.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.HomeMenuFragment;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.ChannelManagerInfoBean;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.AliPayCertificationActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.WeChatCertificationActivity;
import com.ixdevo.android.jinjianbao.core.shareProfit.ShareProfitAccountActivity;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.payment.flutter.adapter.utils.RouteLauncher;
import com.ixdevo.shouyintongagent.DeveloperActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.bean.response.UserLoginInfo;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.core.fastfix.DevFixListActivity;
import com.ixdevo.shouyintongagent.databinding.DialogCommonOneButtonBinding;
import com.ixdevo.shouyintongagent.databinding.MineFragmentBinding;
import com.ixdevo.shouyintongagent.device.purchase.DevicePurchaseActivity;
import com.ixdevo.shouyintongagent.dialog.CommonChooseDialog;
import com.ixdevo.shouyintongagent.dialog.DataBindingDialog;
import com.ixdevo.shouyintongagent.jinjian.event.DataUpdateEvent;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.managea_agent_saleman.ManageSaleManOrAgentActivity;
import com.ixdevo.shouyintongagent.mine.setting.SettingActivity;
import com.ixdevo.shouyintongagent.policy.managepolicy.ManagePolicyActivity;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.web.BaseWebActivity;

import java.util.Map;

import kotlin.Unit;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseSupportFragment<MineFragmentBinding, BasePresenter> {


    /**
     * Reused for the channel-manager call prompt; created lazily in showDialCallDialog.
     */
    private CommonChooseDialog chooseDialog;

    /**
     * Last channel-manager response, or null before it loads or when the response had no data;
     * onContactManagerClick reads it.
     */
    private ChannelManagerInfoBean channelManagerInfo;

    /**
     * Created once on first use and then only shown and hidden, so its texts and click listener
     * are set a single time.
     */
    private DataBindingDialog<DialogCommonOneButtonBinding> oneButtonDialog;

    // Set when the agent info page is opened, so the login info is reloaded on return
    private boolean needRefresh = false;

    /**
     * The arguments bundle is empty, so the fragment needs no input to be built.
     */
    public static MineFragment newInstance() {
        AppMethodBeat.i(2951);
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(2951);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        AppMethodBeat.i(2956);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(R.id.title_layout);
        immersionBar.init();
        AppMethodBeat.o(2956);
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(2953);
        updateMenuVisibility();
        AppMethodBeat.o(2953);
    }

    @Override
    public void onDetach() {
        AppMethodBeat.i(2973);
        super.onDetach();
        EventBusUtils.unregister(this);
        AppMethodBeat.o(2973);
    }

    @Override
    public void onAttach(Context context) {
        AppMethodBeat.i(2972);
        super.onAttach(context);
        EventBusUtils.register(this);
        AppMethodBeat.o(2972);
    }

    /**
     * Delivered on the main thread, which is required because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataUpdateNotify(DataUpdateEvent event) {
        AppMethodBeat.i(2974);
        refreshPendingCount();
        AppMethodBeat.o(2974);
    }

    /**
     * Shows "N条待处理" for a positive unread count, e.g. 3 gives "3条待处理"; zero or a negative value
     * clears the text instead of showing a count.
     */
    private void refreshPendingCount() {
        AppMethodBeat.i(2959);
        int unreadWorkOrderCount = UserInfoCache.getInstance().getUnreadWorkOrderCount();
        if (unreadWorkOrderCount > 0) {
            binding.tvPendingCount.setText(unreadWorkOrderCount + "条待处理");
        } else {
            binding.tvPendingCount.setText("");
        }
        AppMethodBeat.o(2959);
    }

    /**
     * Maps the cached check status to a colour and label: 3 is the rejected label, 2 the
     * under-review label, and every other value, including 0 or unknown codes, shows the verified
     * label.
     */
    private void refreshCertificationStatus() {
        AppMethodBeat.i(2960);
        final UserInfoCache info = UserInfoCache.getInstance();
        int checkStatus = UserInfoCache.getInstance().isCheckStatus();
        if (checkStatus == 3) {
            binding.tvCertificationStatus.setTextColor(getResources().getColor(R.color.color_FB513B));
            binding.tvCertificationStatus.setText("资料审核不通过");
        } else if (checkStatus == 2) {
            binding.tvCertificationStatus.setTextColor(getResources().getColor(R.color.color_FFB617));
            binding.tvCertificationStatus.setText("资料审核中");
        } else {
            binding.tvCertificationStatus.setTextColor(getResources().getColor(R.color.color_2DB94B));
            binding.tvCertificationStatus.setText("已实名");
        }
        // The listener is set again on every refresh; it captures the cache singleton, so the URL
        // is built from the values current at click time.
        binding.tvCertificationStatus.setOnClickListener(v -> openAgentInfoWeb(info, v));
        binding.tvNickName.setText(info.getSalesmanNickName());
        AppMethodBeat.o(2960);
    }

    /**
     * Shown when the cost has not been confirmed yet; tapping the one button only dismisses it.
     */
    private void showCostNotConfirmedDialog() {
        AppMethodBeat.i(2961);
        if (oneButtonDialog == null) {
            oneButtonDialog = new DataBindingDialog<>(requireContext(), R.layout.dialog_common_one_button);
            DialogCommonOneButtonBinding binding = oneButtonDialog.getBinding();
            binding.confirmText.setText("温馨提示");
            binding.contentText.setText("上级代理商还未确认您的成本，请联系上级确认成本，成本确认后方使用该功能。");
            binding.titleText.setText("知道了");
            binding.titleText.setOnClickListener(this::dismissOneButtonDialog);
        }
        oneButtonDialog.show();
        AppMethodBeat.o(2961);
    }

    /**
     * needRefresh is set before leaving, so onResume reloads login info when the user returns from
     * the web page.
     */
    private void openAgentInfoWeb(UserInfoCache info, View v) {
        AppMethodBeat.i(2979);
        YkAutoTrackHelper.trackViewOnClick(v);
        needRefresh = true;
        // For agent ID 123, a platform agent gets "?agentId=123&childAgent=0&type=0" and any other
        // agent gets type=1.
        String url = H5Urls.registerInfoUrl + "?agentId=" + info.getAgentId() + "&childAgent=0&type=" + (info.isPlatformAgent() ? "0" : "1");
        BaseWebActivity.start(hostActivity, 0, "", "", url);
        AppMethodBeat.o(2979);
    }

    /**
     * Posts the cached user name and session ID, then on success writes the applicant name and
     * latest check status back to the cache and redraws the status line.
     */
    public void loadUserLoginInfo() {
        AppMethodBeat.i(2969);
        final UserInfoCache info = UserInfoCache.getInstance();
        RequestBody body = new RequestParams()
                .put("userName", (Object) info.getUserName())
                .put("sessionId", (Object) info.getSessionId())
                .toRequestBody();
        CombinePayRepository.getInstance()
                .getPayService()
                .loadLoginInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<UserLoginInfo>>(MineFragment.this, true) {

                    @Override
                    protected void handleFailure(BaseView baseView, String str) {
                        AppMethodBeat.i(2876);
                        super.handleFailure(baseView, str);
                        AppMethodBeat.o(2876);
                    }

                    @Override
                    public void onSuccess(DataBean<UserLoginInfo> dataBean) {
                        AppMethodBeat.i(2875);
                        UserLoginInfo info = dataBean.getData();
                        if (info == null) {
                            AppMethodBeat.o(2875);
                            return;
                        }
                        // Cleared only after a usable response, so a failed request is retried on
                        // a later resume.
                        MineFragment.this.needRefresh = false;
                        // An empty applicant leaves the cached nickname as it was instead of
                        // blanking it.
                        if (!TextUtils.isEmpty(info.getApplicant())) {
                            UserInfoCache.getInstance().setSalesmanNickName(info.getApplicant());
                        }
                        UserInfoCache.getInstance().setLatestCheckStatus(info.getLatestCheckStatus());
                        refreshCertificationStatus();
                        AppMethodBeat.o(2875);
                    }
                });
        AppMethodBeat.o(2969);
    }

    /**
     * Entries are gated on cost confirmation; without it the same notice dialog is shown instead
     * of the list. The argument 0 selects this list, while openAgentList passes 1.
     */
    private void openSaleManList(View v) {
        AppMethodBeat.i(2987);
        YkAutoTrackHelper.trackViewOnClick(v);
        if (UserInfoCache.getInstance().isCostConfirmed()) {
            ManageSaleManOrAgentActivity.start(requireActivity(), 0);
        } else {
            showCostNotConfirmedDialog();
        }
        AppMethodBeat.o(2987);
    }

    /**
     * Same gate as openSaleManList, with 1 selecting the other list in
     * ManageSaleManOrAgentActivity.
     */
    private void openAgentList(View v) {
        AppMethodBeat.i(2988);
        YkAutoTrackHelper.trackViewOnClick(v);
        if (UserInfoCache.getInstance().isCostConfirmed()) {
            ManageSaleManOrAgentActivity.start(requireActivity(), 1);
        } else {
            showCostNotConfirmedDialog();
        }
        AppMethodBeat.o(2988);
    }

    /**
     * Request code 3002 is checked in onActivityResult together with 3001 from the WeChat screen.
     */
    private void openAliPayCertification(View v) {
        AppMethodBeat.i(2990);
        YkAutoTrackHelper.trackViewOnClick(v);
        AliPayCertificationActivity.start(this, 3002);
        AppMethodBeat.o(2990);
    }

    /**
     * Request code 3001 pairs with the check in onActivityResult.
     */
    private void openWeChatCertification(View v) {
        AppMethodBeat.i(2993);
        YkAutoTrackHelper.trackViewOnClick(v);
        WeChatCertificationActivity.start(this, 3001);
        AppMethodBeat.o(2993);
    }

    private void openDevFixList(View v) {
        AppMethodBeat.i(2994);
        YkAutoTrackHelper.trackViewOnClick(v);
        DevFixListActivity.startFromMine(getActivity(), true);
        AppMethodBeat.o(2994);
    }

    private void openDevicePurchase(View v) {
        AppMethodBeat.i(2995);
        YkAutoTrackHelper.trackViewOnClick(v);
        DevicePurchaseActivity.start(hostActivity);
        AppMethodBeat.o(2995);
    }

    /**
     * The callback shows a wait dialog while the route loads and registers a route observer once
     * loading ends.
     */
    private void openFlutterSignedPage(View v) {
        AppMethodBeat.i(2996);
        YkAutoTrackHelper.trackViewOnClick(v);
        // No extra parameters are passed; loading-state changes go to handleLoadingState.
        RouteLauncher.openActivityManage(
                requireContext(),
                10134,
                224002,
                (Map) null,
                this::handleLoadingState
        );
        AppMethodBeat.o(2996);
    }

    /**
     * Uses handleAuthLoading, which registers two observers instead of the one registered by
     * handleLoadingState.
     */
    private void openFlutterBusinessPage(View v) {
        AppMethodBeat.i(3000);
        YkAutoTrackHelper.trackViewOnClick(v);
        RouteLauncher.openDeviceManage(
                requireContext(),
                10134,
                224002,
                this::handleAuthLoading
        );
        AppMethodBeat.o(3000);
    }

    private void openDeveloper(View v) {
        AppMethodBeat.i(3003);
        YkAutoTrackHelper.trackViewOnClick(v);
        DeveloperActivity.start(hostActivity);
        AppMethodBeat.o(3003);
    }


    /**
     * Handler callback from the choose dialog: only message what == 1 opens the dialer, prefilled
     * via a tel: URI without placing the call. Returning true marks every message as handled.
     */
    private boolean dialPhone(String mobile, Message msg) {
        AppMethodBeat.i(2975);
        if (msg.what == 1) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
        }
        AppMethodBeat.o(2975);
        return true;
    }

    private void openOverdueMerchants(View v) {
        AppMethodBeat.i(2985);
        YkAutoTrackHelper.trackViewOnClick(v);
        startActivity(new Intent(getContext(), OverdueMerchantsActivity.class));
        AppMethodBeat.o(2985);
    }

    /**
     * A Kotlin function callback, so it returns null in place of Unit. True shows the wait dialog;
     * false hides it and registers the fragment with FlutterRouteObserver.
     */
    private Unit handleLoadingState(Boolean loading) {
        AppMethodBeat.i(2998);
        if (loading) {
            showMessageDialog("请稍候...");
        } else {
            dismissLoading();
            FlutterRouteObserver.INSTANCE.observeWxActivityRegistration(this);
        }
        AppMethodBeat.o(2998);
        return null;
    }

    private void openPolicyManage(View v) {
        AppMethodBeat.i(2980);
        YkAutoTrackHelper.trackViewOnClick(v);
        ManagePolicyActivity.start(hostActivity);
        AppMethodBeat.o(2980);
    }

    /**
     * Same loading handling as handleLoadingState, but on completion it registers both the
     * bind-POS and activation-code observers.
     */
    private Unit handleAuthLoading(Boolean loading) {
        AppMethodBeat.i(3002);
        if (loading) {
            showMessageDialog("请稍候...");
        } else {
            dismissLoading();
            FlutterRouteObserver.INSTANCE.observeBindPos(this);
            FlutterRouteObserver.INSTANCE.observeActivationCode(this);
        }
        AppMethodBeat.o(3002);
        return null;
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(2970);
        super.onResume();
        if (needRefresh) {
            loadUserLoginInfo();
        }
        AppMethodBeat.o(2970);
    }


    private void dismissOneButtonDialog(View v) {
        AppMethodBeat.i(2977);
        YkAutoTrackHelper.trackViewOnClick(v);
        oneButtonDialog.dismiss();
        AppMethodBeat.o(2977);
    }

    /**
     * The type mapping is the reverse of openAgentInfoWeb: platform agents get type=1 here and
     * others type=0.
     */
    private void openNoticeWeb(UserInfoCache info, View v) {
        AppMethodBeat.i(2984);
        YkAutoTrackHelper.trackViewOnClick(v);
        String url = H5Urls.workOrderCenterUrl + (info.isPlatformAgent() ? "?type=1" : "?type=0");
        BaseWebActivity.openUrl(hostActivity, url);
        AppMethodBeat.o(2984);
    }

    private void openHelpWeb(View v) {
        AppMethodBeat.i(2982);
        YkAutoTrackHelper.trackViewOnClick(v);
        BaseWebActivity.openUrl(hostActivity, H5Urls.openCreditCardUrl);
        AppMethodBeat.o(2982);
    }

    /**
     * On success the response replaces channelManagerInfo, even with null, and a non-null name and
     * mobile are also saved under the channel_name and channel_mobile preference keys.
     */
    private void loadChannelManagerInfo() {
        AppMethodBeat.i(2968);
        ResultSubscriber<DataBean<ChannelManagerInfoBean>> resultSubscriber = new ResultSubscriber<DataBean<ChannelManagerInfoBean>>(this) {
            @Override
            public void onSuccess(DataBean<ChannelManagerInfoBean> dataBean) {
                AppMethodBeat.i(2886);
                channelManagerInfo = dataBean.getData();
                if (channelManagerInfo != null) {
                    String mobile = channelManagerInfo.getMobile();
                    String name = channelManagerInfo.getName();
                    SPUtils.getInstance().put("channel_name", name);
                    SPUtils.getInstance().put("channel_mobile", mobile);
                }
                AppMethodBeat.o(2886);
            }
        };
        RequestHelper.request(WebServiceProvider.getCombinePayService().queryChannelManagerInfo(), resultSubscriber);
        AppMethodBeat.o(2968);
    }

    /**
     * Does nothing if the manager info has not loaded or carries an empty mobile; otherwise offers
     * a call prompt.
     */
    private void onContactManagerClick(View v) {
        AppMethodBeat.i(3005);
        YkAutoTrackHelper.trackViewOnClick(v);
        ChannelManagerInfoBean channelManagerInfoBean = this.channelManagerInfo;
        if (channelManagerInfoBean != null) {
            String mobile = channelManagerInfoBean.getMobile();
            String name = this.channelManagerInfo.getName();
            if (!TextUtils.isEmpty(mobile)) {
                showDialCallDialog(name, mobile);
            }
        }
        AppMethodBeat.o(3005);
    }

    /**
     * A new dialog is built when none exists or the current one is showing; otherwise the existing
     * instance is shown again with the name and mobile it was built with.
     */
    private void showDialCallDialog(String name, String mobile) {
        AppMethodBeat.i(2967);
        if (chooseDialog == null || chooseDialog.isShowing()) {
            // The Handler routes the dialog's messages to dialPhone with the mobile captured here.
            chooseDialog = new CommonChooseDialog(activity, R.layout.dialog_common_choose, new Handler(msg -> dialPhone(mobile, msg)), "您的渠道经理\n" + name, mobile, "拨打", "取消");
        }
        chooseDialog.show();
        AppMethodBeat.o(2967);
    }

    /**
     * Static because it needs no fragment state; ActivityUtils starts the screen from the
     * library's current top activity.
     */
    private static void openShareProfit(View v) {
        AppMethodBeat.i(3006);
        YkAutoTrackHelper.trackViewOnClick(v);
        com.blankj.utilcode.util.ActivityUtils.startActivity(ShareProfitAccountActivity.class);
        AppMethodBeat.o(3006);
    }

    /**
     * Each entry follows one cache flag; for example a multi-level platform agent sees the
     * contact-manager entry, and only then is the manager info requested.
     */
    private void updateMenuVisibility() {
        AppMethodBeat.i(2966);
        binding.itemShareProfit.setVisibility(UserInfoCache.getInstance().isLegacyMode() ? View.VISIBLE : View.GONE);
        binding.itemContactManager.setVisibility(UserInfoCache.getInstance().isMultiLevelPlatformAgent() ? View.VISIBLE : View.GONE);
        binding.itemDevFix.setVisibility(UserInfoCache.getInstance().isNotFirstLevelAgent() ? View.VISIBLE : View.GONE);
        binding.itemAgentManage.setVisibility(UserInfoCache.getInstance().isPlatformAgent() ? View.VISIBLE : View.GONE);
        binding.itemSaleManManage.setVisibility(UserInfoCache.getInstance().isPlatformAgent() ? View.VISIBLE : View.GONE);
        binding.itemDevicePurchase.setVisibility(UserInfoCache.getInstance().isFirstLevelAgentCheck() ? View.VISIBLE : View.GONE);
        // The extra-entries group is hidden only when dev-fix, share-profit and contact-manager
        // are all GONE; if any one is visible the group stays visible.
        binding.layoutExtraEntries.setVisibility(binding.itemDevFix.getVisibility() == View.GONE && binding.itemShareProfit.getVisibility() == View.GONE && binding.itemContactManager.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
        if (UserInfoCache.getInstance().isMultiLevelPlatformAgent()) {
            loadChannelManagerInfo();
        }
        AppMethodBeat.o(2966);
    }

    /**
     * Opens the fixed repayment web URL without a title.
     */
    private void openMineWebLink(View v) {
        AppMethodBeat.i(3007);
        YkAutoTrackHelper.trackViewOnClick(v);
        BaseWebActivity.start(hostActivity, 0, "", "", H5Urls.repaymentAgentUrl);
        AppMethodBeat.o(3007);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(2963);
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two certification request codes are handled, and only when the result is OK and
        // carries toQuery=true.
        if (requestCode == 3001 || requestCode == 3002) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("toQuery", false)) {
                Fragment parent = getParentFragment();
                if (parent instanceof HomeMenuFragment) {
                    final HomeMenuFragment menu = (HomeMenuFragment) parent;
                    // Posted to the handler so the tab switch runs after the current result
                    // callback has returned.
                    new Handler().post(() -> openHomeTab(menu));
                }
            }
        }
        AppMethodBeat.o(2963);
    }

    /**
     * Tab index 1 of the parent menu is selected.
     */
    private static void openHomeTab(HomeMenuFragment menu) {
        AppMethodBeat.i(2976);
        menu.selectTab(1);
        AppMethodBeat.o(2976);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppMethodBeat.i(2958);
        super.onViewCreated(view, savedInstanceState);
        final UserInfoCache info = UserInfoCache.getInstance();
        // Platform agents see the agent-ID string and others the user-ID string, both formatted
        // with the cached agent ID.
        binding.tvAgentId.setText(getString(info.isPlatformAgent() ? R.string.mine_agent_id : R.string.mine_user_id, info.getAgentId()));
        binding.tvManagerLabel.setText(info.isPlatformAgent() ? "负责人" : "业务经理");

        // Each entry below forwards to a helper that records the click before navigating.
        binding.itemMineWebLink.setOnClickListener(v -> openMineWebLink(v));

        binding.itemShareProfit.setOnClickListener(MineFragment::openShareProfit);

        binding.itemContactManager.setOnClickListener(this::onContactManagerClick);

        // Opens settings directly; unlike the other entries it uses an inline listener.
        binding.itemSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(2874);
                YkAutoTrackHelper.trackViewOnClick(v);
                SettingActivity.start(hostActivity);
                AppMethodBeat.o(2874);
            }
        });

        binding.itemDeveloper.setOnClickListener(this::openDeveloper);

        binding.itemFlutterBusiness.setOnClickListener(this::openFlutterBusinessPage);
        binding.itemFlutterSigned.setOnClickListener(this::openFlutterSignedPage);
        binding.itemDevicePurchase.setOnClickListener(this::openDevicePurchase);
        binding.itemDevFix.setOnClickListener(this::openDevFixList);
        binding.itemWeChatCertification.setOnClickListener(this::openWeChatCertification);
        binding.itemAliPayCertification.setOnClickListener(this::openAliPayCertification);
        binding.itemAgentManage.setOnClickListener(this::openAgentList);
        // Level 6 and above hides the sub-agent entry regardless of the visibility chosen in
        // updateMenuVisibility. In that case it also gets no click listener.
        if (UserInfoCache.getInstance().getLevel() >= 6) {
            binding.itemSaleManManage.setVisibility(View.GONE);
        } else {
            binding.itemSaleManManage.setOnClickListener(this::openSaleManList);
        }
        binding.itemOverdueMerchants.setOnClickListener(this::openOverdueMerchants);
        binding.itemNotice.setOnClickListener(v -> openNoticeWeb(info, v));

        binding.itemHelp.setOnClickListener(this::openHelpWeb);

        // Both views are filled from the cache right away; refreshCertificationStatus also
        // attaches the status click listener.
        refreshPendingCount();
        refreshCertificationStatus();

        // Policy management is hidden for agents that are not UnionPay agents and gets no
        // listener; otherwise it keeps its layout visibility and opens the policy screen.
        if (!info.isUnionPayAgent()) {
            binding.itemPolicyManage.setVisibility(View.GONE);
        } else {
            binding.itemPolicyManage.setOnClickListener(this::openPolicyManage);
        }
        AppMethodBeat.o(2958);
    }
}
