/*
 * Supplies the app module's routing tables: a map from syt_agent activity URIs to fully qualified
 * activity class names, and one navigation graph that lists fragment destinations with their
 * routes. Both tables are built on first access through lazy delegates, and every later read
 * returns the same instances, so all callers share them. Class names are plain strings, so
 * renaming or moving a target class still compiles here and only shows up when the string is used.
 */
package com.ixdevo.android.router.app

import com.ixdevo.android.router.RouteProvider
import com.ixdevo.android.router.navigation.Xml2CFragment
import com.ixdevo.android.router.navigation.Xml2CNavigation
import com.ixdevo.shouyintongagent.R

class AppRouteProvider : RouteProvider {

    /**
     * Lazy uses its default synchronized mode, so buildRouteMap runs once even if several threads
     * read routeMap for the first time together.
     */
    private val routeMapCache: Map<String, String> by lazy { buildRouteMap() }
    /**
     * Also built only once; because Xml2CNavigation.fragments is a var, reassigning it on this
     * shared instance would change what every later reader of navigations sees.
     */
    private val navigationsCache: List<Xml2CNavigation> by lazy { buildNavigationList() }

    /**
     * The getter reads the lazy cache instead of holding its own backing field, so no map is built
     * when the provider is constructed.
     */
    override val routeMap: Map<String, String> get() = routeMapCache


    /**
     * Keys are route URIs and values are activity class names. hashMapOf keeps no insertion order,
     * and a repeated key quietly keeps only its last value, so each URI must stay unique.
     */
    private fun buildRouteMap(): Map<String, String> = hashMapOf(
        "syt_agent://app/activity/normalMerchantRateActivity" to "com.ixdevo.android.jinjianbao.core.saas.signed.information.rate.MerchantRateActivity",
        "syt_agent://app/activity/bankFeeSubsidy" to "com.ixdevo.shouyintongagent.bankfeesubsidy.BankFeeSubsidyActivity",
        "syt_agent://app/activity/webView" to "com.ixdevo.shouyintongagent.web.WebActivity",
        "syt_agent://app/activity/exportSetting" to "com.ixdevo.shouyintongagent.mine.export.ExportSettingActivity",
        "syt_agent://app/activity/simpleWebView" to "com.ixdevo.shouyintongagent.web.SimpleWebActivity",
        "syt_agent://app/activity/main" to "com.ixdevo.android.jinjianbao.core.AgentMainActivity",
        "syt_agent://app/activity/pictureLookOverActivity" to "com.ixdevo.android.jinjianbao.core.common.PictureLookOverActivity",
        "syt_agent://app/activity/unionPayMerchantRateActivity" to "com.ixdevo.android.jinjianbao.core.saas.signed.information.rate.UnionPayMerchantRateActivity",
        "syt_agent://app/activity/baseWebView" to "com.ixdevo.shouyintongagent.web.BaseWebActivity",
        "syt_agent://app/activity/storeDevicesActivity" to "com.ixdevo.shouyintongagent.device.DeviceListActivity",
        "syt_agent://app/activity/storesList" to "com.ixdevo.android.jinjianbao.core.saas.signed.store.stores.StoresListActivity",
        "syt_agent://app/activity/confirmationTemplate" to "com.ixdevo.android.jinjianbao.core.saas.signed.settle.ConfirmationTemplateActivity",
        "syt_agent://app/activity/login" to "com.ixdevo.shouyintongagent.login.LoginActivity",
    )

    override val navigations: List<Xml2CNavigation> get() = navigationsCache

    /**
     * Wraps the single graph in a list that is mutable underneath but exposed only as List.
     */
    private fun buildNavigationList(): List<Xml2CNavigation> = mutableListOf(buildNavigation())


