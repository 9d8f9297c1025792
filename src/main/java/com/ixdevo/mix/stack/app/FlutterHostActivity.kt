/*
 * Hosts Flutter pages in an activity that runs on the cached engine named by
 * FlutterStackManager.engineId. In onCreate it registers itself with the manager through pushRoute
 * and sends the route and params from its intent extras as a SendMessage. Through the PageStack
 * methods, routeDeque then keeps the Flutter route names shown in this activity: pushPage appends,
 * popPage and hasPage remove, and the activity finishes once the deque is empty. Back presses go
 * to the engine's navigation channel. Activity results are forwarded to the one registered
 * ActivityResultListener.
 */
package com.ixdevo.mix.stack.app

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.mix.stack.FlutterStackManager
import com.ixdevo.mix.stack.bean.SendMessage
import com.ixdevo.mix.stack.callback.ActivityResultListener
import com.ixdevo.mix.stack.callback.ActivityResultRegistry
import com.ixdevo.mix.stack.exception.MixStackPopException
import com.ixdevo.mix.stack.listener.PageStack
import io.flutter.embedding.android.FlutterActivity

/** 缓存引擎方式跳转Page*/
class FlutterHostActivity : FlutterActivity(),
    PageStack, ActivityResultRegistry {

    /**
     * Route names in push order; the last element is the top page.
     */
    private val routeDeque: ArrayDeque<String> by lazy { ArrayDeque() }
    /**
     * Reused buffer returned by getStackNames, so every caller gets this same list instance,
     * refilled on each call.
     */
    private val routeInfo: ArrayList<String> by lazy { ArrayList() }
    private var hook: ActivityResultListener? = null
    private var resumed: Boolean = true

    override fun getCachedEngineId(): String? {
        AppMethodBeat.i(21105)
        return FlutterStackManager.engineId.apply {
            AppMethodBeat.o(21105)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(21107)
        // The manager's activityDestroyCallback, if set, receives this activity before
        // super.onCreate runs.
        FlutterStackManager.getOrCreateInstance().activityDestroyCallback?.invoke(this)
        super.onCreate(savedInstanceState)
        val flutterRoute = intent?.extras?.getString("route")
        // Unchecked cast; the value is null when openFlutter stored no params.
        val flutterParams = intent?.extras?.getSerializable("params") as HashMap<String, String>?
        FlutterStackManager.getOrCreateInstance().apply {
            pushRoute(this@FlutterHostActivity)
            // A missing route becomes the string "null" through toString().
            sendNativeMessage(SendMessage(flutterRoute.toString(), flutterParams))
        }
        configureWindow()
        AppMethodBeat.o(21107)
    }

    override fun pushPage(route: String) {
        AppMethodBeat.i(21108)
        routeDeque.addLast(route)
        AppMethodBeat.o(21108)
    }

    override fun popPage(route: String) {
        AppMethodBeat.i(21112)
        // Only the top route can be popped: with [a, b], popPage("a") throws MixStackPopException,
        // and last() throws NoSuchElementException on an empty deque.
        if (routeDeque.last() != route) throw MixStackPopException()
        routeDeque.removeLast()
        finishIfEmpty()
        AppMethodBeat.o(21112)
    }

    override fun popTopPage() {
        // Only clears the resumed flag; routeDeque is left unchanged.
        resumed = false
    }

    override fun addResultListener(hook: ActivityResultListener) {
        AppMethodBeat.i(21138)
        // Only one listener is kept; a later call replaces the earlier one.
        this.hook = hook
        AppMethodBeat.o(21138)
    }

    override fun hasPage(route: String): Boolean {
        AppMethodBeat.i(21117)
        // Checks and removes in one step: with [a, b, a], hasPage("a") removes the first "a",
        // leaving [b, a], and returns true.
        return if (routeDeque.contains(route)) {
            routeDeque.remove(route)
            finishIfEmpty()
            true
        } else {
            false
        }.apply {
            AppMethodBeat.o(21117)
        }
    }

    override fun clearStack() {
        AppMethodBeat.i(21125)
        // Calls onResume directly; routeDeque is not cleared.
        this.resumed = true
        onResume()
        AppMethodBeat.o(21125)
    }

    override fun getStackNames(): ArrayList<String> {
        AppMethodBeat.i(21120)
        // Copies the current deque in bottom-to-top order into the shared routeInfo list.
        routeInfo.clear()
        routeDeque.forEach {
            routeInfo.add(it)
        }
        return routeInfo.apply {
            AppMethodBeat.o(21120)
        }
    }

    override fun pushPageWithParams(
        nativeRoute: String,
        nativeParams: HashMap<String, String>?,
        flutterRoute: String?
    ) {
        AppMethodBeat.i(21122)
        // Passes this host and the arguments to the manager's routeChangeListener; nothing happens
        // when none is set.
        FlutterStackManager.getOrCreateInstance()
            .routeChangeListener
            ?.invoke(this, nativeRoute, nativeParams, flutterRoute)
        AppMethodBeat.o(21122)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(21141)
        // The listener sees the result before the FlutterActivity handling in super.
        hook?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        AppMethodBeat.o(21141)
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun onBackPressed() {
        AppMethodBeat.i(21126)
        // With one route or none, the Flutter route is popped and the activity finishes; otherwise
        // only the Flutter route is popped. routeDeque is not changed here.
        if (routeDeque.size <= 1) {
            flutterEngine?.navigationChannel?.popRoute()
            finish()
        } else {
            flutterEngine?.navigationChannel?.popRoute()
        }
        AppMethodBeat.o(21126)
    }

    override fun removePage(newRoute: String, oldRoute: String): Boolean {
        AppMethodBeat.i(21115)
        // The result is true only when oldRoute equals routeDeque.last(). newRoute is passed to
        // routeDeque.addLast in both branches.
        return if (oldRoute == routeDeque.last()) {
            // With [a, b], removePage("c", "b") gives [a, c] and true, while removePage("c", "x")
            // gives [a, b, c] and false; an empty deque throws NoSuchElementException.
            routeDeque.removeLast()
            routeDeque.addLast(newRoute)
            true
        } else {
            routeDeque.addLast(newRoute)
            false
        }.apply {
            AppMethodBeat.o(21115)
        }

    }

    private fun finishIfEmpty() {
        AppMethodBeat.i(21129)
        // The isFinishing check keeps finish from being called again on an activity that is
        // already finishing.
        if (routeDeque.isEmpty() && !isFinishing) finish()
        AppMethodBeat.o(21129)

    }

    override fun detachFromFlutterEngine() {
        AppMethodBeat.i(21135)
        // The engine is detached only while the activity is finishing; otherwise the call is
        // ignored and the cached engine stays attached.
        if (isFinishing) super.detachFromFlutterEngine()
        AppMethodBeat.o(21135)
    }


    private fun configureWindow() {
        AppMethodBeat.i(21131)
        // From Lollipop on, the status bar is transparent and content is laid out behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        AppMethodBeat.o(21131)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to Matrix tracing.
        AppMethodBeat.at(this, hasFocus)
    }
}
