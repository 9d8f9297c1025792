/*
 * Base activity that wires the fragmentation library into its subclasses: a
 * SupportActivityDelegate forwards lifecycle calls, back presses and touch events, and helpers
 * load, start and pop fragments through it. It also opens the UserInfo preferences, attaches
 * ViewHeightAdjuster to the content frame, pairs LogHelper calls with resume and pause, and routes
 * resource lookups through FontScaleUtils.
 */
package com.ixdevo.android.jinjianbao.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.layout.ViewHeightAdjuster;
import com.ixdevo.base.util.LogHelper;
import com.ixdevo.shouyintongagent.base.BaseManagerActivity;
import com.ixdevo.shouyintongagent.utils.DialogHelper;
import com.ixdevo.util.FontScaleUtils;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseActivity extends BaseManagerActivity implements BaseConst, ISupportActivity {

    public SharedPreferences sharedPreferences;

    /**
     * Created with the activity so it exists before onCreate; every fragment helper and lifecycle
     * forward below goes through this one instance.
     */
    final SupportActivityDelegate fragmentDelegate = new SupportActivityDelegate(this);

    public void loadRootFragment(int containerId, ISupportFragment fragment) {
        fragmentDelegate.loadRootFragment(containerId, fragment);
    }

    public void startFragment(ISupportFragment fragment) {
        fragmentDelegate.start(fragment);
    }

    public void popFragment() {
        fragmentDelegate.pop();
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Final, so subclasses can't bypass the delegate here and must override onBackPressedSupport
     * instead.
     */
    @Override
    public final void onBackPressed() {
        fragmentDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        fragmentDelegate.onBackPressedSupport();
    }

    /**
     * AgentMainActivity calls this from onDestroy to close any loading dialog DialogHelper is
     * still showing.
     */
    public void releaseResources() {
        DialogHelper.dismissLoading();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // If the delegate returns true the event stops there and super never dispatches it to the
        // views.
        return fragmentDelegate.dispatchTouchEvent(event) || super.dispatchTouchEvent(event);
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return fragmentDelegate;
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return fragmentDelegate.getFragmentAnimator();
    }

    /**
     * 设置横向的动画
     * */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order: base setup, then the height adjuster on android.R.id.content, then the
        // preferences, and last the delegate with the saved state.
        super.onCreate(savedInstanceState);

        ViewHeightAdjuster.attach(findViewById(android.R.id.content));

        // BaseFragment opens the same "UserInfo" file.
        sharedPreferences = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

        fragmentDelegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The class name is logged and LogHelper.init runs on every resume, matched by logError
        // and onExit on pause; BaseFragment does the same on visibility changes.
        LogHelper.logInfo(this.getClass().getSimpleName());
        LogHelper.init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogHelper.logError(this.getClass().getSimpleName());
        LogHelper.onExit(this);
    }
    @Override
    protected void onDestroy() {
        // The delegate is torn down before the activity's own onDestroy.
        fragmentDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        // Runs on every getResources call, so whatever resetFontScale does applies to all
        // resources this activity loads.
        return FontScaleUtils.resetFontScale(super.getResources());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        fragmentDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
