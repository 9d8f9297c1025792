/*
 * Callback that ActivityLifecycleNotifier's fragment invokes when its host Activity is destroyed.
 */
package com.ixdevo.android.login.core.lifecycle;

public interface LifecycleListener {
    void onDestroy();
}
