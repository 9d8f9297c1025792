/*
 * The home screen: four bottom tabs over a ViewPager that cannot be swiped, holding an achievement
 * page (agent or salesman version, chosen from UserInfoCache), a merchant query page, a dashboard
 * and a "mine" page. initViews builds the pages and tab views, installs the keyboard listener,
 * wires the tab clicks, may show an authentication tip and registers with EventBus. onViewCreated
 * then attaches the adapter and selects tab 0, so initViews must run first. Tabs change through
 * clicks, page selection, selectTab, or a ChangeTabEvent that is stored and applied after the next
 * onResume. onDestroyView ends the EventBus registration.
 */
package com.ixdevo.android.jinjian;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.home.ViewPagerTabSelector;
import com.ixdevo.android.jinjianbao.core.saas.signed.event.ChangeTabEvent;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.adapter.SimpleFragmentAdapter;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.core.achievement.AgentAchievementFragment;
import com.ixdevo.shouyintongagent.core.achievement.SaleManAchievementFragment;
import com.ixdevo.shouyintongagent.databinding.HomeMenuBinding;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.login.LogoutHelper;
import com.ixdevo.shouyintongagent.mine.MineFragment;
import com.ixdevo.shouyintongagent.query.merchants.QueryMerchantsUpgradeFragment;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.trade.dashboard.DashboardFragment;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页底部导航
 */
public class HomeMenuFragment extends BaseSupportFragment<HomeMenuBinding, BasePresenter> implements View.OnClickListener {
    /**
     * Page order matches tabViews index for index (business, query, trade, my), and onClick relies
     * on that by using a tab view's index as the page index.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private ViewPagerTabSelector tabSwitcher;
    /**
     * Holds the most recent ChangeTabEvent until a resume dispatches it; a newer event overwrites
     * an older one that has not been applied.
     */
    private ChangeTabEvent pendingTabEvent;

    public HomeMenuFragment() {
        super();
        AppMethodBeat.i(4570);
        AppMethodBeat.o(4570);
    }

    /**
     * Only what == 1 is acted on, by logging out and refreshing the host activity. Every message
     * is reported as consumed by returning true.
     */
    private boolean handleDialogMessage(Message msg) {
        AppMethodBeat.i(4582);
        switch (msg.what) {
            case 1:
                LogoutHelper.INSTANCE.logoutAndRefresh(hostActivity);
                break;
        }
        AppMethodBeat.o(4582);
        return true;
    }

    public static HomeMenuFragment newInstance() {
        AppMethodBeat.i(4571);
        Bundle args = new Bundle();
        HomeMenuFragment fragment = new HomeMenuFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(4571);
        return fragment;
    }

    private void initTabs() {
        AppMethodBeat.i(4574);
        // Both lists are cleared first, so a repeated call rebuilds them instead of appending
        // duplicates after the first four.
        fragments.clear();
        tabViews.clear();
        // The achievement page is chosen by role only here, so a role change shows up only when
        // initTabs runs again.
        fragments.add(UserInfoCache.getInstance().isPlatformAgent()
                ? AgentAchievementFragment.newInstance()
                : SaleManAchievementFragment.newInstance()
        );
        // 添加TabBar
        tabViews.addAll(Arrays.asList(
                binding.tvBusiness,
                binding.tvQuery,
                binding.tvTrade,
                binding.tvMy
        ));
        // add more fragments
        fragments.add(QueryMerchantsUpgradeFragment.newInstance());
        fragments.add(DashboardFragment.newInstance());
        fragments.add(MineFragment.newInstance());

        // setup pagers
        pagerAdapter = new SimpleFragmentAdapter(getChildFragmentManager(), fragments);

        tabSwitcher = new ViewPagerTabSelector(binding.viewPager, tabViews);
        AppMethodBeat.o(4574);
    }

