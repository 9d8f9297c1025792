/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): a fragment's part of the
 * stack. start() adds the new fragment to the same container, hides this one and records a
 * back-stack entry; pop() goes back. Visibility is tracked the library's way (resumed, not hidden,
 * user-visible, parent visible): onSupportVisible/onSupportInvisible on each change, onLazyInitView
 * the first time. A fragment started for a result hands it to the starter when it is destroyed.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {

    static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String ARG_FROM_TAG = "fragmentation_arg_from_tag";
    static final String ARG_RESULT_CODE = "fragmentation_arg_result_code";
    static final String ARG_RESULT_BUNDLE = "fragmentation_arg_result_bundle";
    private static final String STATE_INVISIBLE_WHEN_LEAVE = "fragmentation_invisible_when_leave";

    private final ISupportFragment supportF;
    private final Fragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentActivity activity;
    private FragmentAnimator fragmentAnimator;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedInstanceState;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        this.supportF = support;
        this.fragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        if (!(activity instanceof ISupportActivity)) {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must impl ISupportActivity!");
        }
        this.activity = (FragmentActivity) activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        fragmentAnimator = supportF.onCreateFragmentAnimator();
        if (fragmentAnimator == null) {
            fragmentAnimator = ((ISupportActivity) activity).getFragmentAnimator();
        }
    }

    /** No transition animations in this stand-in. */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The animator chosen in onCreate is never applied, whereas the library builds its enter,
        // exit, pop-enter and pop-exit animations from it here.
        return null;
    }

    /**
     * Saves nothing, whereas the library stores its animator, hidden flag and visibility state, so
     * after re-creation these start afresh here.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        final Bundle state = savedInstanceState;
        handler.post(() -> {
            if (fragment.isAdded()) {
                supportF.onEnterAnimationEnd(state);
            }
        });
    }

    public void onResume() {
        if (isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    public void onPause() {
        if (supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (fragment.isResumed()) {
            dispatchSupportVisible(!hidden && isShownToUser());
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (fragment.isResumed()) {
            dispatchSupportVisible(isVisibleToUser && isShownToUser());
        }
    }

    /**
     * lazyInitDone is not reset, so a fragment whose view is re-created gets no second
     * onLazyInitView, whereas the library clears its first-visible flag here.
     */
    public void onDestroyView() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        deliverResult();
    }

    /** Hook: the fragment's own onSupportVisible runs through ISupportFragment. */
    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onNewBundle(Bundle args) {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return ((ISupportActivity) activity).getFragmentAnimator();
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void hideSoftInput() {
        Activity host = fragment.getActivity();
        if (host == null) {
            return;
        }
        View view = fragment.getView() != null ? fragment.getView() : host.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void start(ISupportFragment toFragment) {
        startTransaction(fragment.getParentFragmentManager(), fragment, (Fragment) toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Fragment to = (Fragment) toFragment;
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putString(ARG_FROM_TAG, fragment.getTag());
        startTransaction(fragment.getParentFragmentManager(), fragment, to);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = fragment.getArguments();
        if (args == null || !args.containsKey(ARG_REQUEST_CODE)) {
            return;
        }
        args.putInt(ARG_RESULT_CODE, resultCode);
        args.putBundle(ARG_RESULT_BUNDLE, bundle);
    }

    public void pop() {
        FragmentManager fm = fragment.getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack();
        }
    }

    /** Pops back to the entry start() recorded for targetFragmentClass (that entry too if includeTargetFragment). */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = fragment.getParentFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        // one entry at a time from the top, so each fragment hands its result to the one below
        // before that one goes
        String target = targetFragmentClass.getName();
        // A class with no entry on the stack pops every entry, root included, whereas the library
        // logs and pops nothing when it cannot find the target.
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            String name = fm.getBackStackEntryAt(i).getName();
            if (target.equals(name) && !includeTargetFragment) {
                return;
            }
            fm.popBackStackImmediate();
            if (target.equals(name)) {
                return;
            }
        }
    }

    static void startTransaction(FragmentManager fm, Fragment from, Fragment to) {
        String tag = to.getClass().getName();
        int containerId = from != null ? from.getId() : 0;
        if (containerId == 0) {
            throw new IllegalStateException("There is no container to start " + tag + " in");
        }
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction().add(containerId, to, tag);
        ft.hide(from);
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    private void deliverResult() {
        Bundle args = fragment.getArguments();
        if (args == null || !args.containsKey(ARG_REQUEST_CODE)) {
            return;
        }
        FragmentManager fm;
        try {
            fm = fragment.getParentFragmentManager();
        } catch (IllegalStateException e) {
            return;
        }
        Fragment from = fm.findFragmentByTag(args.getString(ARG_FROM_TAG));
        if (from instanceof ISupportFragment) {
            ((ISupportFragment) from).onFragmentResult(args.getInt(ARG_REQUEST_CODE),
                    args.getInt(ARG_RESULT_CODE, ISupportFragment.RESULT_CANCELED), args.getBundle(ARG_RESULT_BUNDLE));
        }
        args.remove(ARG_REQUEST_CODE);
    }

    private boolean isShownToUser() {
        if (fragment.isHidden() || !fragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                supportF.onLazyInitView(savedInstanceState);
            }
            supportF.onSupportVisible();
        } else {
            supportF.onSupportInvisible();
        }
        // Children follow their parent.
        if (fragment.isAdded()) {
            List<Fragment> children = fragment.getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (child instanceof ISupportFragment && child.isResumed()) {
                    SupportFragmentDelegate childDelegate = ((ISupportFragment) child).getSupportDelegate();
                    if (visible) {
                        if (!child.isHidden() && child.getUserVisibleHint()) {
                            childDelegate.dispatchSupportVisible(true);
                        }
                    } else {
                        childDelegate.dispatchSupportVisible(false);
                    }
                }
            }
        }
    }
}
