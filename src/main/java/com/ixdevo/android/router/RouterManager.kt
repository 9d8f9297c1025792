/*
 * Resolves string routes to navigation destinations supplied by per-module RouteProvider objects,
 * which are fetched from Koin by module tag, and grows each NavController's graph on demand.
 * navigate takes the module name from the route's host and looks the route up in routeCache. On a
 * miss, loadModule caches every fragment of that module and reports the matching one through the
 * callback. graphs maps each NavController's identity hash to a RouterGraph: the first navigation
 * for a controller registers one through loadGraph, and later navigations reuse it. RouterGraph
 * inflates the first target's graph as the controller's root and merges later module graphs into
 * it.
 */
package com.ixdevo.android.router

import android.util.SparseArray
import androidx.navigation.NavController
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.navigation.RouteFragment
import com.ixdevo.android.router.navigation.RouteModule
import com.ixdevo.android.router.navigation.RouteNavigation
import com.ixdevo.android.router.utils.DualKeyMap
import com.ixdevo.android.router.utils.RouteParser
import com.ixdevo.android.router.utils.RouterLog
import com.ixdevo.basic.koin.KoinOwner
import com.ixdevo.basic.koin.TagQualifier
import org.koin.core.component.get
import java.util.LinkedList

/**
 * getInstance lazily creates one shared instance, whose fields hold the route caches and the
 * per-controller graphs.
 */
class RouterManager {

    companion object {

        init {
            // The AppMethodBeat i/o pairs bracket each method for Matrix trace timing, and every
            // early return below calls o before leaving.
            AppMethodBeat.i(52061)
            AppMethodBeat.o(52061)
        }

        private var instance: RouterManager? = null
        /**
         * Written only by setReady and read only by isReady; no routing method in this class
         * checks it.
         */
        private var initialized = false

        fun setReady(ready: Boolean) {
            AppMethodBeat.i(51886)
            initialized = ready
            AppMethodBeat.o(51886)
        }

        fun isReady(): Boolean {
            AppMethodBeat.i(51885)
            val ready = initialized
            AppMethodBeat.o(51885)
            return ready
        }

        fun getInstance(): RouterManager {
            AppMethodBeat.i(51891)
            // Double-checked creation: the outer null test skips the lock once the instance
            // exists, and the inner test stops two threads that both passed the outer test from
            // each creating an instance.
            if (instance == null) {
                synchronized(RouterManager::class) {
                    if (instance == null) {
                        instance = RouterManager()
                    }
                }
            }
            AppMethodBeat.o(51891)
            return instance!!
        }

    }

    /**
     * Wraps one NavController and records which navigation graph resource ids have been inflated
     * into it, so each module graph is added at most once.
     */
    class RouterGraph(private val navController: NavController) {

        /**
         * Holds graph resource ids in load order; an empty list means this router has not yet
         * given the controller a graph.
         */
        private val loadedIds: LinkedList<Int> by lazy {
            AppMethodBeat.i(51920)
            val list = LinkedList<Int>()
            AppMethodBeat.o(51920)
            list
        }

        init {
            AppMethodBeat.i(51950)
            AppMethodBeat.o(51950)
        }

        private fun inflateGraph(graphId: Int, startDestinationId: Int) {
            AppMethodBeat.i(51944)
            val rawGraph = navController.navInflater.inflate(
                graphId
            )
            // The start destination is the route target being navigated to, so the new root graph
            // opens on it.
            rawGraph.setStartDestination(startDestinationId)
            // Assigning graph replaces the controller's whole graph, which is why this path runs
            // only for the first load.
            navController.graph = rawGraph
            loadedIds.add(graphId)
            AppMethodBeat.o(51944)
        }

        private fun isLoaded(graphId: Int): Boolean {
            AppMethodBeat.i(51945)
            val contains = loadedIds.contains(graphId)
            AppMethodBeat.o(51945)
            return contains
        }

        /**
         * 加载跳转的目标路由的NavGraph。
         */
        fun loadRoute(xml2CFragment: RouteFragment) {
            AppMethodBeat.i(51948)
            // The first load makes the target's graph the root, with the target as its start. A
            // later, unseen navId is merged into the existing root through addAll, which keeps the
            // start destination. An already loaded navId does nothing. Example: targets in graphs
            // A, then B, then A give inflate A, addAll B, then no action.
            if (loadedIds.isEmpty()) {
                inflateGraph(xml2CFragment.navId, xml2CFragment.id)
            } else if (!isLoaded(xml2CFragment.navId)) {
                val rawGraph = navController.navInflater.inflate(
                    xml2CFragment.navId
                )
                navController.graph.addAll(rawGraph)
                loadedIds.add(xml2CFragment.navId)
            }
            AppMethodBeat.o(51948)
        }

    }

