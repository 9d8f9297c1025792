/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): stack look-ups.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportHelper {

    private SupportHelper() {
    }

    /** The last added ISupportFragment of the manager (the top of its stack), or null. */
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /** The deepest shown fragment, following child managers from the top of the stack down. */
    public static ISupportFragment getActiveFragment(FragmentManager fragmentManager) {
        return getActiveFragment(fragmentManager, null);
    }

    private static ISupportFragment getActiveFragment(FragmentManager fragmentManager, ISupportFragment parent) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isResumed() && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                return getActiveFragment(fragment.getChildFragmentManager(), (ISupportFragment) fragment);
            }
        }
        return parent;
    }
}
