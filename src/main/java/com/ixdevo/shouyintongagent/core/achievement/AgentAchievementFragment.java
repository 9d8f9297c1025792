/*
 * Drives the agent performance home tab. It hosts the notification and advertisement child
 * fragments, shows profit, transaction and capital-pool figures with yesterday's new, active and
 * churned merchant counts, and sends taps to detail screens. A presenter built by newPresenter is
 * attached with this fragment as its view. onLazyAfterView asks it to load data, and the
 * contract's view methods such as updateProfit and updatePerformance put what they are given on
 * screen. The password dialog is shared state: showPasswordDialog stores it in keyboardDialog,
 * clearPasswordInputs reads it and dismissPasswordDialog clears it.
 */
package com.ixdevo.shouyintongagent.core.achievement;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.shareProfit.ShareProfitRecordActivity;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.date.DateType;
import com.ixdevo.payment.flutter.adapter.utils.RouteLauncher;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.BusinessControlVisitorState;
import com.ixdevo.shouyintongagent.bean.achievement.CountProfitBean;
import com.ixdevo.shouyintongagent.bean.achievement.PerformanceBean;
import com.ixdevo.shouyintongagent.business.BusinessFragment;
import com.ixdevo.shouyintongagent.core.achievement.advertisement.AdvertisementFragment;
import com.ixdevo.shouyintongagent.databinding.DialogCommonOneButtonBinding;
import com.ixdevo.shouyintongagent.databinding.DialogCommonTwoButtonBinding;
import com.ixdevo.shouyintongagent.databinding.FragmentAgentAchievementBinding;
import com.ixdevo.shouyintongagent.dialog.DataBindingDialog;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.message.preview.MessagePreviewFragment;
import com.ixdevo.shouyintongagent.mine.FlutterRouteObserver;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.trade.churn.ChurnActivity;
import com.ixdevo.shouyintongagent.trade.list.ActiviMerchantListActivity;
import com.ixdevo.shouyintongagent.trade.newstores.NewStoresActivity;
import com.ixdevo.widget.safekeyboard.NumberKeyboard;

import kotlin.Unit;

/**
 * View side of AchievementContract; the generated FragmentAgentAchievementBinding fields are
 * reached through binding and the presenter through presenter.
 */
