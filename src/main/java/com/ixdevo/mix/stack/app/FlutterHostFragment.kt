/*
 * Fragment version of the Flutter host, with the same PageStack and ActivityResultRegistry
 * behaviour as the activity host on the cached engine named by FlutterStackManager.engineId. It
 * registers with the manager and sends its route and params in onCreateView, reading them from the
 * fragment arguments. Back presses reach it through an OnBackPressedCallback added to the host
 * activity's dispatcher in onAttach and removed in onDetach. Emptying routeDeque or going back
 * from the last route finishes the whole host activity. detachFromFlutterEngine is overridden
 * empty, so this fragment never detaches the cached engine.
 */
package com.ixdevo.mix.stack.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.mix.stack.FlutterStackManager
import com.ixdevo.mix.stack.bean.SendMessage
import com.ixdevo.mix.stack.callback.ActivityResultListener
import com.ixdevo.mix.stack.callback.ActivityResultRegistry
import com.ixdevo.mix.stack.exception.MixStackPopException
import com.ixdevo.mix.stack.listener.PageStack
import io.flutter.embedding.android.FlutterFragment

class FlutterHostFragment : FlutterFragment(),
    PageStack, ActivityResultRegistry {

    /**
     * Kept so onDetach can remove the callback from the activity's dispatcher.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Route names in push order; the last element is the top page.
     */
    private val routeDeque: ArrayDeque<String> by lazy { ArrayDeque() }
    /**
     * Reused buffer returned by getStackNames; callers share this instance.
     */
    private val routeInfo: ArrayList<String> by lazy { ArrayList() }
    private var hook: ActivityResultListener? = null
    private var resumed: Boolean = true

    override fun getCachedEngineId(): String? {
        AppMethodBeat.i(21187)
        return FlutterStackManager.engineId.apply {
            AppMethodBeat.o(21187)
        }
    }

    override fun pushPage(route: String) {
        AppMethodBeat.i(21194)
        routeDeque.addLast(route)
        AppMethodBeat.o(21194)
    }

    override fun popPage(route: String) {
        AppMethodBeat.i(21195)
        // Only the top route can be popped; a mismatch throws MixStackPopException, and an empty
        // deque makes last() throw NoSuchElementException.
        if (routeDeque.last() != route) throw MixStackPopException()
        routeDeque.removeLast()
        finishIfEmpty()
        AppMethodBeat.o(21195)
    }

    override fun popTopPage() {
        // Only clears the resumed flag; routeDeque is left unchanged.
        resumed = false
    }

    override fun addResultListener(hook: ActivityResultListener) {
        AppMethodBeat.i(21204)
        // A later listener replaces the earlier one.
        this.hook = hook
        AppMethodBeat.o(21204)
    }

    override fun hasPage(route: String): Boolean {
        AppMethodBeat.i(21198)
        // Removes only the first match: [a, b, a] becomes [b, a], and the result is true.
        return if (routeDeque.contains(route)) {
            routeDeque.remove(route)
            finishIfEmpty()
            true
        } else {
            false
        }.apply {
            AppMethodBeat.o(21198)
        }
    }

    override fun clearStack() {
        AppMethodBeat.i(21202)
        this.resumed = true
        // Calls onResume directly; routeDeque is not cleared.
        onResume()
        AppMethodBeat.o(21202)
    }

    override fun getStackNames(): ArrayList<String> {
        AppMethodBeat.i(21199)
        // Refills the shared list from bottom to top.
        routeInfo.clear()
        routeDeque.forEach {
            routeInfo.add(it)
        }
        return routeInfo.apply {
            AppMethodBeat.o(21199)
        }
    }

    override fun pushPageWithParams(
        nativeRoute: String,
        nativeParams: HashMap<String, String>?,
        flutterRoute: String?
    ) {
        AppMethodBeat.i(21200)
        // Passes this fragment and the arguments to the manager's routeChangeListener, if one is
        // set.
        FlutterStackManager.getOrCreateInstance()
            .routeChangeListener
            ?.invoke(this, nativeRoute, nativeParams, flutterRoute)
        AppMethodBeat.o(21200)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(21205)
        // The listener runs before FlutterFragment's own handling.
        hook?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        AppMethodBeat.o(21205)
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onBackPressed() {
        AppMethodBeat.i(21209)
        // Same logic as popRouteOrFinish, which the dispatcher callback uses.
        if (routeDeque.size <= 1) {
            flutterEngine?.navigationChannel?.popRoute()
            // Finishes the host activity, not only this fragment.
            requireActivity().finish()
        } else {
            flutterEngine?.navigationChannel?.popRoute()
        }
        AppMethodBeat.o(21209)
    }

    override fun removePage(newRoute: String, oldRoute: String): Boolean {
        AppMethodBeat.i(21197)
        // The result is true only when oldRoute equals routeDeque.last(). newRoute is passed to
        // routeDeque.addLast in both branches.
        return if (oldRoute == routeDeque.last()) {
            // With [a, b], removePage("c", "b") gives [a, c] and true; removePage("c", "x") gives
            // [a, b, c] and false.
            routeDeque.removeLast()
            routeDeque.addLast(newRoute)
            true
        } else {
            routeDeque.addLast(newRoute)
            false
        }.apply {
            AppMethodBeat.o(21197)
        }

    }

    /** 不执行detachFromFlutterEngine()*/
    override fun detachFromFlutterEngine() {}

    override fun onDetach() {
        AppMethodBeat.i(21192)
        // Removed before detaching so the dispatcher stops calling popRouteOrFinish, whose
        // requireActivity would throw once the fragment is detached.
        backPressedCallback?.remove()
        super.onDetach()
        AppMethodBeat.o(21192)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        AppMethodBeat.i(21193)
        // Uses the same "route" and "params" keys that openFlutter puts in the activity extras.
        val flutterRoute = arguments?.getString("route")
        val flutterParams = arguments?.getSerializable("params") as HashMap<String, String>?
        FlutterStackManager.getOrCreateInstance().apply {
            pushRoute(this@FlutterHostFragment)
            // A missing route is sent as the string "null".
            sendNativeMessage(SendMessage(flutterRoute.toString(), flutterParams))
        }
        // apply lets the Matrix exit marker run before the view is returned.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            AppMethodBeat.o(21193)
        }
    }

    private fun finishIfEmpty() {
        AppMethodBeat.i(21211)
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // deque empties.
        if (routeDeque.isEmpty() && !requireActivity().isFinishing) requireActivity().finish()
        AppMethodBeat.o(21211)
    }


    override fun onAttach(context: Context) {
        AppMethodBeat.i(21189)
        super.onAttach(context)

        // The callback is enabled, so while registered it takes back presses from the activity's
        // dispatcher ahead of callbacks added earlier.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppMethodBeat.i(21161)
                popRouteOrFinish()
                AppMethodBeat.o(21161)
            }

        }.apply { isEnabled = true }
        requireActivity().onBackPressedDispatcher
            .addCallback(backPressedCallback as OnBackPressedCallback)

        AppMethodBeat.o(21189)
    }

    private fun popRouteOrFinish() {
        AppMethodBeat.i(21190)
        // One route or none: pop the Flutter route and close the host activity; otherwise only the
        // Flutter route is popped.
        if (routeDeque.size <= 1) {
            flutterEngine?.navigationChannel?.popRoute()
            requireActivity().finish()
        } else {
            flutterEngine?.navigationChannel?.popRoute()
        }
        AppMethodBeat.o(21190)
    }

    companion object {
        /**
         * Only emits Matrix markers when the class is initialized.
         */
        init {
            AppMethodBeat.i(21216)
            AppMethodBeat.o(21216)
        }
    }
}
