/*
 * Shows one step of a multi-step store registration flow, putting the step's page inside a
 * single-page view pager. The step comes from the registerStep of the parent JinJianModel. On lazy
 * load the code checks that the merchant id needed for that step is present, marks the step
 * indicators and routes to the matching child fragment. When the parent model reports a later
 * step, it opens a new instance of this page.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.router.ext.getFragment
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.startFragmentNoResult
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.shouyintongagent.jinjian.controller.model.JinJianModel
import com.ixdevo.shouyintongagent.jinjian.controller.model.NewAddStoreBaseModel
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentNewAddStoreBaseBinding

class NewAddStoreBaseFragment : BaseVDFragment<NewAddStoreBaseModel, FragmentNewAddStoreBaseBinding>(com.ixdevo.shouyintongagent.jinjian.R.layout.fragment_new_add_store_base) {
    val mParentModel by lazy { getParentVM(JinJianModel::class.java) }
    /**
     * Stays 1 until onLazyLoad reads the step, so updates that arrive before then are compared
     * against step 1.
     */
    private var pageType = 1

    override fun createObserver() {
        mParentModel.childStoreRegisterStepUpdate.observe(this) {
            // Opens the next page when the update is exactly one step ahead, or when it jumps from
            // step 2 to step 4. For example, pageType 2 with update 4 opens, and pageType 3 with
            // update 4 opens.
            if ((it == 4 && it - pageType == 2) || it - pageType == 1) {
                startFragmentNoResult("syt_agent://jinjian/fragment/newAddStoreBase")
            }
        }
    }

    override fun onLazyLoadDelay(): Long = 10

    override fun initView() {
        mDatabind.titleView.setNavigationOnClickListener {
            popOnly()
        }
    }

    override fun onLazyLoad() {
        // A null registerStep keeps the current value.
        pageType = mParentModel.registerStep ?: pageType
        // Steps 1 and 2 need headMerchantId and steps 3 and 4 need merchantId. Any other step is
        // not checked here.
        if (((pageType == 1 || pageType == 2) && mParentModel.headMerchantId.value == null) || ((pageType == 3 || pageType == 4) && mParentModel.merchantId.value == null)) {
            ToastUtils.showShort("商户信息获取失败")
            requireActivity().finish()
            return
        }

        val fragment = when (pageType) {
            1 -> {
                mDatabind.partialSignedStep.firstStepView.isSelected = true
                getFragment("syt_agent://app/fragment/AuthFragment") {}
            }

            2 -> {
                mDatabind.partialSignedStep.firstStepView.isSelected = true
                mDatabind.partialSignedStep.secondStepView.isSelected = true
                getFragment("syt_agent://app/fragment/registerAccount") {}
            }

            3 -> {
                mDatabind.partialSignedStep.firstStepView.isSelected = true
                mDatabind.partialSignedStep.secondStepView.isSelected = true
                mDatabind.partialSignedStep.thirdStepView.isSelected = true
                getFragment("syt_agent://app/fragment/registerInfo") {}
            }

            4 -> {
                mDatabind.partialSignedStep.firstStepView.isSelected = true
                mDatabind.partialSignedStep.secondStepView.isSelected = true
                mDatabind.partialSignedStep.thirdStepView.isSelected = true
                getFragment("syt_agent://jinjian/fragment/jinJianDetailInfo") {}
            }

            else -> {
                mDatabind.partialSignedStep.firstStepView.isSelected = true
                getFragment("syt_agent://app/fragment/registerAccount") {}
            }
        }
        // If the route yields no fragment, no adapter is set and the pager stays empty.
        fragment?.let { createSubFragment(it) }
    }

    // Shows the given fragment as the only page of the view pager
    private fun createSubFragment(fragment: Fragment) {
        mDatabind.viewPager.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(requireActivity()) {
            override fun getItemCount(): Int = 1

            // Always returns the same prebuilt instance, which holds only because the count is 1.
            override fun createFragment(position: Int): Fragment = fragment
        }
    }
}
