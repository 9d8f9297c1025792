/*
 * Lets code learn when an Activity is destroyed by adding a view-less fragment to it whose
 * onDestroy calls every registered LifecycleListener. The listener list is created here, and the
 * same list object is handed to the fragment. Listeners added later through addListener are
 * therefore seen by the fragment without further wiring. The fragment's other overrides only
 * forward visibility, pause, resume and view-creation events to ApmFragmentTrackHelper.
 */
package com.ixdevo.android.login.core.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.util.CollectionUtils;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleNotifier extends ListenerRegistry {

    public ActivityLifecycleNotifier(Activity activity) {
        AppMethodBeat.i(8010);
        // Must be set before any addListener call; otherwise addListener would create a separate
        // list that the fragment never sees.
        listeners = new ArrayList<>();
        LifecycleFragment fragment = new LifecycleFragment();
        fragment.setListeners(listeners);
        // commit is asynchronous, so the fragment is attached later; listeners added in the
        // meantime still land in the shared list.
        activity.getFragmentManager().beginTransaction().add(fragment, "ActivityLifeNotify").commit();
        AppMethodBeat.o(8010);
    }

    // 无界面的Fragment，宿主Activity销毁时通知监听器
    public static class LifecycleFragment extends Fragment {
        protected List<LifecycleListener> listeners;

        public void setListeners(List<LifecycleListener> listeners) {
            this.listeners = listeners;
        }

        @Override
        public void onDestroy() {
            AppMethodBeat.i(8004);
            // Listeners run in the order they were added, before super.onDestroy.
            if (CollectionUtils.isNotEmpty(listeners)) {
                for (LifecycleListener listener : listeners) {
                    listener.onDestroy();
                }
            }
            Log.d("ActivityLifeNotify","onDestroy");
            super.onDestroy();
            AppMethodBeat.o(8004);
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        }

        @Override
        public void onPause() {
            super.onPause();
            ApmFragmentTrackHelper.trackFragmentPause(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            ApmFragmentTrackHelper.trackFragmentResume(this);
        }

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
    }
}
