/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry, and wraps each callback in
 * AppMethodBeat enter and exit calls.
 */
package com.ixdevo.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SimpleFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public SimpleFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);

        // The list is stored by reference, so later changes to it change what getCount and getItem
        // return.
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        AppMethodBeat.i(69910);
        Fragment fragment = fragments.get(position);
        AppMethodBeat.o(69910);
        return fragment;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(69912);
        int size = fragments.size();
        AppMethodBeat.o(69912);
        return size;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        AppMethodBeat.i(69914);
        // With no titles list, the title is an empty string rather than null.
        CharSequence free = titles != null ? titles.get(position) : "";
        AppMethodBeat.o(69914);
        return free;
    }
}
