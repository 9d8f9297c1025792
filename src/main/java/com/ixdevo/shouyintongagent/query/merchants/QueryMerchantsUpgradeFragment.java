/*
 * Hosts the merchant query screen: a tab row over a pager of query pages, with one shared search
 * box. The tab list and the page list are built from the same UserInfoCache role check, so tab
 * positions line up with page positions: own merchants, then subordinates (only when
 * isNotAgentRoleZero is true), then machine search. Page changes move the tab highlight through
 * MerchantTabController. A search submitted from the keyboard goes to whichever page is current,
 * and child pages can write back into the search box through setSearchText.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ixdevo.base.adapter.SimpleFragmentAdapter;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseQueryFragment;
import com.ixdevo.shouyintongagent.databinding.QueryMerchantsUpgradeFragmentBinding;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

import java.util.ArrayList;
import java.util.List;

public class QueryMerchantsUpgradeFragment extends BaseSupportFragment<QueryMerchantsUpgradeFragmentBinding, BasePresenter> implements QueryMerchantsView {

    private SimpleFragmentAdapter pagerAdapter;
    private MerchantTabController pageSwitcher;

    /**
     * On the keyboard search action, the trimmed text goes to the page at the pager's current
     * position if that page is a BaseQueryFragment, and the keyboard is hidden. Returning true
     * consumes the event; any other action returns false, so the view's default handling runs.
     */
    private boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = binding.searchEdit.getText().toString().trim();
            Fragment fragment = pagerAdapter.getItem(binding.viewPager.getCurrentItem());
            if (fragment instanceof BaseQueryFragment) {
                BaseQueryFragment queryFragment = (BaseQueryFragment) fragment;
                queryFragment.search(key);
            }
            KeyboardUtils.hideSoftInput(hostActivity);
            handled = true;
        }
        return handled;
    }

    public static QueryMerchantsUpgradeFragment newInstance() {
        Bundle args = new Bundle();
        QueryMerchantsUpgradeFragment fragment = new QueryMerchantsUpgradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupTabs() {
        binding.setShowUpgrade(UserInfoCache.getInstance().isNotAgentRoleZero());
        binding.subordinatesMerchantsTab.setVisibility(UserInfoCache.getInstance().isNotAgentRoleZero() ? View
                .VISIBLE : View.GONE);
        binding.subordinatesMerchantsArrow.setVisibility(UserInfoCache.getInstance().isNotAgentRoleZero() ? View
                .VISIBLE : View.GONE);
        // Tabs and indicators are added in the same order as the pages in setupPagerAdapter, and
        // both must keep that order or a tab would select the wrong page. This gives three tabs
        // when the role check is true and two otherwise.
        List<TextView> tabs = new ArrayList<>(3);
        List<ImageView> tabIndicators = new ArrayList<>(3);
        tabs.add(binding.ownMerchantsTab);
        tabIndicators.add(binding.ownMerchantsArrow);
        if (UserInfoCache.getInstance().isNotAgentRoleZero()) {
            tabs.add(binding.subordinatesMerchantsTab);
            tabIndicators.add(binding.subordinatesMerchantsArrow);
        }
        tabs.add(binding.upgradeToggleText);
        tabIndicators.add(binding.machinesQueryArrow);
        MerchantTabHolder tabHolder = new MerchantTabHolder();
        tabHolder.setTabTitles(tabs);
        tabHolder.setTabIndicators(tabIndicators);
        pageSwitcher = new MerchantTabController(binding.viewPager, tabHolder);
        binding.setViewModel(pageSwitcher);
    }

    /**
     * This creates new page fragments and must run before setupViewPager, which installs
     * pagerAdapter.
     */
    private void setupPagerAdapter() {
        List<Fragment> pages = new ArrayList<>();
        pages.add(new OwnMerchantsFragment());
        if (UserInfoCache.getInstance().isNotAgentRoleZero()) {
            pages.add(new SubordinatesMerchantsFragment());
        }
        pages.add(new MachineSearchFragment());

        pagerAdapter = new SimpleFragmentAdapter(getChildFragmentManager(), pages);
    }

    private void setupViewPager() {
        binding.viewPager.setPagingEnabled(false);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with the page and hides a keyboard left open on
                // the previous page.
                pageSwitcher.selectTab(position);
                KeyboardUtils.hideSoftInput(hostActivity);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sets the first tab as the initial state; pageSwitcher must already exist from setupTabs.
        pageSwitcher.selectTab(0);
        // Keeping two pages on each side covers all of at most three pages, so none is torn down
        // when switching.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    private void setupSearchListener() {
        binding.searchEdit.setOnEditorActionListener(
                (view, action, event) -> QueryMerchantsUpgradeFragment.this.handleEditorAction(view, action, event));
    }

    /**
     * Called by child pages such as SubordinatesMerchantsFragment.setSearchKey to show the key a
     * search ran with.
     */
    public void setSearchText(String s) {
        binding.searchEdit.setText(s);
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.query_merchants_upgrade_fragment;
    }

    @Override
    protected void initViews() {
        // The order matters: setupTabs creates pageSwitcher and setupPagerAdapter creates
        // pagerAdapter, and setupViewPager uses both.
        this.setupTabs();
        this.setupPagerAdapter();
        this.setupViewPager();
        this.setupSearchListener();
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.queryContainerView);
        immersionBar.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bar set up in initImmersionBar once the view is gone.
        ImmersionBar.destroy(this);
    }
}
