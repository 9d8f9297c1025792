/*
 * Keeps one loading indicator per fragment or activity. Each is created on first show by the
 * generator given to setupGenerator and cached weakly under the owner's identity hash code. Every
 * new indicator registers a lifecycle observer that hides it on stop and removes the cache entry
 * on destroy. Later shows for the same owner reuse the cached indicator. Hide calls act only on an
 * indicator already cached, so hiding before any show does nothing.
 */
package com.ixdevo.common.loading

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

class LoadingHelper private constructor() {

    companion object {
        /**
         * Built on first access; SYNCHRONIZED makes concurrent first accesses share a single
         * instance.
         */
        private val instanceDelegate: Lazy<LoadingHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoadingHelper() }

        val instance by instanceDelegate
    }

    private var loadingGenerator: ((Context, LifecycleOwner) -> ILoading)? = null

    // Loadings keyed by the identity hash code of their fragment or activity
    private val cacheLoadingDelegate: Lazy<SparseArray<WeakReference<ILoading>>> =
        lazy { SparseArray() }
    private val cacheLoading by cacheLoadingDelegate

    fun setupGenerator(loadingGenerator: (Context, LifecycleOwner) -> ILoading) {
        this.loadingGenerator = loadingGenerator
    }

    fun showLoading(fragment: Fragment, msg: String? = null, cancelable: Boolean = true) {
        val identityHashCode = System.identityHashCode(fragment)
        // requireContext throws if the fragment is not attached, so showing must happen while it
        // is attached.
        val mContext = fragment.requireContext()
        // The entry is held weakly, so a collected indicator reads as null and a fresh one is
        // generated.
        var loading = cacheLoading.get(identityHashCode)?.get()
        if (loading == null) {
            loading = generate(mContext, fragment)
            cacheLoading.put(identityHashCode, WeakReference(loading))
            fragment.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    cacheLoading.get(identityHashCode)?.get()?.hiddenLoading()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    // Removing the entry on destroy keeps the array from holding keys of destroyed
                    // owners.
                    cacheLoading.remove(identityHashCode)
                }
            })
        }
        loading?.showLoading(msg, cancelable)
    }

    fun hiddenLoading(fragment: Fragment) {
        cacheLoading[System.identityHashCode(fragment)]?.get()
            ?.hiddenLoading()
    }

    fun showLoading(activity: FragmentActivity, msg: String? = null, cancelable: Boolean = true) {
        val identityHashCode = System.identityHashCode(activity)
        var loading = cacheLoading.get(identityHashCode)?.get()
        if (loading == null) {
            // The activity serves as both the Context and the LifecycleOwner handed to the
            // generator.
            loading = generate(activity, activity)
            cacheLoading.put(identityHashCode, WeakReference(loading))
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    cacheLoading.get(identityHashCode)?.get()?.hiddenLoading()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    cacheLoading.remove(identityHashCode)
                }
            })
        }
        loading?.showLoading(msg, cancelable)
    }

    fun hiddenLoading(activity: FragmentActivity) {
        cacheLoading[System.identityHashCode(activity)]?.get()?.hiddenLoading()
    }

    /**
     * Throws when no generator has been set through setupGenerator or initLoading.
     */
    private fun generate(context: Context, owner: LifecycleOwner): ILoading {
        return loadingGenerator?.invoke(context, owner)
            ?: throw Exception("请先调用「setupGenerator」方法初始化LoadingHelper再使用！")
    }
}
