/*
 * A screen that shows merchant counts on three clickable cards and opens query or account screens
 * from them. initViews wires the clicks and shows zeros first. onLazyAfterView then styles the
 * status bar and asks the presenter to fetch. The presenter calls showCounts back with the real
 * numbers. The binding layout and presenter are supplied to the base class through
 * getBindingLayoutId and initPresenter.
 */
package com.ixdevo.shouyintongagent.business;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ixdevo.android.jinjianbao.core.saas.signed.account.SaasSignedAccountFragment;
import com.ixdevo.android.jinjianbao.core.saas.signed.query.SaasSignedQueryFragment;
import com.ixdevo.android.jinjianbao.widget.customView.FragmentBackListener;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.BusinessFragmentBinding;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;

public class BusinessFragment extends BaseSupportFragment<BusinessFragmentBinding, BusinessContract.Presenter> implements BusinessContract.BusinessView {
    private CharSequence highlightCount(int tpl, int count) {
        return buildColoredCount(tpl, count, "#FFF3593B");
    }

    /**
     * Formats the count into the string resource and colours the characters between the first "("
     * and the last character. For example, "Auditing(5)" gives index 8 and a span from 9 to 10,
     * colouring just "5". Without a "(" the index is -1, so the span starts at 0 and covers all
     * but the last character.
     */
    private CharSequence buildColoredCount(int tpl, int count, String color) {
        String text = getString(tpl, Integer.toString(count));
        final int index = text.indexOf("(");
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor(color));
        // 为括号内的数字着色
        spannableString.setSpan(what, index + 1, text.length() - 1, 0);
        return spannableString;
    }

    private void onAccountCardClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        start(SaasSignedAccountFragment.newInstance());
    }

    /**
     * Opens the query screen with status "2". The three card handlers differ only in the status
     * string, and each passes -1 as the second argument.
     */
    private void onRejectedClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        start(SaasSignedQueryFragment.newInstance("2", -1));
    }

    private void onAuditingClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        start(SaasSignedQueryFragment.newInstance("0", -1));
    }

    public static BusinessFragment newInstance() {
        Bundle args = new Bundle();
        BusinessFragment fragment = new BusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onNotSubmittedClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        start(SaasSignedQueryFragment.newInstance("4", -1));
    }

    @Override
    public void showCounts(int not_submit, int auditing, int rejected, int passed) {
        binding.itemHome2.countText.setText(highlightCount(R.string.business_fragment_not_submit, not_submit));
        binding.itemHome1.countText.setText(highlightCount(R.string.business_fragment_auditing, auditing));
        binding.itemHome3.countText.setText(highlightCount(R.string.business_fragment_audit_rejected, rejected));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(android.R.color.white)
                .init();
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.business_fragment;
    }

    /**
     * Attaches this fragment as the view before returning, so the presenter can call showCounts as
     * soon as a fetch completes.
     */
    protected BusinessContract.Presenter newPresenter() {
        BusinessPresenter businessPresenter = new BusinessPresenter();
        businessPresenter.attachView(getContext(), this);
        return businessPresenter;
    }

    @Override
    protected BusinessContract.Presenter initPresenter() {
        return newPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        initImmersionBar();
        presenter.fetchCounts();
    }

    @Override
    protected void initViews() {
        binding.topBar.setTopBarClickListener(new FragmentBackListener(this));
        binding.itemHome2.getRoot().setOnClickListener(this::onNotSubmittedClick);
        binding.itemHome1.getRoot().setOnClickListener(this::onAuditingClick);
        binding.itemHome3.getRoot().setOnClickListener(this::onRejectedClick);
        binding.layoutNewMerchant.setOnClickListener(this::onAccountCardClick);
        // Shows zero on every card until the first response arrives.
        showCounts(0, 0, 0, 0);
    }
}