    private void setupKeyboardListener() {
        AppMethodBeat.i(4577);
        // 监听软键盘弹出，隐藏底部导航栏
        binding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                AppMethodBeat.i(4588);
                // Example: with a root height of 2000 the threshold is 500. A bottom drop of 700
                // (diff -700) collapses the bar to height 0, a rise of 700 restores
                // bottom_navigation_layout_height, and changes within 500 leave the bar as it is.
                int rootViewHeight = contentView.getRootView().getHeight();
                int heightDiff = bottom - oldBottom;
                int threshold = rootViewHeight / 4;

                if (heightDiff < -threshold) {
                    // 键盘弹出
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0);
                    binding.bottomNavigationLayout.setLayoutParams(params);
                } else if (heightDiff > threshold) {
                    // 键盘收起
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.bottom_navigation_layout_height));
                    binding.bottomNavigationLayout.setLayoutParams(params);
                }
                AppMethodBeat.o(4588);
            }
        });
        AppMethodBeat.o(4577);
    }

    private void showAuthTipDialog() {
        AppMethodBeat.i(4581);
        // The tip is shown only when isCheckStatus is not 1 and the latest status is 2. Messages
        // the dialog sends to msgHandler land in handleDialogMessage, where what == 1 logs out.
        if (UserInfoCache.getInstance().isCheckStatus() != 1) {
            if (UserInfoCache.getInstance().isLatestCheckStatus() == 2) { //审核中的状态
                Handler msgHandler = new Handler(Looper.getMainLooper(), this::handleDialogMessage);
                com.ixdevo.shouyintongagent.dialog.CommonOneButtonDialog authTipDialog = new com.ixdevo.shouyintongagent.dialog.CommonOneButtonDialog(
                        getContext(), R.layout.common_one_button_dialog, msgHandler,
                        getString(R.string.tips),
                        getString(com.ixdevo.shouyintongagent.R.string.real_name_authentication_information_has_been_submitted),
                        getString(R.string.action_has_known));
                authTipDialog.show();
            }
        }
        AppMethodBeat.o(4581);
    }

    private void dispatchPendingTab() {
        AppMethodBeat.i(4583);
        // This runs only from onResume's post, which checks pendingTabEvent first. Clearing it
        // afterwards stops the same event from being applied again on the next resume.
        tabSwitcher.selectTab(pendingTabEvent.getPosition());
        pendingTabEvent = null;
        AppMethodBeat.o(4583);
    }

    public void selectTab(int pos) {
        AppMethodBeat.i(4580);
        tabSwitcher.selectTab(pos);
        AppMethodBeat.o(4580);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(ChangeTabEvent event) {
        // The event is only stored here. If the fragment is already resumed, the switch waits
        // until the next onResume.
        this.pendingTabEvent = event;
    }

    @Override
    protected int getBindingLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.home_menu;
    }

    @Override
    public void onClick(View view) {
        AppMethodBeat.i(4579);
        YkAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            // Each of these ids is one of the four tabViews entries, so indexOf yields 0 to 3 and
            // selects the matching page.
            case com.ixdevo.shouyintongagent.R.id.tv_business:
            case com.ixdevo.shouyintongagent.R.id.tv_trade:
            case com.ixdevo.shouyintongagent.R.id.tv_query:
            case com.ixdevo.shouyintongagent.R.id.tv_my: {
                int i = tabViews.indexOf((TextView) view);
                tabSwitcher.selectTab(i);
                break;
            }
        }
        AppMethodBeat.o(4579);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4572);
        super.onCreate(savedInstanceState);
        AppMethodBeat.o(4572);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(4576);
        // This pairs with register in initViews, so events stop once the view and binding
        // are gone.
        EventBusUtils.unregister(this);
        super.onDestroyView();
        AppMethodBeat.o(4576);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4573);
        super.onResume();
        if (pendingTabEvent != null) {
            // 切换到待处理的 tab
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(this::dispatchPendingTab);
        }
        AppMethodBeat.o(4573);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4578);
        super.onViewCreated(view, savedInstanceState);

        // 设置适配器
        binding.viewPager.setAdapter(pagerAdapter);
        // 禁止手势切换
        binding.viewPager.setPagingEnabled(false);
        // 注册 Tab Selector
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPx) {
            }

            @Override
            public void onPageSelected(int pos) {
                AppMethodBeat.i(4569);
                tabSwitcher.selectTab(pos);
                AppMethodBeat.o(4569);
            }
        });
        // 默认选中第一个 tab
        tabSwitcher.selectTab(0);
        // 设置 预加载 limit
        binding.viewPager.setOffscreenPageLimit(3);
        AppMethodBeat.o(4578);
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(4575);
        // initTabs must come before the click wiring and registration, since onClick,
        // onViewCreated and incoming events all use tabSwitcher and tabViews.
        setupKeyboardListener();

        initTabs();

        binding.tvBusiness.setOnClickListener(this);
        binding.tvQuery.setOnClickListener(this);
        binding.tvTrade.setOnClickListener(this);
        binding.tvMy.setOnClickListener(this);

        showAuthTipDialog();

        // Registration is the last step of initViews, and onDestroyView undoes it.
        EventBusUtils.register(this);
        AppMethodBeat.o(4575);
    }
}