    /**
     * Keyed by System.identityHashCode of the NavController, so lookups depend on object identity
     * rather than equals.
     */
    private val graphs: SparseArray<RouterGraph> by lazy {
        AppMethodBeat.i(51995)
        val graphs: SparseArray<RouterGraph> = SparseArray()
        AppMethodBeat.o(51995)
        graphs
    }
    /**
     * Finds a RouteFragment by its route string (primary key) or its destination id. loadModule
     * and findRouteName fill it with the fragments of each module they read.
     */
    private val routeCache: DualKeyMap<String, Int, RouteFragment> by lazy {
        AppMethodBeat.i(52003)
        val cache: DualKeyMap<String, Int, RouteFragment> = DualKeyMap(20)
        AppMethodBeat.o(52003)
        cache
    }
    
    val moduleRoutes: HashMap<String, RouteModule> by lazy {
        AppMethodBeat.i(51967)
        val routes: HashMap<String, RouteModule> = HashMap()
        AppMethodBeat.o(51967)
        routes
    }

    val groupRoutes: HashMap<String, RouteModule> by lazy {
        AppMethodBeat.i(51979)
        val groupRoutes: HashMap<String, RouteModule> = HashMap()
        AppMethodBeat.o(51979)
        groupRoutes
    }

    init {
        AppMethodBeat.i(52059)
        AppMethodBeat.o(52059)
    }


    /**
     * 移除该NavController对应的路由图。
     */
    fun removeGraph(navController: NavController) {
        AppMethodBeat.i(52048)
        // Uses the same identity-hash key as navigate, so the next non-forced navigate on this
        // controller falls through to a forced one and builds a fresh RouterGraph.
        val hashCode = System.identityHashCode(navController)
        graphs.remove(hashCode)
        AppMethodBeat.o(52048)
    }

    /**
     * 跳转到[route]对应的目标，必要时加载其所在模块的NavGraph。
     *
     * @param navController   用于加载NavGraph的NavController。
     * @param route           需要跳转的路由地址。
     * @param force           为true时总是为该NavController新建路由图并加载目标模块。
     * @param block           回调，返回找到的路由目标或错误信息。
     */
    @Suppress("UNCHECKED_CAST")
    fun navigate(
        navController: NavController,
        route: String,
        force: Boolean = false,
        block: (fragment: RouteFragment?, errorMsg: String?) -> Unit
    ) {
        AppMethodBeat.i(52046)
        // The route's host names the Koin-tagged module; a null host rejects the route before any
        // graph work and reports the error through the callback.
        val moduleName: String? = RouteParser.extractHost(route)
        if (moduleName == null) {
            val errorMsg: String = String.format("路由[%s]的格式不符合规范!", route)
            RouterLog.logError(errorMsg)
            block.invoke(null, errorMsg)
            AppMethodBeat.o(52046)
            return
        }
        // force always registers a new RouterGraph with empty load history, so the target's graph
        // is inflated as the controller's new root. Exceptions are logged, not rethrown.
        if (force) {
            try {
                loadGraph(
                    moduleName,
                    navController,
                    route,
                    block
                )
            } catch (e: Exception) {
                RouterLog.logException(e)
            }
        } else {
            val hashCode: Int = System.identityHashCode(navController)
            // When the controller already has a graph, a cached fragment skips the Koin lookup;
            // otherwise the module is read and cached first.
            if (graphs.indexOfKey(hashCode) >= 0) {
                val ykRouterGraph = graphs.get(hashCode)
                val fragment: RouteFragment? = routeCache.getByPrimaryKey(route)
                if (fragment == null) {
                    loadModule(moduleName, route) { result, errorMsg ->
                        // 找到目标时加载其NavGraph
                        if (result != null) {
                            ykRouterGraph.loadRoute(result)
                            block.invoke(result, null)
                        } else {
                            block.invoke(null, errorMsg)
                        }
                    }
                } else {
                    ykRouterGraph.loadRoute(fragment)
                    block.invoke(fragment, null)
                }
            } else {
                // No graph exists yet for this controller, so the call repeats as a forced one,
                // which goes through loadGraph.
                navigate(navController, route, true, block)
            }
        }
        AppMethodBeat.o(52046)
    }

