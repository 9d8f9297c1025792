/*
 * Declares the jinjian module's routing table: one URI-to-activity mapping and one navigation
 * graph that lists twelve fragment destinations, each with a URI. The two public properties hand
 * their reads to private resolvers. Each resolver reads a lazy field, and that field calls a
 * builder only on the first read. Every method and initializer is wrapped in an AppMethodBeat.i/o
 * pair that shares one numeric id, which marks method entry and exit for Matrix tracing.
 */
package com.ixdevo.android.router.jinjian

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.RouteProvider
import com.ixdevo.android.router.navigation.RouteFragment
import com.ixdevo.android.router.navigation.RouteNavigation
import com.ixdevo.shouyintongagent.jinjian.R

/**
 * Implements RouteProvider by exposing prebuilt maps and lists.
 */
class JinJianRouteProvider : RouteProvider {

    /**
     * The getter runs on every read, but each read returns the cached map from activityRoutesLazy,
     * so callers always see the same instance.
     */
    override val routeMap: Map<String, String>
        get() = resolveActivityRoutes()

    /**
     * Like routeMap, each read goes through resolveNavGraphs and returns the single cached list.
     */
    override val navigations: List<RouteNavigation>
        get() = resolveNavGraphs()

    /**
     * Property initializers and init blocks run in textual order, so this entry marker fires
     * before the lazy delegates are created and the matching exit at the second init block fires
     * after them.
     */
    init {
        AppMethodBeat.i(36936)
    }

    /**
     * Built on first read and then cached, so every later read of routeMap returns the same
     * map. Kotlin's default lazy is synchronized, so concurrent first reads build it only once.
     */
    private val activityRoutesLazy: Map<String, String> by lazy {
        AppMethodBeat.i(36927)
        val buildActivityRoutes = buildActivityRoutes()
        AppMethodBeat.o(36927)
        buildActivityRoutes
    }

    /**
     * Caches in the same way as activityRoutesLazy, so buildNavGraphs runs at most once per
     * provider instance.
     */
    private val navGraphsLazy: List<RouteNavigation> by lazy {
        AppMethodBeat.i(36932)
        val buildNavGraphs = buildNavGraphs()
        AppMethodBeat.o(36932)
        buildNavGraphs
    }

    init {
        AppMethodBeat.o(36936)
    }

    /**
     * Only reads the lazy field, so the first call pays for buildActivityRoutes and later calls
     * return immediately.
     */
    private fun resolveActivityRoutes(): Map<String, String> {
        AppMethodBeat.i(36938)
        val activityRoutes = activityRoutesLazy
        AppMethodBeat.o(36938)
        return activityRoutes
    }

    private fun resolveNavGraphs(): List<RouteNavigation> {
        AppMethodBeat.i(36939)
        val navGraphs = navGraphsLazy
        AppMethodBeat.o(36939)
        return navGraphs
    }

    /**
     * Builds the single graph from the navigation_jinjian XML resource. The popControllerFragment
     * id is passed as the second argument and also appears among the entries. The list capacity of
     * 12 matches the twelve RouteFragment entries added below.
     */
    private fun buildNavGraph() : RouteNavigation {
        AppMethodBeat.i(36942)
        val buildNavGraph = RouteNavigation(
            R.xml.navigation_jinjian,
            R.id.popControllerFragment,
            ArrayList<RouteFragment>(12).apply {
                this += RouteFragment(
                    R.id.saasSignedInformationFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.info.SaasSignedInformationFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/jinJianDetailInfo",
                    mutableListOf()
                )
                this += RouteFragment(
                    R.id.saasSignedInfoBasicFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity.SaasSignedInfoIdentityFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/identityInfo",
                    mutableListOf()
                )
                this += RouteFragment(
                    R.id.saasSignedInfoPreviewFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.preview.SaasSignedInfoPreviewFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/previewInfo",
                    mutableListOf()
                )
                this += RouteFragment(
                    R.id.saasSignedInfoSettlementFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.settlement.SaasSignedInfoSettlementFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/settleInfo",
                    mutableListOf()
                )
                this += RouteFragment(
                    R.id.saasSignedPhotosFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.photos.SaasSignedPhotosFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/pictureInfo",
                    mutableListOf()
                )
                this += RouteFragment(
                    R.id.saasSignedTypeSelectFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.SaasSignedTypeSelectFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/selectMerchantType",
                    mutableListOf()
                )
                this += RouteFragment(
                    R.id.saasSignedOtherPhotosFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.photos.SaasSignedOtherPhotosFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/otherPictureInfo",
                    mutableListOf()
                )
                // This destination's id is the same one passed as the graph's second constructor
                // argument above.
                this += RouteFragment(
                    R.id.popControllerFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.PopControllerFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/popController",
                    mutableListOf()
                )
                this += RouteFragment(
                    R.id.selectBankFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.SelectBankFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/selectBank",
                    mutableListOf()
                )
                this += RouteFragment(
                    R.id.selectBankBranchFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.SelectBankBranchFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/selectBankBranch",
                    mutableListOf()
                )
                this += RouteFragment(
                    R.id.newAddStoreBaseFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.NewAddStoreBaseFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/newAddStoreBase",
                    mutableListOf()
                )
                this += RouteFragment(
                    R.id.afterReceiveTheFirstFragment,
                    "com.ixdevo.shouyintongagent.jinjian.controller.fragment.AfterReceiveTheFirstFragment",
                    R.xml.navigation_jinjian,
                    "syt_agent://jinjian/fragment/afterReceiveTheFirst",
                    mutableListOf()
                )
            }
        )
        AppMethodBeat.o(36942)
        return buildNavGraph
    }

    /**
     * Wraps the one graph in a mutable list that callers see only through the read-only List type.
     */
    private fun buildNavGraphs(): List<RouteNavigation> {
        AppMethodBeat.i(36943)
        val buildNavGraphs = mutableListOf(buildNavGraph())
        AppMethodBeat.o(36943)
        return buildNavGraphs
    }

    /**
     * Capacity 2 holds the single entry without resizing. The key is the host activity's URI and
     * the value is its fully qualified class name, matching the URI-to-class-name pattern used for
     * the fragments.
     */
    private fun buildActivityRoutes(): Map<String, String> {
        AppMethodBeat.i(36945)
        val buildActivityRoutes = HashMap<String, String>(2).apply {
            this["syt_agent://jinjian/activity/host"] = "com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity"
        }
        AppMethodBeat.o(36945)
        return buildActivityRoutes
    }
}
