/*
 * Lets the user pick a merchant type from five options and routes to the identity info page. The
 * merchantDetail observer fills sourceData, and each click changes that object and passes it back
 * to the parent model, so the observer must emit before any option is tapped. Options 1 and 2 map
 * to types 1 and 2. Options 3 to 5 all map to type 3 with sub-types 0, 1 and 2.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment

import android.view.View
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.startFragmentNoResult
import com.ixdevo.shouyintongagent.component.TopBar
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.base.JinJianBaseFragment
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasIdentity
import com.ixdevo.shouyintongagent.jinjian.controller.model.SaasSignedTypeSelectModel
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentMerchantTypeSelectBinding

/**
 * 商家类型选择
 *
 * 流程：选择商家类型 → 更新 merchantDetail → 跳转 identityInfo
 */
class SaasSignedTypeSelectFragment : JinJianBaseFragment<SaasSignedTypeSelectModel, FragmentMerchantTypeSelectBinding>(R.layout.fragment_merchant_type_select) {

    /**
     * Set only by the merchantDetail observer; a click before it has emitted throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceData: SaasIdentity

    override fun createObserver() {
        parentModel.merchantDetail.observe(this) {
            sourceData = it.transformSaasIdentity()
        }
    }

    override fun initView() {
        // When ensureMerchantInfo returns false, no listeners are attached, so neither the back
        // button nor the options respond.
        if (!ensureMerchantInfo()) return

        mDatabind.topBar.setTopBarClickListener(object : TopBar.TopBarClickAdapter() {
            override fun onLeftClick(view: View?) {
                popOnly()
            }
        })

        mDatabind.option1.setOnClickListener {
            updateMerchantType(1)
            navigateToIdentityInfo()
        }

        mDatabind.option2.setOnClickListener {
            updateMerchantType(2)
            navigateToIdentityInfo()
        }

        mDatabind.option3.setOnClickListener {
            // For example, option4 gives merchantType 3 and companyChildType 1, while options 1
            // and 2 keep the default companyChildType of -1.
            updateMerchantType(3, 0)
            navigateToIdentityInfo()
        }

        mDatabind.option4.setOnClickListener {
            updateMerchantType(3, 1)
            navigateToIdentityInfo()
        }

        mDatabind.option5.setOnClickListener {
            updateMerchantType(3, 2)
            navigateToIdentityInfo()
        }
    }

    private fun updateMerchantType(merchantType: Int, companyChildType: Int = -1) {
        sourceData.merchantType = merchantType
        sourceData.companyChildType = companyChildType
        // If merchantDetail holds no value, resetIdentityInfo is skipped and refreshMerchantDetail
        // is called with null.
        parentModel.refreshMerchantDetail(parentModel.merchantDetail.value?.resetIdentityInfo(sourceData))
    }

    private fun navigateToIdentityInfo() {
        startFragmentNoResult("syt_agent://jinjian/fragment/identityInfo")
    }
}
