/*
 * Salesman achievement home screen. It creates an AchievementPresenter attached to itself, embeds
 * a message preview and an advertisement child fragment, and on lazy load asks the presenter for
 * the performance report and merchant counts. Those results come back through showPerformance and
 * showMerchantCounts. The message preview sends its unread count back through a callback that
 * updates the badge, and the notification button asks the same preview to open its detail. The
 * remaining View callbacks launch activities or push signed-account pages through startFromParent.
 */
package com.ixdevo.shouyintongagent.core.achievement;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ixdevo.android.jinjianbao.core.saas.signed.account.SaasSignedAccountFragment;
import com.ixdevo.android.jinjianbao.core.saas.signed.query.SaasSignedQueryFragment;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.achievement.PerformanceBean;
import com.ixdevo.shouyintongagent.core.achievement.advertisement.AdvertisementFragment;
import com.ixdevo.shouyintongagent.databinding.FragmentSalemanAchievementBinding;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.message.preview.MessagePreviewFragment;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.trade.churn.ChurnActivity;
import com.ixdevo.shouyintongagent.trade.list.ActiviMerchantListActivity;
import com.ixdevo.shouyintongagent.trade.newstores.NewStoresActivity;

import kotlin.Unit;

/**
 * Home achievement screen for a salesman. Several View callbacks with loading or error names open
 * pages instead of changing view state.
 */
public class SaleManAchievementFragment extends BaseSupportFragment<FragmentSalemanAchievementBinding, AchievementContract.Presenter> implements AchievementContract.View {

    /**
     * Kept so the notification button can reach the preview instance added in initViews; it is
     * null until initViews runs.
     */
    private MessagePreviewFragment previewFragment;

    @Override
    protected AchievementContract.Presenter initPresenter() {
        // The presenter built here is always an AchievementContract.Presenter, which the casts in
        // onLazyAfterView and initViews rely on.
        return createPresenterImpl();
    }

