package com.ixdevo.apm.useraction;

import android.os.Bundle;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Page tracking for fragments (androidx or framework ones, and their dialog forms), called from
 * their lifecycle methods: a fragment counts as a page while it is resumed, not hidden and visible
 * to the user. Entering and leaving go to YkAutoTrackHelper.trackViewScreen / trackViewScreenLeave
 * under the fragment's class name. Never throws to the fragment.
 */
public class ApmFragmentTrackHelper {
    /**
     * Root view of each fragment -> the fragment's name, so clicks inside it name the fragment.
     */
    private static final Map<View, String> FRAGMENT_VIEWS = new WeakHashMap<>();

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
        if (fragment == null || view == null) {
            return;
        }
        synchronized (FRAGMENT_VIEWS) {
            FRAGMENT_VIEWS.put(view, nameOf(fragment));
        }
    }

    public static void trackFragmentResume(Object fragment) {
        if (isShown(fragment)) {
            YkAutoTrackHelper.trackViewScreen(nameOf(fragment));
        }
    }

    public static void trackFragmentPause(Object fragment) {
        if (isShown(fragment)) {
            YkAutoTrackHelper.trackViewScreenLeave(nameOf(fragment));
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (!isResumed(fragment)) {
            return;
        }
        if (isVisibleToUser) {
            if (isShown(fragment)) {
                YkAutoTrackHelper.trackViewScreen(nameOf(fragment));
            }
        } else {
            YkAutoTrackHelper.trackViewScreenLeave(nameOf(fragment));
        }
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!isResumed(fragment)) {
            return;
        }
        if (hidden) {
            YkAutoTrackHelper.trackViewScreenLeave(nameOf(fragment));
        } else if (isShown(fragment)) {
            YkAutoTrackHelper.trackViewScreen(nameOf(fragment));
        }
    }

    /**
     * The name of the fragment whose root view holds view, or null outside any tracked fragment.
     */
    static String findFragmentName(View view) {
        synchronized (FRAGMENT_VIEWS) {
            Object current = view;
            while (current instanceof View) {
                String name = FRAGMENT_VIEWS.get(current);
                if (name != null) {
                    return name;
                }
                current = ((View) current).getParent();
            }
        }
        return null;
    }

    private static String nameOf(Object fragment) {
        return fragment.getClass().getCanonicalName() != null
                ? fragment.getClass().getCanonicalName() : fragment.getClass().getName();
    }

    private static boolean isResumed(Object fragment) {
        try {
            if (fragment instanceof androidx.fragment.app.Fragment) {
                return ((androidx.fragment.app.Fragment) fragment).isResumed();
            }
            if (fragment instanceof android.app.Fragment) {
                return ((android.app.Fragment) fragment).isResumed();
            }
        } catch (Exception ignored) {
            // treated as not resumed
        }
        return false;
    }

    /**
     * Not hidden and visible to the user, and the same for every parent fragment.
     */
    @SuppressWarnings("deprecation")
    private static boolean isShown(Object fragment) {
        try {
            if (fragment instanceof androidx.fragment.app.Fragment) {
                androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) fragment;
                for (androidx.fragment.app.Fragment it = f; it != null; it = it.getParentFragment()) {
                    if (it.isHidden() || !it.getUserVisibleHint()) {
                        return false;
                    }
                }
                return true;
            }
            if (fragment instanceof android.app.Fragment) {
                android.app.Fragment f = (android.app.Fragment) fragment;
                for (android.app.Fragment it = f; it != null; it = it.getParentFragment()) {
                    if (it.isHidden() || !it.getUserVisibleHint()) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Exception ignored) {
            // treated as not shown
        }
        return false;
    }
}
