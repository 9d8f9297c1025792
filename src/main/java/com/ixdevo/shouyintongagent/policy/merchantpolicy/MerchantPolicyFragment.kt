/*
 * Shows a merchant's policy in a selectable row and opens the policy picker when the row may be
 * edited. newInstance packs the merchant id, edit flag, text alignment and title margin into
 * arguments, and initView reads them back with the same keys. Every onResume queries the policy
 * again and passes it to showPolicy. Both showPolicy and onResult recompute the arrow icon,
 * because whether the row can be edited depends on both the flag and the loaded policy.
 */
package com.ixdevo.shouyintongagent.policy.merchantpolicy

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.databinding.FragmentMerchantPolicyBinding
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.BooleanCallback
import com.ixdevo.shouyintongagent.policy.selectpolicy.SelectPolicyActivity
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MerchantPolicyFragment : BaseVDFragment<MerchantPolicyModel,FragmentMerchantPolicyBinding>(R.layout.fragment_merchant_policy), BooleanCallback {

    companion object FACTORY{
        @JvmStatic
        fun newInstance(merchantId: String?, editable: Boolean, alignment: Int, margin: Int)
                : MerchantPolicyFragment {
            // The keys here must match the ones read in initView, or those values fall back to
            // null, false or 0.
            val bundle = Bundle()
            bundle.putString("merchantId", merchantId)
            bundle.putBoolean("editable", editable)
            bundle.putInt("alignment", alignment)
            bundle.putInt("margin", margin)
            return MerchantPolicyFragment().apply {
                arguments = bundle
            }
        }
    }

    private var merchantId: String? = null
    private var editable = false
    /**
     * 0 writes the policy text on the left and 1 writes it on the right; any other value shows no
     * text.
     */
    private var alignment:Int = 0
    private var policy:PolicyBean? = null

    override fun createObserver() {

    }

    override fun initView() {
        val arguments = arguments
        if (arguments != null){
            merchantId = arguments.getString("merchantId")
            val editable = arguments.getBoolean("editable")
            alignment = arguments.getInt("alignment")
            // No policy has been loaded at this point, so the icon depends only on the flag.
            onResult(editable)

            // The margin is given in dp and is set as both start and left margin, so 16 becomes
            // dp2px(16f) pixels in either layout direction.
            val margin = arguments.getInt("margin")
            val params: RelativeLayout.LayoutParams =
                mDatabind.selectLayout.textViewTitle.layoutParams as RelativeLayout.LayoutParams
            params.setMarginStart(SizeUtils.dp2px(margin.toFloat()))
            params.leftMargin = SizeUtils.dp2px(margin.toFloat())
            mDatabind.selectLayout.textViewTitle.layoutParams = params
        }
        // TextView treats this size as sp.
        mDatabind.selectLayout.textViewTitle.textSize = 15f
        mDatabind.selectLayout.textViewTitle.setTextColor(resources.getColor(R.color.color_FF141938))
        mDatabind.selectLayout.textViewContentLeft.textSize = 15f
        mDatabind.selectLayout.textViewContentLeft.setTextColor(resources.getColor(R.color.color_black_4d5c6d))
        mDatabind.selectLayout.textViewContentRight.textSize = 15f
        mDatabind.selectLayout.textViewContentRight.setTextColor(resources.getColor(R.color.color_black_4d5c6d))
        mDatabind.selectLayout.setOnClickListener {
            if (canEdit() == true){
                SelectPolicyActivity.start(mActivity, merchantId, policy)
            }

        }
    }

    /**
     * A null policy is stored as no policy and shows an empty string; non-null policies are shown
     * by their toString().
     */
    fun showPolicy(policy: PolicyBean?){
        this.policy = policy
        mDatabind.selectLayout.imageViewRightICON.visibility = if (canEdit() == true) View.VISIBLE else View.GONE
        when (alignment){
            0 -> {
                mDatabind.selectLayout.setTextContentLeft(policy?.toString()?: "")
            }
        }

        when (alignment) {
            1 -> {
                mDatabind.selectLayout.setTextContentRight(policy?.toString()?: "")
            }
        }
    }

    /**
     * Called from initView and also through BooleanCallback, so editing can be switched on or off
     * after creation; the icon is recomputed against the current policy.
     */
    override fun onResult(result: Boolean) {
        editable = result
        mDatabind.selectLayout.imageViewRightICON.visibility = if (canEdit() == true) View.VISIBLE else View.GONE
    }

    /**
     * For example, with editable true and a loaded policy whose isCanModify is false, this returns
     * false, so the icon is hidden and clicks are ignored.
     */
    private fun canEdit():Boolean{
        return editable && (policy == null || policy!!.isCanModify)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including after returning from SelectPolicyActivity. A null
        // merchantId from missing arguments is passed as is.
        CombinePayRepository.getInstance().getPayService().queryMerchantPolicy(merchantId)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object: Observer<DataBean<PolicyBean>>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: DataBean<PolicyBean>) {
                    // Null data is passed on and clears the shown text.
                    showPolicy(t.data)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }

    override fun onLazyLoad() {
    }
}
