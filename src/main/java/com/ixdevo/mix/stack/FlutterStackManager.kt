/*
 * Keeps one cached Flutter engine and a stack of native page containers (PageStack), and keeps the
 * two in step. initEngine creates and caches the engine, then registers channel listeners for the
 * engine-ready message and for router instructions coming from Dart. Each router instruction goes
 * to dispatchRouteMessage, which always acts on the top PageStack and rebuilds routeNames for the
 * RouteListener. pushRoute adds containers and removes them again when their lifecycle is
 * destroyed. initEngine must run before Dart can send router instructions, and pushRoute must have
 * added at least one container before those instructions have any effect.
 */
package com.ixdevo.mix.stack

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ixdevo.mix.stack.bean.EngineStatus
import com.ixdevo.mix.stack.bean.InitSuccessReply
import com.ixdevo.mix.stack.bean.ReceivedMessage
import com.ixdevo.mix.stack.bean.SendMessage
import com.ixdevo.mix.stack.listener.PageStack
import com.ixdevo.mix.stack.listener.RouteListener
import com.ixdevo.mix.stack.thread.MainThread
import com.ixdevo.mixed.basic.ixdevo_basic_channel.BasicChannel
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlutterStackManager {

    private val tag = "YKStackManager"

    /**
     * Ordered bottom to top, so last() is the container currently on top; it is read and changed
     * by dispatchRouteMessage, pushRoute and the ON_DESTROY observers.
     */
    val routeStack: ArrayDeque<PageStack> by lazy { ArrayDeque<PageStack>() }

    /**
     * Monitor held by dispatchRouteMessage while it reads and changes routeStack and routeNames.
     */
    private val lock: Any by lazy { Any() }

    /**
     * 各页面堆栈中的路由名称
     */
    var routeNames: ArrayList<ArrayList<String>>? = null

    /**
     * 是否进行端内路由拦截
     */
    private var ready = false

    /**
     * 引擎创建状态
     */
    var engineAlreadyReady: Boolean = false

    /**
     * Returns this for chaining; the callback, when given, gets DOING, then DONE or ERROR, or just
     * ALREADY if the engine is already cached.
     */
    fun initEngine(context: Context, callback: ((status: EngineStatus) -> Unit)?): FlutterStackManager {
        // The cache key is engineId, so the engine is only created on the first call.
        if (!FlutterEngineCache.getInstance().contains(engineId)) {
            try {
                callback?.let { it.invoke(EngineStatus.DOING) }
                // Built on the application context so the cached engine does not hold on to the
                // calling Activity.
                val flutterEngine = FlutterEngine(context.applicationContext)
                //创建消息通道
                BasicChannel.self.attachEngine(flutterEngine)
                // Registered before the Dart entrypoint runs, so the listener already exists when
                // Dart code starts sending messages.
                BasicChannel.self.registerListener("com.ixdevo.ms.flutter_engine_init_finish", Any::class.java).onReceived { _, _ ->
                    callback?.let {
                        // engineAlreadyReady is only set when a callback was given, because the
                        // assignment sits inside callback?.let.
                        engineAlreadyReady = true
                        // Listener callbacks are not assumed to be on the UI thread, so DONE is
                        // posted to the main thread.
                        MainThread.runOnMainThread {
                            it.invoke(EngineStatus.DONE)
                        }
                    }
                    // One-shot: a second finish message no longer reaches this handler.
                    BasicChannel.self
                        .unregisterListener("com.ixdevo.ms.flutter_engine_init_finish")
                    // Returned as the reply to the Dart sender.
                    InitSuccessReply("true")
                }
                flutterEngine.dartExecutor.executeDartEntrypoint(
                    DartExecutor.DartEntrypoint.createDefault()
                )
                // The engine is only cached after its entrypoint starts; if anything above throws,
                // nothing is cached and a later call tries again.
                FlutterEngineCache.getInstance().put(engineId, flutterEngine)
                // Each router instruction from Dart is forwarded to dispatchRouteMessage; a null
                // message is dropped.
                BasicChannel.self.registerListener("com.ixdevo.ms.flutter_router_instruction", ReceivedMessage::class.java)
                    .onReceived { message, _ ->
                        message?.let { dispatchRouteMessage(message) }
                        // No reply is sent back for router instructions.
                        null
                    }
            } catch (ex: Exception) {
                // Any exception during creation is reported as ERROR and otherwise swallowed.
                callback?.let { it.invoke(EngineStatus.ERROR) }
            }
        } else {
            callback?.let {
                engineAlreadyReady = true
                it.invoke(EngineStatus.ALREADY)
            }
        }
        return this
    }
    /**
     * 定义观察者，以便客户端可以响应路由变更
     */
    private var routeObserver: RouteListener? = null

    /**
     * 【参数一】：执行 Flutter 路由变更操作的 lifecycleOwner
     * 【参数二】：当前堆栈顶部的路由名称
     * 【参数三】：当前页面要传递过来的参数
     * 【参数四】：结果码
     */
    var routeChangeListener: ((lifecycleOwner: LifecycleOwner, route: String, arguments: HashMap<String, String>?, resultCode: String?) -> Unit)? = null
        private set

    /**
     * Only one observer is kept; a later call replaces the earlier one.
     */
    fun setRouteObserver(observer: RouteListener): FlutterStackManager {
        this.routeObserver = observer
        return this
    }

    fun setRouteChangeListener(listener: (lifecycleOwner: LifecycleOwner, route: String, arguments: HashMap<String, String>?, resultCode: String?) -> Unit): FlutterStackManager {
        this.routeChangeListener = listener
        return this
    }

    /**
     * 从 index 开始向栈底查找包含 route 的页面堆栈
     */
    private fun containsRouteFrom(route: String, index: Int): Boolean {
        // Walks from index down to 0 and returns true as soon as a container has the route; for
        // example, with route "/" and index 1 it checks routeStack[1], then routeStack[0], then
        // returns false at -1. Any route other than "/", or a negative index, gives false at once.
        if (route == "/" && index >= 0) {
            if (routeStack[index].hasPage(route)) {
                return true
            }
            return containsRouteFrom(route, index - 1)
        }
        return false
    }

    /**
     * Flutter 发送消息到我们这边，调用此方法进行分发消息
     */
    suspend fun dispatchRouteMessage(message: ReceivedMessage) {
        // With no container there is no top to act on, so the message is ignored.
        if (routeStack.isEmpty()) {
            return
        }
        // Page and container calls run on the main thread, and the lock serialises them with the
        // other dispatches.
        withContext(Dispatchers.Main) {
            synchronized(lock) {
                // Every branch below acts only on this top container.
                val topLifecycleOwner = routeStack.last()
                when (message.operateType) {
                    //原生操作
                    0 -> {

                        //获取当前路由传过来的参数
                        val nativeRoute = message.nativeRoute!!
                        // operateType 0 is a native page request; nativeRoute must be non-null or
                        // the !! throws.
                        topLifecycleOwner.pushPageWithParams(
                            nativeRoute,
                            message.nativeArguments,
                            message.resultCode
                        )
                    }
                    //Flutter 操作
                    1 -> {

                        //根据类型判断操作
                        when (message.flutterType) {
                            //新增
                            0 -> {
                                //当前页面调用的是 push 操作
                                topLifecycleOwner.pushPage(message.flutterCurrentRoute!!)
                                //路由变更监听
                                routeObserver?.let { observer ->
                                    if (routeNames == null) {
                                        // routeNames is created lazily and then reused and
                                        // cleared, so the list handed to observers is the same
                                        // object each time and changes on the next dispatch.
                                        routeNames = arrayListOf()
                                    } else {
                                        routeNames?.clear()
                                    }
                                    routeStack.forEach {
                                        routeNames?.add(it.getStackNames())
                                    }
                                    // One inner list per container, bottom to top, as given by
                                    // getStackNames.
                                    observer.onRouteInfoChanged(routeNames!!)
                                    // For a push, the pushed route is passed as oldRoute and
                                    // newRoute is null.
                                    observer.onRouteReplaced(
                                        oldRoute = message.flutterCurrentRoute,
                                        newRoute = null
                                    )
                                }
                            }
                            //弹出
                            1 -> {
                                //当前页面调用的是 pop 操作
                                topLifecycleOwner.popPage(message.flutterCurrentRoute!!)
                                //路由变更监听
                                routeObserver?.let { observer ->
                                    if (routeNames == null) {
                                        routeNames = arrayListOf()
                                    } else {
                                        routeNames?.clear()
                                    }
                                    routeStack.forEach {
                                        routeNames?.add(it.getStackNames())
                                    }
                                    observer.onRouteInfoChanged(routeNames!!)
                                    // For a pop, the popped route is passed as newRoute with
                                    // oldRoute null.
                                    observer.onRouteReplaced(
                                        oldRoute = null,
                                        newRoute = message.flutterCurrentRoute
                                    )
                                }
                            }
                            //替换
                            2 -> {
                                //当前页面调用的是 replace 操作
                                val removedPage = topLifecycleOwner.removePage(
                                    message.flutterCurrentRoute!!,
                                    message.flutterPreRoute!!,
                                )
                                //路由变更监听
                                routeObserver?.let { observer ->
                                    if (routeNames == null) {
                                        routeNames = arrayListOf()
                                    } else {
                                        routeNames?.clear()
                                    }
                                    routeStack.forEach {
                                        routeNames?.add(it.getStackNames())
                                    }
                                    observer.onRouteInfoChanged(routeNames!!)
                                    // For a replace, the current route is oldRoute and the
                                    // previous route is newRoute.
                                    observer.onRouteReplaced(
                                        oldRoute = message.flutterCurrentRoute,
                                        newRoute = message.flutterPreRoute
                                    )
                                }
                                // The lower containers are only searched when the top one did not
                                // remove the page and ready is true.
                                if (!removedPage && ready) {
                                    // size - 2 is the container just below the top; with a single
                                    // container this is -1, so containsRouteFrom returns false at
                                    // once.
                                    val hitTargetPageIndex = routeStack.size - 2
                                    containsRouteFrom(route = message.flutterPreRoute!!, index = hitTargetPageIndex)
                                }
                            }
                            //入口
                            3 -> {
                                // flutterType 3 reports an entry route; hasPage only checks the
                                // top container and changes nothing.
                                val hitEntryPage = topLifecycleOwner.hasPage(message.flutterCurrentRoute!!)
                                //路由变更监听
                                routeObserver?.let { observer ->
                                    if (routeNames == null) {
                                        routeNames = arrayListOf()
                                    } else {
                                        routeNames?.clear()
                                    }
                                    routeStack.forEach {
                                        routeNames?.add(it.getStackNames())
                                    }
                                    observer.onRouteInfoChanged(routeNames!!)
                                    observer.onRouteReplaced(
                                        oldRoute = null,
                                        newRoute = message.flutterCurrentRoute
                                    )
                                }
                                //端内路由拦截
                                if (!hitEntryPage && ready) {
                                    var hitTargetPageIndex = routeStack.size - 2
                                    containsRouteFrom(route = message.flutterCurrentRoute!!, index = hitTargetPageIndex)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Activity 销毁之后的回调
     */
    var activityDestroyCallback: ((activity: Activity) -> Unit)? = null
        private set

    /**
     * 将 lifecycleOwner 推入堆栈顶部
     */
    fun pushRoute(callback: PageStack) {
        if (routeStack.isNotEmpty()) {
            // The previous top container gets popTopPage before the new container covers it.
            routeStack.last().popTopPage()
        }
        routeStack.add(callback)
        //监听堆栈中的生命周期对象是否被销毁，如果销毁则从集合中移除对象并删除顶部页面的map堆栈
        callback.getLifecycleOwner().lifecycle.addObserver(object : LifecycleObserver {
            // One observer is added per pushed container, and it fires when that container's
            // lifecycle owner is destroyed.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Removes the destroyed container wherever it sits, not only when it is on top.
                routeStack.remove(callback)
                if (routeStack.isNotEmpty()) {
                    // The container that is top after the removal has its stack cleared, even if
                    // the destroyed container was not the one above it.
                    routeStack.last().clearStack()
                }
            }
        })
    }

    fun sendNativeMessage(message: SendMessage) {
        // The outbound counterpart of the router instruction listener, sent over the same
        // BasicChannel.
        BasicChannel.self.createMessage("com.ixdevo.ms.native_router_instruction", message).toSender().send()
    }

    companion object {

        /**
         * Key for both lookup and storage in FlutterEngineCache; it can only be changed inside
         * this class.
         */
        var engineId = "com.ixdevo.ms.flutter_engine"
            private set

        var instance: FlutterStackManager? = null

        /**
         * Double-checked creation: the second null check inside synchronized stops two threads
         * from each creating a manager, but instance is publicly settable, so a caller can still
         * replace it.
         */
        fun getOrCreateInstance() = instance ?: synchronized(this) { instance ?: FlutterStackManager().also { instance = it } }
    }

}
