/*
 * Shows a paged list of merchant rank entries for one agent and lets the user re-sort it with
 * three header toggles. launch packs the agent id, agent type and a QueryOption into the intent.
 * initData reads them back, normalises the sort state, hands that same QueryOption object to the
 * presenter and starts the first load. Each header tap changes the shared QueryOption, redraws the
 * header icons and asks the presenter to refresh, so the next request carries the new sort without
 * the presenter being told again.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.promotedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseComListActivity;
import com.ixdevo.shouyintongagent.bean.MerchantRankBean;
import com.ixdevo.shouyintongagent.databinding.ActivityPromoteDetailBinding;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.QueryOption;

import org.jetbrains.annotations.NotNull;

/**
 * 拉新详情页
 */
public class PromoteDetailActivity extends BaseComListActivity<ActivityPromoteDetailBinding, MerchantRankBean, PromoteDetailContract.PromoteDetailPresenter> implements PromoteDetailContract.PromoteDetailView {

    /**
     * Sort field, sort order and time range for the query. The presenter holds this same instance,
     * so changes made here affect its next request.
     */
    private QueryOption queryOption;

    @NotNull
    @Override
    protected BaseQuickAdapter<MerchantRankBean, BaseViewHolder> createAdapter() {
        QuickAdapter<MerchantRankBean> adapter = new QuickAdapter<MerchantRankBean>(R.layout.item_promote_detail) {

            @Override
            protected void convertItem(@NonNull ViewHolder holder, @NonNull MerchantRankBean item) {
                // Any shopType other than 1 falls through to the branch-store icon.
                holder.bindText(R.id.tvName, item.getMerchantName())
                    .bindText(R.id.tvTime, item.getApprovalDate())
                    .bindText(R.id.tvTransactionAmountValue, item.getTransactionAmount())
                    .bindText(R.id.tvTransactionCountValue, item.getTransactionCount())
                    .bindText(R.id.tvValidTransactionAmountValue, item.getValidTransactionAmount())
                    .bindText(R.id.tvValidTransactionCountValue, item.getValidTransactionCount())
                    .setImageResource(R.id.ivType, item.getShopType() == 1 ? R.drawable.ic_query_merchant_head_store
                        : R.drawable.ic_query_merchant_branch_store);
            }

        };
        // getItem is null-checked, so a position with no backing item opens nothing. Otherwise the
        // row's merchant id is routed to the merchant host screen.
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            MerchantRankBean rankBean = adapter.getItem(position);
            if (rankBean != null) {
                HostRouter.openMerchantHost(this, rankBean.getMerchantId());
            }
        }));
        return adapter;
    }

    /**
     * Header icons, loaded and given bounds in initData. The one normal icon instance is shared by
     * all three headers.
     */
    private Drawable normalIcon;
    private Drawable ascendingIcon;
    private Drawable descendingIcon;

    /**
     * Resets all three headers to unchecked with the neutral icon, then marks only the one
     * matching sortField. Field 9 maps to the first header, 1 to the second, and every other
     * value, including 2, to the third.
     */
    private void updateSortIndicators() {
        // 清除旧状态
        binding.ctvThirdSort.setChecked(false);
        binding.ctvSecondSort.setChecked(false);
        binding.ctvFirstSort.setChecked(false);
        binding.ctvThirdSort.setCompoundDrawablesRelative(null, null, normalIcon, null);
        binding.ctvSecondSort.setCompoundDrawablesRelative(null, null, normalIcon, null);
        binding.ctvFirstSort.setCompoundDrawablesRelative(null, null, normalIcon, null);

        // 设置新状态
        CheckedTextView target;
        if (queryOption.sortField == 9) {
            target = binding.ctvFirstSort;
        } else if (queryOption.sortField == 1) {
            target = binding.ctvSecondSort;
        } else {
            target = binding.ctvThirdSort;
        }
        target.setChecked(true);
        // A sortOrder of 1 shows the ascending icon, and any other value shows descending.
        target.setCompoundDrawablesRelative(null, null, queryOption.sortOrder == 1 ? ascendingIcon : descendingIcon, null);
    }

    /**
     * Tapping the active header flips the order between 1 and 2. Tapping another header switches
     * to it with order 2. For example, field 1 with order 2, then a tap on the second header gives
     * 1/1, and a tap on the third gives 2/2.
     */
    private void sortByField(int sortField) {
        queryOption.sortOrder = (queryOption.sortField == sortField)
            ? (queryOption.sortOrder == 1 ? 2 : 1)
            : 2;
        // The order is worked out before sortField is overwritten, because the comparison needs
        // the previous field.
        queryOption.sortField = sortField;
        updateSortIndicators();
        presenter.refresh();
    }

    /**
     * These extra keys must match the ones read back in initData.
     */
    public static void launch(Context context, String agentId, int agentType, QueryOption queryOption) {
        Intent intent = new Intent(context, PromoteDetailActivity.class);
        intent.putExtra("id", agentId);
        intent.putExtra("agentType", agentType);
        intent.putExtra("queryOption", queryOption);
        context.startActivity(intent);
    }

    @NotNull
    @Override
    public PromoteDetailContract.PromoteDetailPresenter createPresenter15() {
        return new PromoteDetailPresenterImpl(this, this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        final String id = intent.getStringExtra("id");
        final int agentType = intent.getIntExtra("agentType", 0);
        queryOption = intent.getParcelableExtra("queryOption");

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.divider_light_grey, null));
        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.ctvThirdSort.setOnClickListener(this::onThirdSortClick);
        binding.ctvSecondSort.setOnClickListener(this::onSecondSortClick);
        binding.ctvFirstSort.setOnClickListener(this::onFirstSortClick);

        // 初始化图标
        ascendingIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_trade_detail_item_ascending_sort, null);
        // setCompoundDrawablesRelative draws each drawable with its own bounds, so bounds are set
        // to the intrinsic size here. Without them the icons would have zero size.
        ascendingIcon.setBounds(0, 0, ascendingIcon.getIntrinsicWidth(), ascendingIcon.getIntrinsicHeight());
        descendingIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_trade_detail_item_dscendng_sort, null);
        descendingIcon.setBounds(0, 0, descendingIcon.getIntrinsicWidth(), descendingIcon.getIntrinsicHeight());
        normalIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_trade_detail_item_normal_sort, null);
        normalIcon.setBounds(0, 0, normalIcon.getIntrinsicWidth(), normalIcon.getIntrinsicHeight());

        // 设置初始排序状态
        if (queryOption.sortField != 2 && queryOption.sortField != 1 && queryOption.sortField != 9) {
            // A sortField that matches none of the three headers is replaced by field 2
            // descending, so the highlighted header and the request agree.
            queryOption.sortField = 2;
            queryOption.sortOrder = 2;
        }
        updateSortIndicators();

        // The presenter's loadPage does nothing until loadMerchantRank has stored an id and a
        // QueryOption, so this call must come before refresh.
        presenter.loadMerchantRank(id, agentType, queryOption);
        presenter.refresh();
    }

    private void onFirstSortClick(View view) {
        sortByField(9);
    }

    private void onSecondSortClick(View view) {
        sortByField(1);
    }

    private void onThirdSortClick(View view) {
        sortByField(2);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote_detail;
    }

    /**
     * Returns false, and the first load is started explicitly at the end of initData instead,
     * after the presenter has its parameters.
     */
    @Override
    protected boolean shouldRefreshOnCreate() {
        return false;
    }
}
