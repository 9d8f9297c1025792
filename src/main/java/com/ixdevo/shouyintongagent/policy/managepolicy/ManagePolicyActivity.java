/*
 * Shows a read-only list of policies, each with the current user's own merchant count and the
 * all-merchant count. initData sets up the list and adapter, then asks the presenter to load. The
 * presenter answers asynchronously through showPolicies, which replaces the adapter's data. No
 * item clicks are handled.
 */
package com.ixdevo.shouyintongagent.policy.managepolicy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;
import com.ixdevo.shouyintongagent.databinding.ActivityManagePolicyBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.widget.itemdecoration.ListMarginDecoration;

import java.util.List;

public class ManagePolicyActivity extends BaseBindingActivity<ActivityManagePolicyBinding, ManagePolicyContract.ManagePolicyPresenter> implements ManagePolicyContract.ManagePolicyView {

    private BaseQuickAdapter<PolicyBean, BaseViewHolder> policyAdapter;

    /**
     * Needs no extras, because the list is fetched by the presenter when the screen opens.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ManagePolicyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.policyList.addItemDecoration(new ListMarginDecoration(15, 15, 15, 15, 15));

        // Each row is bound from a PolicyBean: the title comes from its toString and the two count
        // values from its getters.
        policyAdapter = new BaseQuickAdapter<PolicyBean, BaseViewHolder>(R.layout.item_policy_3) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, PolicyBean policyBean) {
                bindPolicy(baseViewHolder, policyBean);
            }

            protected void bindPolicy(BaseViewHolder holder, PolicyBean bean) {
                // Visibility of the all-merchant group follows isPlatformAgent() for the current
                // user.
                holder.setText(R.id.tvTitle, bean.toString())
                        .setText(R.id.tvSelfCountValue, bean.getSelfMerchantCount())
                        .setText(R.id.tvAllCountValue, bean.getAllMerchantCount())
                        .setGone(R.id.groupALlMerchant, UserInfoCache.getInstance().isPlatformAgent());
            }
        };
        // Set before the adapter is attached, so an empty list shows the shared empty view instead
        // of a blank area.
        policyAdapter.setEmptyView(R.layout.view_empty_view, binding.policyList);
        binding.policyList.setAdapter(policyAdapter);

        // Called last, so the adapter already exists when showPolicies is invoked.
        presenter.loadPolicies();
    }

    @Override
    public void showPolicies(List<PolicyBean> policies) {
        // Replaces rather than appends, so each load shows only the latest list.
        policyAdapter.setNewData(policies);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_policy;
    }

    @Override
    public ManagePolicyContract.ManagePolicyPresenter createPresenter() {
        // The activity passes itself as both the Context and the view.
        return new ManagePolicyPresenterImpl(this, this);
    }
}
