/*
 * Base for fragments that keep one SupportFragmentDelegate for their whole life and pass every
 * ISupportFragment call and lifecycle callback to it. The delegate runs after super for attach,
 * create, save, resume, pause, hidden changes, the visibility hint and activity creation, and
 * before super for destroy-view and destroy. Call order matters for this class's own state.
 * onAttach stores the host activity taken from the delegate, and onCreate then uses it to open the
 * "UserInfo" preferences and build messageToast. The binding field is filled when the view is
 * created, and initData runs last in onActivityCreated. showToast swaps any earlier toast for a
 * centered one built from toast_layout.
 */
package com.ixdevo.shouyintongagent.leagy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdevo.android.jinjianbao.core.BaseConst;
import com.ixdevo.base.BaseFragment;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.utils.StringUtils;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Base fragment that forwards each lifecycle call and navigation action to fragmentDelegate and
 * inflates its view through data binding from getBindingLayoutId().
 */
public abstract class BaseSupportFragment<B extends ViewDataBinding, P extends BasePresenter> extends BaseFragment<P> implements ISupportFragment, BaseConst {

    /**
     * Created together with the fragment and never replaced, so all navigation and visibility
     * state for this fragment lives in this one object.
     */
    final SupportFragmentDelegate fragmentDelegate = new SupportFragmentDelegate(this);
    /**
     * Keeps the last toast from showToast so the next call can cancel it before showing its own.
     */
    public Toast toast;
    /**
     * Built in onCreate from the application context, so it exists only after onCreate.
     */
    public Toast messageToast;
    public SharedPreferences sharedPreferences;
    /**
     * Set in onAttach from the delegate and null before that; onCreate and showToast both
     * dereference it.
     */
    protected FragmentActivity activity;

    /**
     * Filled by createContentView; subclasses can read it only once the view has been created.
     */
    protected B binding;

    private boolean firstVisible = true;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return fragmentDelegate;
    }

    @Override
    public boolean isSupportVisible() {
        return fragmentDelegate.isSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        fragmentDelegate.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        fragmentDelegate.onSupportVisible();
    }

    /**
     * Declared final, so subclasses cannot override back handling at this level.
     */
    @Override
    public final boolean onBackPressedSupport() {
        return fragmentDelegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return fragmentDelegate.onCreateFragmentAnimator();
    }


    protected void hideSoftInput() {
        fragmentDelegate.hideSoftInput();
    }


    public void pop() {
        fragmentDelegate.pop();
    }


    /**
     * The requestCode comes back in onFragmentResult, together with the code and bundle the
     * started fragment passed to setFragmentResult.
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        fragmentDelegate.startForResult(toFragment, requestCode);
    }

    public void start(ISupportFragment toFragment) {
        fragmentDelegate.start(toFragment);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        fragmentDelegate.setFragmentResult(resultCode, bundle);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        fragmentDelegate.onFragmentResult(requestCode, resultCode, data);
    }


    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        fragmentDelegate.onEnterAnimationEnd(savedInstanceState);
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        fragmentDelegate.onLazyInitView(savedInstanceState);
    }


    @Override
    public void onNewBundle(Bundle args) {
        fragmentDelegate.onNewBundle(args);
    }


    // 通过父Fragment启动目标Fragment
    public void startFromParent(ISupportFragment toFragment) {
        // With no parent, or a parent that is not an ISupportFragment, nothing is started.
        Fragment fragment = getParentFragment();
        if (fragment instanceof ISupportFragment) {
            ((ISupportFragment) fragment).getSupportDelegate().start(toFragment);
        }
    }

    /**
     * Must name a data binding layout, because createContentView reads the root from the binding
     * that DataBindingUtil creates.
     */
    protected abstract int getBindingLayoutId();

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment system adds the returned root view to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getBindingLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        fragmentDelegate.onSaveInstanceState(out);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to a context that is not an Activity
        // throws ClassCastException.
        fragmentDelegate.onAttach((Activity) context);
        // Taken from the delegate after its onAttach so that onCreate, which runs later, can use
        // it.
        activity = fragmentDelegate.getActivity();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentDelegate.onCreate(savedInstanceState);
        // Needs activity from onAttach; any code that opens the same "UserInfo" name in private
        // mode shares these preferences.
        sharedPreferences = activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        // Uses the application context, so the toast keeps no reference to the activity.
        messageToast = new Toast(activity.getApplicationContext());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragmentDelegate.onHiddenChanged(hidden);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return fragmentDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroyView() {
        // The delegate is torn down before super here and in onDestroy, which reverses the
        // super-first order used on the way up.
        fragmentDelegate.onDestroyView();
        super.onDestroyView();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentDelegate.onActivityCreated(savedInstanceState);
        // Called after the delegate has processed onActivityCreated, so subclass setup sees the
        // delegate already up to date.
        initData(savedInstanceState);
    }

    /**
     * Runs once the host activity is created, when the view and the presenter exist; subclasses
     * start their first load here.
     */
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentDelegate.onPause();
    }

    @Override
    public void onDestroy() {
        fragmentDelegate.onDestroy();
        super.onDestroy();
    }

    public void showToast(String tipText) {
        // Cancelling first means quick repeated calls replace the visible toast instead of queuing
        // behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(activity.getApplicationContext());
        View toastLayout = activity.getLayoutInflater().inflate(R.layout.toast_layout,(ViewGroup) activity.findViewById(R.id.toast_layout_root));
        TextView toastTextView = toastLayout.findViewById(R.id.textViewToastText);
        toastTextView.setText(StringUtils.defaultIfEmpty(tipText, "错误，请重试"));
        // Centered with zero offsets on both axes.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastLayout);
        toast.show();
    }

}
