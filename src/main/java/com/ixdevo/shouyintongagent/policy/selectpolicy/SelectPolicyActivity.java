/*
 * Lets the user pick one policy for a merchant and save it. The starting policy and merchant id
 * come from the launching intent. The chosen item is tracked in selectedPolicy and compared with
 * the starting one to decide whether leaving needs a save-or-discard prompt. Saving goes through
 * the presenter, which calls finishWithSaveResult on success, so the caller gets RESULT_OK with a
 * saveSuccess flag.
 */
package com.ixdevo.shouyintongagent.policy.selectpolicy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;
import com.ixdevo.shouyintongagent.databinding.ActivitySelectPolicyBinding;
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment;
import com.ixdevo.shouyintongagent.widget.itemdecoration.ListMarginDecoration;

import java.util.List;
import java.util.Objects;

public class SelectPolicyActivity extends BaseBindingActivity<ActivitySelectPolicyBinding, SelectPolicyContract.SelectPolicyPresenter> implements SelectPolicyContract.SelectPolicyView {

    /**
     * The policy the merchant had on entry, or null when the intent carries none; used only to
     * detect unsaved changes.
     */
    private PolicyBean originalPolicy;
    /**
     * Starts as a copy of originalPolicy; the row whose item equals it is drawn checked, and a
     * click replaces it with the clicked list item.
     */
    private PolicyBean selectedPolicy;

    private BaseQuickAdapter<PolicyBean, BaseViewHolder> policyAdapter;

    public static void start(Context context, String merchantId, PolicyBean policy) {
        Intent intent = new Intent(context, SelectPolicyActivity.class);
        intent.putExtra("merchantId", merchantId);
        // The cast selects the Parcelable overload of putExtra, which matches getParcelableExtra
        // in initData.
        intent.putExtra("policy", (Parcelable) policy);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        originalPolicy = getIntent().getParcelableExtra("policy");
        if (originalPolicy != null) {
            // Copied instead of aliased, so the two fields are compared by equals. With no
            // starting policy both stay null and no row starts checked.
            selectedPolicy = originalPolicy.copy();
        }

        policyAdapter = new BaseQuickAdapter<PolicyBean, BaseViewHolder>(R.layout.item_policy_2) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, PolicyBean policyBean) {
                bindPolicy(baseViewHolder, policyBean);
            }

            protected void bindPolicy(BaseViewHolder holder, PolicyBean bean) {
                // The checked state is recomputed from selectedPolicy on every bind, so the
                // adapter holds no selection of its own.
                holder.setText(R.id.tvPolicy, bean.toString())
                        .setChecked(R.id.tvPolicy, Objects.equals(selectedPolicy, bean));
            }
        };
        policyAdapter.setEmptyView(R.layout.view_empty_view, binding.policyList);
        policyAdapter.setOnItemClickListener(this::onItemClicked);
        binding.policyList.addItemDecoration(new ListMarginDecoration(0, 10, 0, 0, 1));
        binding.policyList.setAdapter(policyAdapter);
        // Change animations are turned off because each click rebinds every row, and the item
        // animator would otherwise animate each one.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.policyList.getItemAnimator();
        //noinspection ConstantConditions
        itemAnimator.setSupportsChangeAnimations(false);

        binding.policyText.setOnClickListener(this::onSaveClicked);

        presenter.loadPolicies();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        PolicyBean policy = policyAdapter.getItem(position);
        if (policy != null) {
            selectedPolicy = policy;
            // Every row is rebound, not just the clicked one, so the previously checked row loses
            // its check.
            policyAdapter.notifyItemRangeChanged(0, policyAdapter.getItemCount());
        }
    }

    @Override
    public void showPolicies(List<PolicyBean> policies) {
        policyAdapter.setNewData(policies);
        // The save control is hidden when there is nothing to choose from, whether the list is
        // empty or null.
        final boolean availableToSave = policies != null && !policies.isEmpty();
        binding.policyText.setVisibility(availableToSave ? View.VISIBLE : View.GONE);
    }

    private void onSaveClicked(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        // selectedPolicy may still be null here; the presenter then shows a toast instead of
        // sending a request.
        presenter.changePolicy(selectedPolicy);
    }

    /**
     * Reached from the back-press dialog's save button. It saves the same way the save control
     * does, and closing is left to finishWithSaveResult.
     */
    private void onSaveConfirmed(DialogFragment dialog, int which) {
        presenter.changePolicy(selectedPolicy);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_policy;
    }

    @Override
    public SelectPolicyContract.SelectPolicyPresenter createPresenter() {
        final SelectPolicyPresenterImpl selectPolicyPresenter = new SelectPolicyPresenterImpl(this, this);
        // The merchant id is handed over as the presenter is created, so changePolicy can put it
        // in the request.
        selectPolicyPresenter.setMerchantId(getIntent().getStringExtra("merchantId"));
        return selectPolicyPresenter;
    }

    @Override
    public void finishWithSaveResult() {
        Intent result = new Intent();
        result.putExtra("saveSuccess", true);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        // An unchanged selection, including both being null, closes at once; any other selection
        // asks whether to save or discard first.
        if (Objects.equals(originalPolicy, selectedPolicy)) {
            finish();
        } else {
            CommonMessageDialogFragment.newInstance(
                    getString(R.string.tips),
                    getString(R.string.whether_to_save_the_modification_result),
                    getString(R.string.give_up_to_modify),
                    getString(R.string.save_the_changes),
                    this::onDiscardConfirmed,
                    this::onSaveConfirmed
            ).show(getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Discarding closes the screen without saving and without setting a result.
     */
    private void onDiscardConfirmed(DialogFragment dialog, int which) {
        finish();
    }
}