    public static SaleManAchievementFragment newInstance(){
        Bundle args = new Bundle();
        // The arguments bundle is empty, and nothing in this class reads it.
        SaleManAchievementFragment fragment = new SaleManAchievementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The method is protected and not final, so a subclass can override it to supply a different
     * presenter; the view is attached here before the presenter is returned.
     */
    protected AchievementContract.Presenter createPresenterImpl(){
        AchievementContract.Presenter presenter = new AchievementPresenter();
        presenter.attachView(getContext(),this);
        return presenter;
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // Both requests are sent here rather than in initViews, so data loads only when the base
        // class calls the lazy hook.
        presenter.loadPerformanceReport();
        presenter.loadMerchantCount();
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.fragment_saleman_achievement;
    }

    @Override
    protected void initViews() {
        // previewFragment is assigned inside the add call, and the preview's count callback feeds
        // setNotificationCount through onNotificationCount.
        getChildFragmentManager().beginTransaction().add(R.id.layoutNotification, previewFragment = MessagePreviewFragment.newInstance(count -> onNotificationCount(count))).commit();
        getChildFragmentManager().beginTransaction().add(R.id.layoutAdvertisement, AdvertisementFragment.newInstance()).commit();

        // Exposes the presenter to the data-binding layout.
        binding.setPresenter(presenter);
        binding.btnMerchantPropaganda.setOnClickListener(v -> onMerchantPropagandaClick(v));
        binding.btnNotification.setOnClickListener(v -> onNotificationClick(v));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // The immersion bar settings apply only after init(), which must come last.
        immersionBar.keyboardEnable(true).statusBarDarkFont(true);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.init();
    }

    /**
     * @param data 绩效信息
     */
    @Override
    public void showPerformance(PerformanceBean data) {
        // Only the first report in the list is shown; a null or empty list leaves the previous
        // numbers on screen.
        if (data.getList() != null && data.getList().size() > 0) {
            PerformanceBean.ReportInfo reportInfo = data.getList().get(0);

            binding.tvActiveMerchantCount.setText(reportInfo.getActiveMerchantCount());
            binding.tvAddMerchantCount.setText(reportInfo.getAddMerchantCount());
            binding.tvChurnMerchantCount.setText(reportInfo.getChurnMerchantCount());
        }
    }

    /**
     * 显示商户统计数
     *
     * @param allMerchantCnt 总数
     * @param aliPayCnt      阿里支付数量
     * @param weixinCnt      微信数量
     * @param cardCnt        商编数
     */
    @Override
    public void showMerchantCounts(int allMerchantCnt, int aliPayCnt, int weixinCnt, int cardCnt) {
        binding.tvAllMerchantCount.setText(String.valueOf(allMerchantCnt));
        binding.tvAliPayCount.setText(String.valueOf(aliPayCnt));
        binding.tvWeixinCount.setText(String.valueOf(weixinCnt));

        // The cached commercial-credit values are cleared each time the counts arrive.
        resetCommercialCredit();
    }

    /**
     * 打开签约查询页（类型 "0"）
     */
    @Override
    public void showDetail() {
        startFromParent(SaasSignedQueryFragment.newInstance("0", -1));
    }

    /**
     * 打开签约查询页（类型 "2"）
     */
    @Override
    public void showList() {
        startFromParent(SaasSignedQueryFragment.newInstance("2", -1));
    }

    /**
     * 设置信息提醒数量
     *
     * @param count 数量
     */
    public void setNotificationCount(int count) {
        binding.tvNotificationCount.setText(String.valueOf(count));
        // The text is always updated but hidden at zero; e.g. 3 shows "3" while 0 hides the badge.
        binding.tvNotificationCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 打开签约账户页
     */
    @Override
    public void showNotice() {
        startFromParent(SaasSignedAccountFragment.newInstance());
    }

    /**
     * 打开签约查询页（类型 "4"）
     */
    @Override
    public void showRefresh() {
        startFromParent(SaasSignedQueryFragment.newInstance("4", -1));
    }

    /**
     * 重置本地缓存的商业信用开关与数量
     */
    public void resetCommercialCredit() {
        // Both keys live in the default SPUtils store: the switch is set to false and the number
        // to 0.
        SPUtils.getInstance().put("commercial_credit_enable", false);
        SPUtils.getInstance().put("commercial_credit_num", 0);
    }

    /**
     * 打开历史业绩页
     */
    @Override
    public void showLoading() {
        ActivityUtils.startActivity(HistoryAchievementActivity.class);
    }

    /**
     * 打开昨日新增门店列表
     */
    @Override
    public void hideLoading() {
        // The list is opened for yesterday, with empty strings for the two middle arguments and
        // the role read from UserInfoCache.
        NewStoresActivity.startForCity(getContext(), DateType.YESTERDAY, "", "", UserInfoCache.getInstance().getAgentRole());
    }

    /**
     * 打开流失商户页
     */
    @Override
    public void showEmpty() {
        ChurnActivity.launch(hostActivity);
    }

    /**
     * 展示营业中商户
     */
    @Override
    public void showError() {
        ActiviMerchantListActivity.start(getContext(), DateType.YESTERDAY);
    }

    /**
     * The return type is Unit to match the Kotlin callback type, and returning null satisfies it
     * from Java; count must be non-null because it is unboxed into an int in setNotificationCount.
     */
    private Unit onNotificationCount(Integer count) {

        setNotificationCount(count);
        return null;
    }

    private void onNotificationClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);

        // The null check covers a click that arrives before initViews has added the preview.
        if (previewFragment != null) {
            previewFragment.onDetailRequested();
        }
    }

    /**
     * Static because it uses no instance state; ActivityUtils starts the activity from the class
     * alone.
     */
    private static void onMerchantPropagandaClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        ActivityUtils.startActivity(MerchantPropagandaActivity.class);
    }

}