    /**
     * Every destination points at the same navigation XML resource, which is also the graph's id,
     * and none declares actions. The start destination is mccSelectFragment's id, so that fragment
     * must stay in the list below.
     */
    private fun buildNavigation(): Xml2CNavigation {
        // The route segment MccSelectFragment keeps the class's capitalisation, unlike camel-cased
        // segments such as storesList or registerInfo.
        val mccSelectFragment = Xml2CFragment(
            id = R.id.mccSelectFragment,
            name = "com.ixdevo.android.jinjianbao.core.signed.information.MccSelectFragment",
            navId = R.xml.navigation_manager,
            route = "syt_agent://app/fragment/MccSelectFragment",
            actions = arrayListOf()
        )

        // Shares the storesList path segment with the activity route in buildRouteMap; only the
        // fragment versus activity segment tells the two apart.
        val storesListFragment = Xml2CFragment(
            id = R.id.storesListFragment,
            name = "com.ixdevo.android.jinjianbao.core.saas.signed.store.stores.StoresListFragment",
            navId = R.xml.navigation_manager,
            route = "syt_agent://app/fragment/storesList",
            actions = arrayListOf()
        )

        // The id resource is storeRegisterAccountFragment, while the variable and route drop the
        // store prefix.
        val registerAccountFragment = Xml2CFragment(
            id = R.id.storeRegisterAccountFragment,
            name = "com.ixdevo.android.jinjianbao.core.saas.signed.store.register.account.StoreRegisterAccountFragment",
            navId = R.xml.navigation_manager,
            route = "syt_agent://app/fragment/registerAccount",
            actions = arrayListOf()
        )

        //注册账号实名验证
        val storeRegisterAuthFragment = Xml2CFragment(
            id = R.id.storeRegisterAuthFragment,
            name = "com.ixdevo.android.jinjianbao.core.saas.signed.store.register.auth.StoreRegisterAuthFragment",
            navId = R.xml.navigation_manager,
            route = "syt_agent://app/fragment/AuthFragment",
            actions = arrayListOf()
        )

        // 注册账号验证完善资料
        val registerInfoFragmentData = Xml2CFragment(
            id = R.id.storeRegisterInfoFragment,
            name = "com.ixdevo.android.jinjianbao.core.saas.signed.store.register.info.StoreRegisterInfoFragment",
            navId = R.xml.navigation_manager,
            route = "syt_agent://app/fragment/registerInfo",
            actions = arrayListOf()
        )

        // 选怪政策
        val selectPolicyFragment = Xml2CFragment(
            id = R.id.selectPolicyFragment,
            name = "com.ixdevo.shouyintongagent.policy.selectpolicy.SelectPolicyFragment",
            navId = R.xml.navigation_manager,
            route = "syt_agent://app/fragment/selectPolicy",
            actions = arrayListOf()
        )

        //选择依附达标规则
        val dependOnFragment = Xml2CFragment(
            id = R.id.dependOnFragment,
            name = "com.ixdevo.shouyintongagent.dependon.DependOnFragment",
            navId = R.xml.navigation_manager,
            route = "syt_agent://app/fragment/dependOn",
            actions = arrayListOf()
        )

        //商户政策
        val merchantPolicyFragment = Xml2CFragment(
            id = R.id.merchantPolicyFragment,
            name = "com.ixdevo.shouyintongagent.policy.merchantpolicy.MerchantPolicyFragment",
            navId = R.xml.navigation_manager,
            route = "syt_agent://app/fragment/merchantPolicy",
            actions = arrayListOf()
        )

        // 构建 fragment 列表
        val fragments = arrayListOf(
            mccSelectFragment,
            storesListFragment,
            registerAccountFragment,
            storeRegisterAuthFragment,
            registerInfoFragmentData,
            selectPolicyFragment,
            dependOnFragment,
            merchantPolicyFragment
        )


        // 最终返回
        return Xml2CNavigation(
            id = R.xml.navigation_manager,
            startDestination = R.id.mccSelectFragment,
            fragments = fragments
        )
    }

}
