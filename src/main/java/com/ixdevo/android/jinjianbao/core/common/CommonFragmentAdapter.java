/*
 * Pager adapter that serves a fixed list of fragments by position: getItem returns the fragment at
 * that index and getCount returns the list size.
 */
package com.ixdevo.android.jinjianbao.core.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class CommonFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is kept by reference, not copied.
     */
    private ArrayList<Fragment> fragments;

    public CommonFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        AppMethodBeat.i(4828);
        // Returns the caller's own fragment instance rather than creating one, so the list must
        // hold one fragment per page and position must lie within it.
        Fragment fragment = this.fragments.get(position);
        AppMethodBeat.o(4828);
        return fragment;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4829);
        int size = this.fragments.size();
        AppMethodBeat.o(4829);
        return size;
    }
}
