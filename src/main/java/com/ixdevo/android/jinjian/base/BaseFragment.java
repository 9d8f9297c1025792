/*
 * Base fragment that reports view creation, visibility, hidden-state, resume and pause events to
 * ApmFragmentTrackHelper and logs resume and pause through LogHelper. Once the host activity
 * exists, it wraps that activity in a WeakContextHolder.
 */
package com.ixdevo.android.jinjian.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.base.util.LogHelper;

public abstract class BaseFragment extends Fragment implements ContextHolder {

    private ContextHolder contextHolder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Tracking runs before super.onResume, and in onPause before super.onPause, so both events
        // are recorded ahead of the framework's own lifecycle handling.
        ApmFragmentTrackHelper.trackFragmentResume(this);
        super.onResume();
        LogHelper.logInfo(this.getClass().getSimpleName());
        // getContext is non-null here because a resumed fragment is attached; the same holds in
        // onPause.
        LogHelper.init(getContext());

    }

    @Override
    public void onPause() {
        ApmFragmentTrackHelper.trackFragmentPause(this);
        super.onPause();
        LogHelper.logError(this.getClass().getSimpleName());
        LogHelper.onExit(getContext());

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built only here, after the host activity exists, so the field is null before
        // onActivityCreated runs.
        contextHolder = new WeakContextHolder(getActivity());
    }


}
