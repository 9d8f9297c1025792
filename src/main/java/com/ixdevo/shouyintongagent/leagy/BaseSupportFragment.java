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

import me.yokeyword.fragmentation.c_2;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.e;

/**
 * Base fragment that forwards each lifecycle call and navigation action to fragmentDelegate and
 * inflates its view through data binding from getLayoutId2().
 */
public abstract class BaseSupportFragment<B extends ViewDataBinding, P extends BasePresenter> extends BaseFragment<P> implements c_2, BaseConst {

    final e fragmentDelegate = new e(this);
    public Toast toast;
    public Toast messageToast;
    public SharedPreferences sharedPreferences;
    protected FragmentActivity activity;

    protected B binding;

    private boolean firstVisible = true;

    @Override
    public e t() {
        return fragmentDelegate;
    }

    @Override
    public boolean A() {
        return fragmentDelegate.j();
    }

    @Override
    public void B_() {
        fragmentDelegate.f();
    }

    @Override
    public void t_() {
        fragmentDelegate.e();
    }

    @Override
    public final boolean u() {
        return fragmentDelegate.g();
    }

    @Override
    public FragmentAnimator v() {
        return fragmentDelegate.h();
    }


    protected void hideSoftInput() {
        fragmentDelegate.k();
    }


    public void pop() {
        fragmentDelegate.l();
    }


    public void startForResult(c_2 toFragment, int requestCode) {
        fragmentDelegate.b(toFragment, requestCode);
    }

    public void start(c_2 toFragment) {
        fragmentDelegate.a(toFragment);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        fragmentDelegate.a(resultCode, bundle);
    }


    @Override
    public void a(int requestCode, int resultCode, Bundle data) {
        fragmentDelegate.a(requestCode, resultCode, data);
    }


    @Override
    public void a(Bundle savedInstanceState) {
        fragmentDelegate.d(savedInstanceState);
    }


    @Override
    public void b(Bundle savedInstanceState) {
        fragmentDelegate.e(savedInstanceState);
    }


    @Override
    public void c(Bundle savedInstanceState) {
        fragmentDelegate.f(savedInstanceState);
    }


    // 通过父Fragment启动目标Fragment
    public void startFromParent(c_2 toFragment) {
        // With no parent, or a parent that is not a c_2, nothing is started.
        Fragment fragment = getParentFragment();
        if (fragment instanceof c_2) {
            ((c_2) fragment).t().a(toFragment);
        }
    }

    protected abstract int getLayoutId2();

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId2(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        // The delegate writes its own state into the same bundle after the framework has filled
        // it.
        super.onSaveInstanceState(out);
        fragmentDelegate.b(out);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity throws ClassCastException here.
        fragmentDelegate.a((Activity) context);
        // activity is set only here, so onCreate and showToast must not run before attach.
        activity = fragmentDelegate.o();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentDelegate.b(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentDelegate.a(savedInstanceState);
        sharedPreferences = activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        messageToast = new Toast(activity.getApplicationContext());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragmentDelegate.a(hidden);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return fragmentDelegate.a(transit, enter, nextAnim);
    }

    @Override
    public void onDestroyView() {
        // Teardown calls the delegate before super, while the creation callbacks call super first.
        fragmentDelegate.c();
        super.onDestroyView();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentDelegate.c(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentDelegate.a();
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentDelegate.b();
    }

    @Override
    public void onDestroy() {
        fragmentDelegate.d();
        super.onDestroy();
    }

    public void showToast(String tipText) {
        // Cancelling the previous toast keeps toasts from queueing up when messages come quickly.
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(activity.getApplicationContext());
        View toastLayout = activity.getLayoutInflater().inflate(R.layout.toast_layout,(ViewGroup) activity.findViewById(R.id.toast_layout_root));
        TextView toastTextView = toastLayout.findViewById(R.id.textViewToastText);
        toastTextView.setText(StringUtils.orDefault(tipText, "错误，请重试"));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastLayout);
        toast.show();
    }

}
