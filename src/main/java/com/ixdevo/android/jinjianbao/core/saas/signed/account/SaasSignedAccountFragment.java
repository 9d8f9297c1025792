/*
 * Hosts the merchant account registration form. It passes the login name, mobile, code and the
 * embedded policy picker's state to the presenter, and reacts to the presenter's callbacks.
 * initViews wires both buttons and changes the form for whitelisted users. startCountdown and
 * showMessage are the callbacks for a sent code and a created merchant.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.account;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.goodbusiness.merchant.support.CountdownHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.databinding.SaasSignedFragmentAccountBinding;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.policy.selectpolicy.SelectPolicyFragment;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.util.EnableButtonWatcher;

public class SaasSignedAccountFragment extends BaseSupportFragment<SaasSignedFragmentAccountBinding, AccountContract.AccountPresenter> implements AccountContract.AccountView {

    public static SaasSignedAccountFragment newInstance() {
        return new SaasSignedAccountFragment();
    }

    private void submit(SelectPolicyFragment selectPolicyFragment, View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        presenter.register(
                binding.loginNameInput.getText().toString(),
                binding.mobileInput.getText().toString(),
                binding.verifyCodeInput.getText().toString(),
                selectPolicyFragment.isPolicyAccepted(), selectPolicyFragment.getPolicy());
    }

    private void sendVerifyCode(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        presenter.sendVerifyCode(binding.mobileInput.getText().toString());
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.saas_signed_fragment_account;
    }

    @Override
    protected AccountContract.AccountPresenter initPresenter() {
        return newPresenter();
    }

    /**
     * Protected so a subclass can return a different presenter; this fragment and its activity are
     * attached so the presenter's view calls reach this screen.
     */
    protected AccountContract.AccountPresenter newPresenter() {
        RegisterPresenter presenter = new RegisterPresenter();
        presenter.attachView(this.activity, this);
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTopBar(view);
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init();
    }

    private void setupTopBar(View view) {
        binding.topBar.setTopBarClickListener(new TopBar.TopBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                // The left button pops this fragment; the right button does nothing.
                pop();
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    protected void initViews() {
        SelectPolicyFragment selectPolicyFragment;
        // Reuses a SelectPolicyFragment that is already in the child manager, so a restored screen
        // does not get a second picker; otherwise a new one is added to layoutPolicies.
        if (getChildFragmentManager().findFragmentById(R.id.layoutPolicies) instanceof SelectPolicyFragment) {
            selectPolicyFragment = (SelectPolicyFragment) getChildFragmentManager().findFragmentById(R.id.layoutPolicies);
        } else {
            selectPolicyFragment = SelectPolicyFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.layoutPolicies, selectPolicyFragment).commit();
        }
        // The submit lambda captures this picker instance, so register reads its acceptance state
        // and policy when the button is clicked.
        binding.submitButton.setOnClickListener((view) -> submit(selectPolicyFragment, view));
        binding.sendCodeButton.setOnClickListener((view) -> sendVerifyCode(view));

        // Whitelisted users get no code row or send button, and the code field is left out of the
        // submit watcher, which matches the presenter skipping its code checks for them.
        if (UserInfoCache.getInstance().isWhitelist()) {
            binding.sendCodeButton.setVisibility(View.GONE);
            binding.verifyCodeLayout.setVisibility(View.GONE);
            binding.verifyCodeDivider.setVisibility(View.GONE);
            new EnableButtonWatcher(binding.submitButton,
                    binding.loginNameInput,
                    binding.mobileInput);
        } else {
            new EnableButtonWatcher(binding.submitButton,
                    binding.loginNameInput,
                    binding.mobileInput,
                    binding.verifyCodeInput);
        }
    }

    @Override
    public void startCountdown() {
        // Counts down 60 seconds on the send button using the "%ds后重发" label; the countdown is
        // handed to compositeDisposable.
        CountdownHelper.startCountdown(binding.sendCodeButton, 60L, "%ds后重发", compositeDisposable);
    }

    @Override
    public void showMessage(String response) {
        // Clears the form before opening the host activity with the merchant id received as
        // response.
        binding.loginNameInput.setText("");
        binding.mobileInput.setText("");
        binding.verifyCodeInput.setText("");
        HostRouter.openHostActivity(requireActivity(), response);
    }
}
