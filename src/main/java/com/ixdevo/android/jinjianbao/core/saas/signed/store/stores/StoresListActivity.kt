/*
 * Shows one merchant's stores by hosting a routed fragment. onPreInit reads merchant_id and
 * merchant_pass_flag from the launching intent, and returns false after a toast when the id is
 * missing. initView later copies both values into the fragment's arguments and places the fragment
 * in fragmentContainer.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.stores

import android.os.Bundle
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.getFragment
import com.ixdevo.common.app.activity.BaseActivity
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.utils.ToastHelper

class StoresListActivity : BaseActivity(R.layout.activity_stores_list) {

    /**
     * Must be assigned in onPreInit before initView reads it; reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var headMerchantId: String
    private var merchantPassFlag = false

    init {
        AppMethodBeat.i(7243)
        AppMethodBeat.o(7243)
    }

    override fun onPreInit(savedInstanceState: Bundle?): Boolean {
        AppMethodBeat.i(7244)
        // A missing extras bundle and an absent key both become "", so the single empty check
        // below covers both cases.
        headMerchantId = intent.extras?.getString("merchant_id", null) ?: ""
        merchantPassFlag = intent.extras?.getBoolean("merchant_pass_flag", false) ?: false
        if (headMerchantId == "") {
            ToastHelper.showToast("商户信息获取失败")
            AppMethodBeat.o(7244)
            return false
        }
        // also closes the trace marker only after the return value is fixed.
        return true.also { AppMethodBeat.o(7244) }
    }

    override fun initView() {
        AppMethodBeat.i(7247)
        // The lambda fills the new fragment's arguments with the same keys this activity received,
        // so the fragment sees the merchant id and flag unchanged.
        val fragment = getFragment("syt_agent://app/fragment/storesList") {
            AppMethodBeat.i(7290)
            putString("merchant_id", this@StoresListActivity.headMerchantId)
            putBoolean("merchant_pass_flag", this@StoresListActivity.merchantPassFlag)
            AppMethodBeat.o(7290)
        }
        // An unresolved route shows the same failure toast and leaves the container empty.
        if (fragment == null) ToastHelper.showToast("商户信息获取失败")
        else supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
        AppMethodBeat.o(7247)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
