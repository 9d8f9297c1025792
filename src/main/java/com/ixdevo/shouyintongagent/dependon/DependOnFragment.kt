/*
 * Shows a radio group whose rbYes choice reveals a title and a flow of check boxes, one per
 * channel type fetched for the merchant. initView reads the merchant id from the arguments and
 * requests the channel list through RxSchedulers. When the reply arrives it builds the boxes and
 * matches the detail views to the current radio choice, and later radio changes toggle the same
 * views. The RegisterStatusCheck methods answer from the flags these steps set: whether any
 * channel exists, whether the details are shown, and which checked channels' types are pending.
 */
package com.ixdevo.shouyintongagent.dependon

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import androidx.collection.ArrayMap
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.android.jinjianbao.core.saas.signed.store.register.RegisterStatusCheck
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bean.MerchantChannelType
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.databinding.FragmentDependOnBinding
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DependOnFragment :
    BaseVDFragment<DependOnViewModel, FragmentDependOnBinding>(R.layout.fragment_depend_on),
    RegisterStatusCheck {

    /**
     * Links each generated check box to its channel bean so getPendingItems can read the type of
     * every checked box; only buildChannelCheckBoxes fills it.
     */
    private val channelCheckBoxes =
        ArrayMap<CheckBox, MerchantChannelType.ContentBean>()
    /**
     * Mirrors whether the rbYes details are showing; isAccountVerified returns it, so it also
     * gates getPendingItems.
     */
    private var detailsVisible = false
    /**
     * Becomes true only after a successful reply with a non-empty channel list.
     */
    private var hasChannels = false
    private var merchantId: String? = null
    private var channelDisposable: Disposable? = null

    override fun initView() {
        val arg =
            arguments
                ?.getString("merchant_id")
        merchantId = arg
        // Without a merchant id no request is made and the radio listener is never set, so every
        // status check reports false or an empty list.
        if (TextUtils.isEmpty(merchantId)) return
        val reqBody =
            RequestParams()
                .put("merchantId", merchantId)
                .toRequestBody()
        CombinePayRepository
            .getInstance()
            .payService
            .merchantChannelTypeList(reqBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object :
                Observer<DataBean<MerchantChannelType>> {
                    override fun onSubscribe(d: Disposable) {
                        // Kept so onDestroy can dispose the request if the fragment is destroyed
                        // before the reply arrives.
                        channelDisposable = d
                    }

                    override fun onNext(bean: DataBean<MerchantChannelType>) {
                        // Failed replies, missing data and errors (onError is empty) leave the
                        // layout untouched and hasChannels false.
                        if (bean.isSucceed && bean.data != null) {
                            bean.data?.let {
                                buildChannelCheckBoxes(it)
                                // Details follow the radio group selection after building.
                                if (mDatabind.dependOnRadioGroup.checkedRadioButtonId == R.id.rbYes) {
                                    showDetails()
                                } else {
                                    hideDetails()
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
        // This listener is set after the request starts, so a choice made before the reply arrives
        // is still applied through the checkedRadioButtonId check in onNext.
        mDatabind.dependOnRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                YkAutoTrackHelper.trackRadioGroup(group, checkedId)
                if (checkedId == R.id.rbYes) {
                    showDetails()
                } else {
                    hideDetails()
                }
            }
    }

    override fun createObserver() {}

    override fun onLazyLoad() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        channelDisposable?.dispose()
        channelDisposable = null
        super.onDestroy()
    }

    private fun buildChannelCheckBoxes(type: MerchantChannelType) {
        val channelTypeList = type.channelTypeList
        // A null or empty list hides the channel layout and records that no channel exists.
        if (channelTypeList.isNullOrEmpty()) {
            mDatabind.channelTypeLayout.visibility = View.GONE
            hasChannels = false
            return
        }
        hasChannels = true

        // Ids are stored in list order, so the flow places the boxes in the same order as the
        // channels.
        val viewIds = IntArray(channelTypeList.size)

        for (i in channelTypeList.indices) {
            val checkBox =
                CheckBox(activity)
            // The box needs a generated id because the flow helper refers to its children only by
            // id.
            val id = View.generateViewId()
            checkBox.id = id
            viewIds[i] = id

            val bean =
                channelTypeList[i]
            channelCheckBoxes[checkBox] = bean

            checkBox.text = bean.desc
            // A single channel is preselected and cannot be unchecked
            if (channelTypeList.size == 1) {
                checkBox.isChecked = true
                checkBox.isClickable = false
            } else {
                checkBox.isChecked = false
                checkBox.isClickable = true
            }
            // Adds 20 raw pixels, not dp, to the existing left padding.
            checkBox.setPadding(
                checkBox.paddingLeft +
                    20,
                checkBox.paddingTop,
                checkBox.paddingRight,
                checkBox.paddingBottom
            )
            checkBox.setButtonDrawable(R.drawable.selector_check_blue)
            mDatabind.channelTypeLayout.addView(checkBox)
        }

        mDatabind.channelTypeFlow.setReferencedIds(viewIds)
        mDatabind.channelTypeLayout.visibility = View.VISIBLE
    }

    private fun hideDetails() {
        detailsVisible = false
        mDatabind.channelTypeTitle.visibility = View.GONE
        mDatabind.channelTypeFlow.visibility = View.GONE
    }

    private fun showDetails() {
        detailsVisible = true
        mDatabind.channelTypeTitle.visibility = View.VISIBLE
        mDatabind.channelTypeFlow.visibility = View.VISIBLE
    }

    override fun isInfoComplete(): Boolean = hasChannels

    override fun isAccountVerified(): Boolean = detailsVisible

    override fun getPendingItems(): List<String> {
        val pending = ArrayList<String>()
        // With the details hidden nothing is pending even if boxes are checked. For example, a
        // lone preselected channel is reported only after rbYes is chosen.
        if (!isAccountVerified()) return pending
        for (entry in channelCheckBoxes) {
            val checkBox = entry.key
            val bean = entry.value
            if (checkBox.isChecked) {
                // The channel's type is reported as its string form, one entry per checked box.
                pending.add(bean.type.toString())
            }
        }
        return pending
    }
}
