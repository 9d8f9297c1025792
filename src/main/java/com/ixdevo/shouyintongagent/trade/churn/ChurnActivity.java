/*
 * Shows a paged list of churned users, with one tab row choosing the user type, another choosing
 * the churn type, and an optional level filter in a bottom sheet. initData takes a QueryOption
 * from the launching Intent or builds a default one, then preselects the matching tabs before any
 * tab listener exists, so that preselection does not trigger a reload. Every tab change goes
 * through refreshContent, which writes the chosen tabs back into the shared QueryOption, rebuilds
 * the adapter and calls refreshData. The presenter returns rows through the view callbacks, which
 * append to one list that is passed to each adapter.
 */
package com.ixdevo.shouyintongagent.trade.churn;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.loss.ChurnSummaryBean;
import com.ixdevo.shouyintongagent.databinding.ActivityChurnBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.trade.churn.adapter.ChurnAdapterFactory;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChurnActivity extends BaseBindingActivity<ActivityChurnBinding, ChurnContract.Presenter> implements ChurnContract.View {

    private TransactionAdapter adapter;
    /**
     * One list instance is handed to every adapter the factory builds; refreshData empties it and
     * appendItems fills it, so swapping adapters never swaps the list.
     */
    private final List items = new ArrayList();
    private QueryOption queryOption;
    /**
     * True only for platform agents who open the screen without a preset option; it lets the
     * filter text appear on the title bar.
     */
    private boolean filterable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_churn;
    }

    @NonNull
    @Override
    public ChurnContract.Presenter createPresenter() {
        return new ChurnListPresenter(this, this);
    }

    public static void launch(Context context) {
        // A null option makes initData build a default QueryOption and show the tab rows.
        launch(context, null);
    }

    public static void launch(Context context, QueryOption option)  {
        Intent intent = new Intent(context, ChurnActivity.class);
        intent.putExtra("queryOption", option);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Null when the screen was started through launch(Context).
        queryOption = getIntent().getParcelableExtra("queryOption");

        if (queryOption == null) {
            queryOption = new QueryOption();
            // On the default path the user-type row is shown only to platform agents; the
            // churn-type row keeps its layout visibility.
            binding.reduceTabs.setVisibility(UserInfoCache.getInstance().isPlatformAgent() ? View.VISIBLE : View.GONE);

            filterable = UserInfoCache.getInstance().isPlatformAgent();
        } else {
            // A preset option fixes both types, so both tab rows and the filter are hidden; the
            // hidden tabs are still selected below, because refreshContent reads the types back
            // from them.
            binding.reduceTabs.setVisibility(View.GONE);
            binding.userTabs.setVisibility(View.GONE);
            filterable = false;
        }

        // userType is mapped to a tab index; a value missing from the map throws instead of
        // falling back to a default tab.
        Integer identityTabIndex = ChurnConfig.INSTANCE.getIdentityLevels().get(queryOption.userType);
        if (identityTabIndex == null) throw new IllegalArgumentException("未知 userType");
        TabLayout.Tab identityTab = binding.reduceTabs.getTabAt(identityTabIndex);
        if (identityTab != null) identityTab.select();

        Integer churnTabIndex = ChurnConfig.INSTANCE.getChurnTypeToLevel().get(queryOption.churnType);
        if (churnTabIndex == null) throw new IllegalArgumentException("未知 churnType");
        TabLayout.Tab churnTab = binding.userTabs.getTabAt(churnTabIndex);
        if (churnTab != null) churnTab.select();

        titleView.setOnRightClickListener(this::onFilterRightClick);

        binding.reduceTabs.setClipToOutline(true);
        // Listeners are added only after the tabs were selected above, so that selection did not
        // call refreshContent; it is called once at the end instead.
        setupTabLayout(binding.reduceTabs);
        setupTabLayout(binding.userTabs);

        presenter.queryChurnList(queryOption);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_statistics, null);
        if (drawable != null)  itemDecoration.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // refreshContent has to run before any refreshData call, since it creates the adapter that
        // refreshData and the view callbacks use.
        refreshContent();
    }

    private void requestSummary() {
        // Load-more callback from the adapter; it asks the presenter for the following page.
        presenter.loadNextPage();
    }

    private void onFilterRightClick(View view) {
        showFilterSheet();
    }

    private void onFilterOptionPicked(BottomSheetDialogFragment dialog, int choiceId) {
        dialog.dismiss();

        // A code with no mapped level, or one equal to the current level, only closes the sheet;
        // any other code stores the new level and reloads the list.
        Integer level = ChurnConfig.INSTANCE.getTitleToLevel().get(choiceId);

        if (level == null || level == queryOption.level) return;
        queryOption.level = level;
        ChurnTracker.track();
        refreshData();
    }

    private void setTabBadge(TabLayout.Tab tab, int value) {
        if (tab == null) return;
        BadgeDrawable badge = tab.getOrCreateBadge();
        badge.setVisible(value > 0);
        badge.setBackgroundColor(getResources().getColor(R.color.color_FFFF5D5D));
        // With a three-character limit the Material badge shows counts above 99 as "99+", so 150
        // appears as "99+"; a value of 0 or less hides the badge.
        badge.setMaxCharacterCount(3);
        badge.setNumber(value);
    }

    private void setupTabLayout(TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                refreshContent();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void showFilterSheet() {
        // The current level is turned into the sheet's selection code; a level missing from the
        // map throws.
        Integer levelId = ChurnConfig.INSTANCE.getLevelToTitle().get(queryOption.level);
        if (levelId == null) throw new IllegalArgumentException("level 匹配 button 错误");
        FilterBottomSheetFragment
                .newInstance(levelId, (dialog, itemId) -> onFilterOptionPicked(dialog, itemId))
                .show(getSupportFragmentManager(), null);
    }

    private void refreshContent() {
        ChurnTracker.track();
        // getSelectedTabPosition returns -1 when no tab is selected, and that is looked up like
        // any other position, so a missing entry throws.
        int identityIndex = binding.reduceTabs.getSelectedTabPosition();
        int churnIndex = binding.userTabs.getSelectedTabPosition();

        Integer userType = ChurnConfig.INSTANCE.getIdentityChurnTypes().get(identityIndex);
        if (userType == null) throw new IllegalArgumentException("position 匹配 userType 错误");

        Integer churnType = ChurnConfig.INSTANCE.getLevelToChurnType().get(churnIndex);
        if (churnType == null) throw new IllegalArgumentException("position 匹配 churnType 错误");

        queryOption.userType = userType;
        queryOption.churnType = churnType;

        // The filter text shows only when filterable and the user type is 0: with filterable true,
        // user type 0 shows it and user type 1 clears it with null.
        titleView.setRightText(queryOption.userType == 0 && this.filterable ? getString(R.string.filtrate) : null);

        Pair<Integer, Integer> pair = ChurnConfig.INSTANCE.getChurnTypeToLabelRes().get(queryOption.churnType);
        if (pair == null) throw new IllegalArgumentException("churnType 匹配资源错误");

        String prefix = getString(pair.first);
        String content = getString(pair.second);

        SpannableString spannableString = new SpannableString(prefix + content);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_FF4D5C6D));
        // Only the prefix is coloured: for a four-character prefix the span covers indices 0 to 3,
        // and the content keeps the view's own colour.
        spannableString.setSpan(span, 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tips.setText(spannableString);

        // A new adapter is built on every tab change, because the factory picks it from the
        // updated queryOption; the layout manager also comes from that adapter.
        adapter = ChurnAdapterFactory.createAdapter(this, queryOption, items);
        adapter.setOnLoadMoreListener(this::requestSummary);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(adapter.createLayoutManager(this));

        refreshData();
    }

    @Override
    public void showSummary(ChurnSummaryBean res) {
        // Positions 0 to 3 of the churn-type row get the daily shrinkage, suspected churn,
        // confirmed churn and single-channel counts, in that order; setTabBadge skips a missing
        // tab.
        setTabBadge(binding.userTabs.getTabAt(0), res.getDailyShrinkageSum());
        setTabBadge(binding.userTabs.getTabAt(1), res.getSuspectedChurnSum());
        setTabBadge(binding.userTabs.getTabAt(2), res.getConfirmChurnSum());
        setTabBadge(binding.userTabs.getTabAt(3), res.getSingleChannelSum());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setItems(List<Object> items) {
        // Also appends to whatever is already listed; only refreshData empties the list.
        appendItems(items);
    }

    @Override
    public void appendItems(List<Object> items) {
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        // finishLoadMore, endRefresh and showLoadMoreError all only stop the adapter's loading
        // state; showLoadMoreEnd also turns load-more off.
        adapter.finishLoading();
    }

    @Override
    public void endRefresh() {
        adapter.finishLoading();
    }

    @Override
    public void showLoadMoreEnd() {
        adapter.finishLoading();
        adapter.disableLoadMore();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        if (enable) {
            adapter.enableLoadMore();
        } else {
            adapter.disableLoadMore();
        }
    }

    @Override
    public void showLoadMoreError() {
        adapter.finishLoading();
    }

    @Override
    public void refreshData() {
        // Rows are cleared and load-more is disabled before the presenter calls, so the old list
        // is gone and cannot request another page while new data is requested.
        this.items.clear();
        adapter.notifyDataSetChanged();
        adapter.disableLoadMore();

        presenter.refresh();
        presenter.loadStatistics();
    }
}
