/*
 * Loads the policies the user takes part in when the view is set up, then shows one radio button
 * per policy inside rootLayout, laid out through the flowPolicy helper. showPolicies fills a
 * shared map from each button to its policy. selectRadio walks that map to keep exactly one button
 * checked and to record its policy. Through RegisterPolicyProvider the fragment reports whether a
 * non-empty list arrived and which policy is currently chosen.
 */
package com.ixdevo.shouyintongagent.policy.selectpolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.collection.ArrayMap
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.android.jinjianbao.core.saas.signed.store.register.RegisterPolicyProvider
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.databinding.FragmentSelectPolicyBinding
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import com.ixdevo.shouyintongagent.utils.ToastHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SelectPolicyFragment : BaseVDFragment<SelectPolicyModel, FragmentSelectPolicyBinding>(R.layout.fragment_select_policy), RegisterPolicyProvider {
    /**
     * Filled by showPolicies and read by selectRadio to turn a tapped button back into its policy.
     */
    private val radioPolicies: MutableMap<RadioButton, PolicyBean>

    /**
     * Null until a button is tapped, unless the list holds exactly one policy, which showPolicies
     * selects at once.
     */
    private var selectedPolicy: PolicyBean? = null

    // 初始化时为“没有可参与活动时的状态”
    private var policiesLoaded: Boolean = false

    init {
        AppMethodBeat.i(7141)
        radioPolicies = ArrayMap()
        AppMethodBeat.o(7141)
    }

    override fun onLazyLoad() {

    }

    override fun createObserver() {
    }

    override fun initView() {
        AppMethodBeat.i(7179)
        // Only a succeeded response with non-null data reaches showPolicies. A failed one shows
        // its message as a toast, and onError does nothing, so after a request error the flag
        // stays false.
        CombinePayRepository.getInstance().getPayService().loadParticipatedPolicies()
            .compose(RxSchedulers.applySchedulers()).subscribe(object : Observer<DataBean<List<PolicyBean>>> {
                override fun onSubscribe(d: Disposable) {
                    AppMethodBeat.i(7183)
                    AppMethodBeat.o(7183)
                }

                override fun onNext(bean: DataBean<List<PolicyBean>>) {
                    AppMethodBeat.i(7182)
                    if (bean.isSucceed) {
                        bean.data?.let {
                            showPolicies(it)
                        }
                    } else {
                        ToastHelper.showToast(bean.message)
                    }
                    AppMethodBeat.o(7182)
                }

                override fun onError(e: Throwable) {
                    AppMethodBeat.i(7185)
                    AppMethodBeat.o(7185)
                }

                override fun onComplete() {

                }
            })
        AppMethodBeat.o(7179)
    }

    fun showPolicies(policies: List<PolicyBean>?) {
        AppMethodBeat.i(7144)
        // A null or empty list hides the whole layout and clears the flag, so isPolicyAccepted
        // returns false.
        if (!policies.isNullOrEmpty()) {
            mDatabind.rootLayout.visibility = View.VISIBLE
            policiesLoaded = true
            radioPolicies.clear()
            var needCheck: Boolean = false
            // With one policy it is preselected and its button checked. With two or more no button
            // is checked and selectedPolicy keeps its previous value until a tap.
            if (policies.size == 1) {
                needCheck = true
                selectedPolicy = policies[0]
            }
            // Collects the generated ids in list order; assigning them to flowPolicy.referencedIds
            // below makes the flow helper place the buttons in that order.
            val rbIds = IntArray(policies.size)

            for (i in 0 until policies.size) {
                // attachToRoot is false so that the explicit addView below adds each button
                // exactly once.
                val radio = LayoutInflater.from(mActivity).inflate(R.layout.item_policy, mDatabind.rootLayout, false) as RadioButton
                // The flow helper references views by id, so each dynamically inflated button
                // needs its own unique id.
                radio.id = View.generateViewId()
                rbIds[i] = radio.id

                radioPolicies.put(radio, policies[i])
                radio.text = policies[i].name
                radio.isChecked = needCheck
                radio.setOnClickListener { view ->
                    AppMethodBeat.i(7184)
                    YkAutoTrackHelper.trackViewOnClick(view)
                    selectRadio(radio)
                    AppMethodBeat.o(7184)
                }

                mDatabind.rootLayout.addView(radio)
            }
            mDatabind.flowPolicy.referencedIds = rbIds

        } else {
            policiesLoaded = false
            mDatabind.rootLayout.visibility = View.GONE
        }
        AppMethodBeat.o(7144)
    }


    private fun selectRadio(radioButton: RadioButton) {
        AppMethodBeat.i(7145)
        // For example, with three buttons, tapping the second checks it, stores its bean and
        // unchecks the other two.
        radioPolicies.forEach {
            if (it.key == radioButton) {
                radioButton.isChecked = true
                selectedPolicy = it.value
            } else {
                it.key.isChecked = false
            }
        }
        AppMethodBeat.o(7145)
    }

    override fun isPolicyAccepted(): Boolean {
        // True whenever a non-empty list was shown, even if no policy is picked yet, so getPolicy
        // can still return null here.
        return policiesLoaded
    }

    override fun getPolicy(): PolicyBean? = selectedPolicy

    companion object {
        @JvmStatic
        fun newInstance(): SelectPolicyFragment {
            AppMethodBeat.i(7135)
            return SelectPolicyFragment().apply {
                arguments = Bundle().apply {

                }
            }.apply {
                AppMethodBeat.o(7135)
            }
        }

    }

    override fun onDestroyView() {
        AppMethodBeat.i(7189)
        super.onDestroyView()
        AppMethodBeat.o(7189)
    }
}
