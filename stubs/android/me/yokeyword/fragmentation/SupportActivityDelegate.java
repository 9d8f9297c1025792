/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): the activity's fragment
 * stack on the FragmentManager back stack, as the library keeps it (the root is a back-stack entry
 * too; back pops while more than one entry is left, else finishes).
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {

    private final ISupportActivity support;
    private final FragmentActivity activity;
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    /** Touches are never held back: there are no transition animations to wait for. */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    /** The shown fragment (and then its parents) may take the back press, else the activity's onBackPressedSupport. */
    public void onBackPressed() {
        ISupportFragment active = SupportHelper.getActiveFragment(getSupportFragmentManager());
        if (dispatchBackPressedEvent(active)) {
            return;
        }
        support.onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, to, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public void start(ISupportFragment toFragment) {
        ISupportFragment from = SupportHelper.getTopFragment(getSupportFragmentManager());
        SupportFragmentDelegate.startTransaction(getSupportFragmentManager(), (Fragment) from, (Fragment) toFragment);
    }

    public void pop() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack();
        }
    }

    private boolean dispatchBackPressedEvent(ISupportFragment fragment) {
        if (fragment == null) {
            return false;
        }
        if (fragment.onBackPressedSupport()) {
            return true;
        }
        Fragment parent = ((Fragment) fragment).getParentFragment();
        return parent instanceof ISupportFragment && dispatchBackPressedEvent((ISupportFragment) parent);
    }

    private FragmentManager getSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
