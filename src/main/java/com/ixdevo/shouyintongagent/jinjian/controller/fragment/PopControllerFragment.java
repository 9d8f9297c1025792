/*
 * Fragment that shows the fragment_pop_controller layout and does no setup of its own. It keeps a
 * per-instance cache of child views looked up by id.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.common.app.fragment.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;

@Metadata
public final class PopControllerFragment extends BaseFragment {
    /**
     * Maps view ids to views found in the current view hierarchy; onDestroyView empties it so
     * views of a destroyed hierarchy are not handed out.
     */
    public Map<Integer, View> viewCache;

    public PopControllerFragment() {
        super(com.ixdevo.shouyintongagent.jinjian.R.layout.fragment_pop_controller);
        AppMethodBeat.i(38543);
        this.viewCache = new LinkedHashMap<>();
        AppMethodBeat.o(38543);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(38550);
        super.onDestroyView();
        _$_clearFindViewByIdCache();
        AppMethodBeat.o(38550);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        AppMethodBeat.i(38546);
        this.viewCache.clear();
        AppMethodBeat.o(38546);
    }

    @Override
    public View _$_findCachedViewById(int id) {
        AppMethodBeat.i(38549);
        Map<Integer, View> map = this.viewCache;
        Integer key = Integer.valueOf(id);
        View view = map.get(key);
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(id);
            }
            if (view != null) {
                map.put(key, view);
            } else {
                view = null;
            }
        }
        AppMethodBeat.o(38549);
        return view;
    }
}