    /**
     * 为NavController新建路由图，并加载目标路由所在的模块。
     */
    private fun loadGraph(
        moduleName: String,
        navController: NavController,
        routeName: String,
        block: (fragment: RouteFragment?, errorMsg: String?) -> Unit
    ) {
        AppMethodBeat.i(52049)
        val codeHash: Int = System.identityHashCode(navController)
        // The graph is stored before loadModule runs, so it stays registered even when the module
        // lookup fails.
        val routerGraph = RouterGraph(navController)
        graphs.put(codeHash, routerGraph)
        loadModule(moduleName, routeName) { result, errorMsg ->
            // 找到目标时加载其NavGraph
            if (result != null) {
                routerGraph.loadRoute(result)
                block.invoke(result, null)
            } else {
                block.invoke(null, errorMsg)
            }
        }
        AppMethodBeat.o(52049)
    }

    /**
     * 读取模块中的所有路由目标并缓存，回调与[routeName]匹配的目标。
     */
    private fun loadModule(
        moduleName: String?,
        routeName: String?,
        blockWithResult: (fragment: RouteFragment?, errorMsg: String?) -> Unit
    ) {
        AppMethodBeat.i(52057)
        val navigations: List<RouteNavigation>?
        try {
            // A null moduleName fetches the untagged RouteProvider, otherwise the one under the
            // module's TagQualifier. Any exception here, including a missing definition, is
            // reported as an unregistered module.
            val owner = KoinOwner()
            val provider: RouteProvider = if (moduleName == null) {
                owner.get()
            } else {
                owner.get(TagQualifier(moduleName))
            }
            navigations = provider.navigations
        } catch (e: Exception) {
            val errorMsg = String.format("模块[%s]没有通过koin框架注册，请检查[%s]模块的清单文件是否配置了startup!",
                moduleName, moduleName)
            blockWithResult.invoke(null, errorMsg)
            AppMethodBeat.o(52057)
            return
        }
        // A provider with null navigations is reported as a missing or undeclared module, not as a
        // missing route.
        if (navigations != null) {
            var fragment: RouteFragment? = null
            // Every fragment of every navigation is cached, even after a match is found. When
            // several fragments share routeName the last one wins, and no match still invokes the
            // callback with both arguments null.
            for (m in navigations) {
                for (f in m.fragments) {
                    routeCache.put(f.route, f.id, f)
                    if (f.route == routeName) {
                        fragment = f
                    }
                }
            }
            blockWithResult.invoke(fragment, null)
        } else {
            val errorMsg: String = String.format("缺少模块[%s]或该模块的START_UP类没有在manifest中进行声明!", moduleName)
            blockWithResult.invoke(null, errorMsg)
        }
        AppMethodBeat.o(52057)
    }

    /**
     * 根据[realRoute]在所属模块的路由表中查询对应的值。
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveRoute(realRoute: String): String? {
        AppMethodBeat.i(52039)
        val moduleName: String? = RouteParser.extractHost(realRoute)
        if (moduleName != null) {
            try {
                val provider: RouteProvider = KoinOwner()
                    .get(TagQualifier(moduleName))
                // The map value is cast to String, and a missing key yields null. A failed lookup
                // or cast is printed and falls through to return null.
                val result: String? = provider.routeMap[realRoute] as String?
                AppMethodBeat.o(52039)
                return result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val errorMsg: String = String.format("路由[%s]的格式不符合规范!", realRoute)
            RouterLog.logError(errorMsg)
        }
        AppMethodBeat.o(52039)
        return null
    }

    /**
     * 通过路由地址解析对应路由目标的名称。
     *
     * @param route 路由地址
     * @return 路由目标的名称，或者在找不到时返回null。
     */
    fun findRouteName(route: String): String? {
        AppMethodBeat.i(52043)
        // A cache hit returns the name without touching Koin; a cached fragment whose name is null
        // also returns null here.
        val routeResult = routeCache.getByPrimaryKey(route)
        if (routeResult != null) {
            val name: String? = routeResult.name
            AppMethodBeat.o(52043)
            return name
        }
        // 解析模块名称
        val moduleName: String? = RouteParser.extractHost(route)
        if (moduleName == null) {
            val errorMsg: String = String.format("路由[%s]的格式不符合规范!", route)
            RouterLog.logError(errorMsg)
            AppMethodBeat.o(52043)
            return null
        }
        try {
            val provider: RouteProvider = KoinOwner()
                .get(TagQualifier(moduleName))
            val navigations = provider.navigations
            if (navigations != null) {
                // Unlike loadModule, the scan returns at the first match, so fragments after it
                // are not cached by this call.
                for (m in navigations) {
                    for (f in m.fragments) {
                        routeCache.put(f.route, f.id, f)
                        if (f.route == route) {
                            val name = f.name
                            AppMethodBeat.o(52043)
                            return name
                        }
                    }
                }
            }
        } catch (e: Exception) {
            RouterLog.logException(e)
        }
        AppMethodBeat.o(52043)
        return null
    }

}