public class AgentAchievementFragment
        extends BaseSupportFragment<FragmentAgentAchievementBinding, AchievementContract.AchievementPresenter>
        implements AchievementContract.AchievementView {

    /**
     * Created on the first showCostNotConfirmedDialog call and reused after that, so its texts and
     * listener are set only once.
     */
    private DataBindingDialog<DialogCommonOneButtonBinding> oneButtonDialog;
    /**
     * Assigned inside initViews so the "more" tap can forward to the child fragment; it is null
     * until initViews has run.
     */
    private MessagePreviewFragment messagePreviewFragment;
    /**
     * The password dialog currently held, or null once dismissPasswordDialog runs;
     * clearPasswordInputs does nothing while it is null.
     */
    private Dialog keyboardDialog;

    /**
     * Loading callback handed to RouteLauncher.openChildConfirmCost: true shows the "please wait"
     * indicator, false hides it and re-registers the registration-info and cost observers on this
     * fragment; it returns null where the Kotlin callback type expects Unit.
     */
    private Unit handleLoading(Boolean isLoading) {
        AppMethodBeat.i(692);
        if (isLoading) {
            showLoading("请稍候...", false);
        } else {
            dismissLoading();
            FlutterRouteObserver.INSTANCE.observeRegisterInfo(this);
            FlutterRouteObserver.INSTANCE.observeRegisterInfoCost(this);
        }

        AppMethodBeat.o(692);
        return null;
    }

    /**
     * Unread-count callback given to MessagePreviewFragment in initViews; it feeds the badge
     * through updatePendingCount.
     */
    private Unit onUnreadCountChanged(Integer unreadCount) {
        AppMethodBeat.i(700);
        updatePendingCount(unreadCount);
        AppMethodBeat.o(700);
        return null;
    }

    /**
     * Static because it only needs the dialog captured when the password dialog's cancel button
     * was wired.
     */
    private static void onDialogCancelClick(Dialog dialog, View view) {
        AppMethodBeat.i(689);
        YkAutoTrackHelper.trackViewOnClick(view);
        dialog.dismiss();
        AppMethodBeat.o(689);
    }

    private void onConfirmCostClick(DataBindingDialog dialog, View v) {
        AppMethodBeat.i(691);
        YkAutoTrackHelper.trackViewOnClick(v);
        /* 跳转子代成本确认页，加载状态由 handleLoading 处理 */
        RouteLauncher.openChildConfirmCost(
                requireContext(),
                10134,
                224002,
                this::handleLoading
        );
        // The prompt closes as soon as the route is launched, without waiting for the loading
        // callback.
        dialog.dismiss();
        AppMethodBeat.o(691);
    }

    /**
     * The keyboard's real text is trimmed and sent only at exactly six characters: "12345" shows
     * the six-digit toast, "123456" calls verifyPassword with the unionEntry captured when the
     * dialog was built.
     */
    private void onPasswordConfirmClick(NumberKeyboard mKeyboardPassword, int unionEntry, View view) {
        AppMethodBeat.i(688);
        YkAutoTrackHelper.trackViewOnClick(view);
        String passwordVerify = mKeyboardPassword.getRealText().trim();
        if (passwordVerify.length() != 6) {
            showToastRes(R.string.please_enter_6_number_password);
        } else {
            presenter.verifyPassword(unionEntry, passwordVerify);
        }

        AppMethodBeat.o(688);
    }

    /**
     * Dismisses only the sub-agent cost dialog it was bound to, since each
     * showUnconfirmedSubAgentDialog call builds its own instance.
     */
    private static void onCancelCostClick(DataBindingDialog cancelDialog, View view) {
        AppMethodBeat.i(693);
        YkAutoTrackHelper.trackViewOnClick(view);
        cancelDialog.dismiss();
        AppMethodBeat.o(693);
    }

    /**
     * Closes the cached oneButtonDialog, which stays available for the next
     * showCostNotConfirmedDialog.
     */
    private void onKnownClick(View view) {
        AppMethodBeat.i(686);
        YkAutoTrackHelper.trackViewOnClick(view);
        oneButtonDialog.dismiss();
        AppMethodBeat.o(686);
    }

    /**
     * Bound to the profit eye icon in initViews; it asks the presenter to unlock the masked
     * profit.
     */
    private void onResetPasswordClick(View view) {
        AppMethodBeat.i(695);
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.unlockProfit();
        AppMethodBeat.o(695);
    }

    /**
     * The child fragment is null before initViews, so a tap that early does nothing.
     */
    private void onNotificationClick(View view) {
        AppMethodBeat.i(697);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (null != messagePreviewFragment) {
            messagePreviewFragment.onDetailRequested();
        }
        AppMethodBeat.o(697);
    }

    /**
     * Static since it only opens MerchantPropagandaActivity; bound to the propaganda row in
     * initViews.
     */
    private static void onMerchantPropagandaClick(View view) {
        AppMethodBeat.i(699);
        YkAutoTrackHelper.trackViewOnClick(view);
        ActivityUtils.startActivity(MerchantPropagandaActivity.class);
        AppMethodBeat.o(699);
    }

    /**
     * Attaches an empty arguments bundle, so getArguments returns that bundle rather than null.
     */
    public static AgentAchievementFragment newInstance() {
        AppMethodBeat.i(623);
        Bundle args = new Bundle();
        AgentAchievementFragment fragment = new AgentAchievementFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(623);
        return fragment;
    }

    /**
     * 上级代理商未确认成本时的提示弹框
     */
    private void showCostNotConfirmedDialog() {
        AppMethodBeat.i(682);
        // Builds the dialog and sets its texts only on the first call; later calls just show the
        // same instance again.
        if (null == oneButtonDialog) {
            oneButtonDialog = new DataBindingDialog<>(requireContext(), R.layout.dialog_common_one_button);
            DialogCommonOneButtonBinding oneButtonViews = oneButtonDialog.getBinding();
            oneButtonViews.confirmText.setText("温馨提示");
            oneButtonViews.contentText.setText("上级代理商还未确认您的成本，请联系上级确认成本，成本确认后方使用该功能。");
            oneButtonViews.titleText.setText("知道了");
            oneButtonViews.titleText.setOnClickListener(this::onKnownClick);
        }
        oneButtonDialog.show();
        AppMethodBeat.o(682);
    }

    /**
     * Runs on every resume, not only the first one, so the presenter's visitor state is released
     * each time the tab comes back.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(629);
        super.onResume();
        presenter.releaseVisitorState();
        AppMethodBeat.o(629);
    }

    @Override
    public void showUnconfirmedSubAgentDialog(int agentCount) {
        // Builds a fresh two-button dialog on each call with agentCount placed in the message, so
        // 3 gives a text saying three sub-agents have unconfirmed cost. Each button lambda
        // captures this instance, so it dismisses the dialog it belongs to.
        AppMethodBeat.i(676);
        /* 成本确认提示弹框 */
        DataBindingDialog<DialogCommonTwoButtonBinding> mNoAgentCostConfirm =
                new DataBindingDialog<>(requireContext(), R.layout.dialog_common_two_button);
        DialogCommonTwoButtonBinding twoButtonViews = mNoAgentCostConfirm.getBinding();
        twoButtonViews.tvTitle.setText("下级代理商成本确认");
        twoButtonViews.tvContent.setText("您有" + agentCount + "个下级代理商未确认成本，确认后下级代理商方可进行展业，请前往修改子代成本并确认。");
        twoButtonViews.tvCancel.setText("取消");
        twoButtonViews.tvCancel.setOnClickListener(v -> onCancelCostClick(mNoAgentCostConfirm, v));
        twoButtonViews.tvConfirm.setText("前往确认");
        twoButtonViews.tvConfirm.setOnClickListener(v -> onConfirmCostClick(mNoAgentCostConfirm, v));
        mNoAgentCostConfirm.show();
        AppMethodBeat.o(676);
    }

    @Override
    public void updateProfit(CountProfitBean profit, BusinessControlVisitorState visitorState) {
        // Profit is masked when the page login state equals 2: the eye shows closed and the amount
        // reads "****". Any other state shows the formatted amount and hides the eye. The
        // transaction amount is set in both cases.
        AppMethodBeat.i(666);
        if (visitorState.getPageLoginState() != 2) {
            binding.ivProfitEye.setVisibility(View.GONE);
            binding.tvProfitAmount.setText(profit.getProfitAmountStr());

        } else {
            binding.ivProfitEye.setVisibility(View.VISIBLE);
            binding.ivProfitEye.setImageResource(R.drawable.ic_eye_close);
            binding.tvProfitAmount.setText("****");
        }

        binding.tvTransAmount.setText(profit.getTransAmountStr());
        // The capital pool row is shown only for isFirstLevelPlatformAgent users and is hidden
        // otherwise.
        if (UserInfoCache.getInstance().isFirstLevelPlatformAgent()) {
            binding.layoutCapitalPool.setVisibility(View.VISIBLE);
            binding.tvCapitalPoolBalance.setText(profit.getCapitalPoolBalanceStr());
        } else {
            binding.layoutCapitalPool.setVisibility(View.GONE);
        }

        AppMethodBeat.o(666);
    }

    @Override
    public void updatePerformance(PerformanceBean performance) {
        // Only the first report in the list is shown; a null or empty list returns early and
        // leaves the previous counts on screen.
        AppMethodBeat.i(667);
        if (performance.getList() == null || performance.getList().size() <= 0) {
            AppMethodBeat.o(667);
            return;
        }
        PerformanceBean.ReportInfo reportInfo = performance.getList().get(0);
        binding.tvNewMerchantCount.setText(reportInfo.getAddMerchantCount());
        binding.tvActiveMerchantCount.setText(reportInfo.getActiveMerchantCount());
        binding.tvChurnMerchantCount.setText(reportInfo.getChurnMerchantCount());
        AppMethodBeat.o(667);
    }

    @Override
    public void onShareProfitClick() {
        AppMethodBeat.i(668);
        ActivityUtils.startActivity(ShareProfitRecordActivity.class);
        AppMethodBeat.o(668);
    }

    @Override
    public void onHistoryClick() {
        AppMethodBeat.i(669);
        ActivityUtils.startActivity(HistoryAchievementActivity.class);
        AppMethodBeat.o(669);
    }

    @Override
    public void showPasswordDialog(int unionEntry) {
        // Builds a new non-cancelable bottom-sheet keyboard dialog on each call and keeps it in
        // keyboardDialog. The content is set and shown before any view is looked up. Each view is
        // null-checked, so a missing one skips only its step, but a missing number_keyboard ends
        // setup before any button is wired. The close button and the "forgot" link are hidden,
        // leaving tvCancel and tvConfirm as the ways out.
        AppMethodBeat.i(678);
        Dialog dialog = new BottomSheetDialog(
                activity,
                R.style.SafeKeyboard_Theme_NumberKeyboard
        );
        keyboardDialog = dialog;
        // Keeps the system soft keyboard hidden, since digits are typed on the NumberKeyboard.
        keyboardDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Back press and outside taps cannot close it; tvCancel or dismissPasswordDialog must.
        keyboardDialog.setCancelable(false);
        keyboardDialog.setContentView(R.layout.dialog_number_keyboard_password);
        keyboardDialog.show();

        NumberKeyboard mKeyboardPassword = keyboardDialog.findViewById(R.id.number_keyboard);
        if (null == mKeyboardPassword) {
            AppMethodBeat.o(678);
            return;
        }

        mKeyboardPassword.adjustParentLayout();
        Button mCancel = keyboardDialog.findViewById(R.id.btn_close);
        if (null != mCancel) {
            mCancel.setVisibility(View.GONE);
        }

        TextView mButtonCancel = keyboardDialog.findViewById(R.id.tvCancel);
        if (null != mButtonCancel) {
            mButtonCancel.setOnClickListener(view -> onDialogCancelClick(dialog, view));
        }

        TextView mButtonConfirm = keyboardDialog.findViewById(R.id.tvConfirm);
        if (null != mButtonConfirm) {
            mButtonConfirm.setOnClickListener(view -> onPasswordConfirmClick(mKeyboardPassword, unionEntry, view));
        }

        TextView mTitleTip = keyboardDialog.findViewById(R.id.tvTitle);
        if (null != mTitleTip) {
            mTitleTip.setText(R.string.identity_verification);
        }

        TextView tvForgot = keyboardDialog.findViewById(R.id.tvForgot);
        if (null != tvForgot) {
            tvForgot.setVisibility(View.GONE);
        }
        AppMethodBeat.o(678);
    }

    @Override
    public void onYesterdayNewStoresClick() {
        AppMethodBeat.i(670);
        // Opens yesterday's new stores filtered by the agent role cached in UserInfoCache.
        NewStoresActivity.startForCity(getContext(), DateType.YESTERDAY, "", "", UserInfoCache.getInstance().getAgentRole());
        AppMethodBeat.o(670);
    }

    /**
     * 0 hides the badge; any other value, for example 5, shows "5".
     */
    public void updatePendingCount(int pendingCount) {
        AppMethodBeat.i(675);
        binding.tvUnreadCount.setText(String.valueOf(pendingCount));
        binding.tvUnreadCount.setVisibility(pendingCount == 0 ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(675);
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons on a white bar keep the icons readable; keyboardEnable lets the
        // library handle layout when the soft keyboard opens.
        AppMethodBeat.i(630);
        /* 沉浸式状态栏配置 */
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(true).statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
        AppMethodBeat.o(630);
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.fragment_agent_achievement;
    }

    @Override
    protected void initViews() {
        // Adds the two child fragments into their containers and wires the click listeners. The
        // unread callback passed to MessagePreviewFragment drives the badge. The presenter is set
        // on the binding so the layout's bindings can reach it.
        AppMethodBeat.i(626);
        getChildFragmentManager().beginTransaction()
                .add(R.id.layoutNotification, messagePreviewFragment = MessagePreviewFragment.newInstance(this::onUnreadCountChanged))
                .commit();

        getChildFragmentManager().beginTransaction()
                .add(R.id.layoutAdvertisement, AdvertisementFragment.newInstance())
                .commit();

        binding.setPresenter(presenter);
        binding.layoutMerchantPropaganda.setOnClickListener(AgentAchievementFragment::onMerchantPropagandaClick);
        binding.layoutMessageMore.setOnClickListener(this::onNotificationClick);
        binding.ivProfitEye.setOnClickListener(this::onResetPasswordClick);
        AppMethodBeat.o(626);
    }

    @Override
    public void onLazyAfterView() {
        AppMethodBeat.i(628);
        super.onLazyAfterView();
        // The loads start only once the lazy view is ready and after the base class's own
        // onLazyAfterView work.
        presenter.loadBusinessControlState();
        presenter.loadCountProfit();
        presenter.loadAgentCostStatus();
        presenter.loadPerformanceReport();
        presenter.observeVisitorState();
        AppMethodBeat.o(628);
    }

    @Override
    public void onActiveMerchantClick() {
        AppMethodBeat.i(671);
        ActiviMerchantListActivity.start(getContext(), DateType.YESTERDAY);
        AppMethodBeat.o(671);
    }

    @Override
    public void onChurnClick() {
        AppMethodBeat.i(672);
        ChurnActivity.launch(activity);
        AppMethodBeat.o(672);
    }

    @Override
    public void onBusinessEntryClick() {
        AppMethodBeat.i(673);
        // The business entry is gated on cost confirmation in UserInfoCache; without it, the
        // cached "contact your upper agent" tip is shown instead.
        if (UserInfoCache.getInstance().isCostConfirmed()) {
            startFromParent(BusinessFragment.newInstance());
        } else {
            showCostNotConfirmedDialog();
        }
        AppMethodBeat.o(673);
    }

    @Override
    protected AchievementContract.AchievementPresenter initPresenter() {
        // Kept thin so that newPresenter is the single place that decides which presenter is used.
        AppMethodBeat.i(684);
        AchievementContract.AchievementPresenter achievementPresenter = newPresenter();
        AppMethodBeat.o(684);
        return achievementPresenter;
    }

    @Override
    public void dismissPasswordDialog() {
        AppMethodBeat.i(679);
        // The field is nulled even if it was already null, so clearPasswordInputs becomes a no-op
        // afterwards.
        if (null != keyboardDialog) {
            keyboardDialog.dismiss();
        }
        keyboardDialog = null;
        AppMethodBeat.o(679);
    }

    @Override
    public void clearPasswordInputs() {
        AppMethodBeat.i(681);
        // Blanks the six digit boxes of the held dialog; it does nothing when no dialog is held.
        if (null != keyboardDialog) {
            EditText text1 = keyboardDialog.findViewById(R.id.edit1);
            EditText text2 = keyboardDialog.findViewById(R.id.edit2);
            EditText text3 = keyboardDialog.findViewById(R.id.edit3);
            EditText text4 = keyboardDialog.findViewById(R.id.edit4);
            EditText text5 = keyboardDialog.findViewById(R.id.edit5);
            EditText text6 = keyboardDialog.findViewById(R.id.edit6);
            text1.setText("");
            text2.setText("");
            text3.setText("");
            text4.setText("");
            text5.setText("");
            text6.setText("");
        }
        AppMethodBeat.o(681);
    }

    /* 子类可重载的创建当前Fragment的P方法 */
    protected AchievementContract.AchievementPresenter newPresenter() {
        AppMethodBeat.i(663);
        // Creates a VisitorAchievementPresenter and attaches it to this fragment with the current
        // context before returning it.
        AchievementContract.AchievementPresenter visitorAchievementPresenter = new VisitorAchievementPresenter();
        visitorAchievementPresenter.attachView(getContext(), this);
        AppMethodBeat.o(663);
        return visitorAchievementPresenter;
    }
}
