/*
 * Lets a merchant pick one agent activity from a list and save that choice, with a confirm dialog
 * guarding both submit and leaving the screen. initView first copies the merchant data from the
 * parent model, then builds the list and refreshes the bottom bar. selectedPosition follows the
 * user's taps, and savedPosition keeps the index that was flagged as chosen on load. Wherever the
 * two differ, going back raises the save dialog instead of leaving. A successful update reported
 * by the parent model closes the fragment.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.shouyintongagent.component.TopBar
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.base.JinJianBaseFragment
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantXSHFBean
import com.ixdevo.shouyintongagent.jinjian.controller.model.SaasSignedInfoIdentityModel
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentAfterReceiveTheFirstBinding
import com.ixdevo.shouyintongagent.utils.DialogHelper
import com.ixdevo.shouyintongagent.utils.ToastHelper

class AfterReceiveTheFirstFragment :
    JinJianBaseFragment<SaasSignedInfoIdentityModel, FragmentAfterReceiveTheFirstBinding>(R.layout.fragment_after_receive_the_first) {

    private lateinit var activityAdapter: BaseQuickAdapter<MerchantXSHFBean.AgentActivityData, BaseViewHolder>
    private var merchantInfo : MerchantXSHFBean?= null
        set(value) {
            field = value
        }
        get() = field

    // -1 means nothing selected yet
    private var selectedPosition = -1
    /**
     * Index flagged as chosen when the data was loaded. It is compared with selectedPosition to
     * detect unsaved changes.
     */
    private var savedPosition = -1

    /**
     * isExit separates the back path from submit. Only on the back path does message 2 leave the
     * screen, so submit can be cancelled without closing.
     */
    private fun showSaveConfirmDialog(isExit: Boolean) {
        DialogHelper.showConfirmDialog(requireContext(),
            object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        1 -> {
                            merchantInfo?.let {
                                parentModel.modifyXSHFActivityType(
                                    it.merchantId,
                                    it.agentActivityList[selectedPosition]?.activityNo!!
                                )
                            }
                        }
                        2 -> {
                            if (isExit) {
                                popOnly()
                            }
                        }
                    }
                }
            },
            "",
            "是否保存修改结果？",
            "保存修改",
            "放弃修改")
    }


    private fun onSubmit() {
        if (selectedPosition == -1) {
            ToastHelper.showToast("请先选择活动")
            return
        }
        showSaveConfirmDialog(false)
    }

    /**
     * Shows the old-activity block only when configFlag is 1. The commit button is usable only
     * while changes remain this month and timeFlag is 1.
     */
    private fun updateBottomBar() {
        mDatabind.clOldActivity.visibility = if (merchantInfo?.configFlag == 1) View.VISIBLE else View.GONE
        val tips2 = "每月有2次修改活动的机会，本月还可修改${merchantInfo?.changeCount}次。"
        val spannableString = SpannableString(tips2)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF5122"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#FF5122"))
        // Offsets 3..5 cover the "2次" in the fixed prefix.
        spannableString.setSpan(colorSpan, 3, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Colours the two characters before the final "。". For changeCount 1 that is "1次".
        spannableString.setSpan(colorSpan2, tips2.length - 3, tips2.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mDatabind.tvTips2.text = spannableString
        // Both merchantInfo and changeCount must be non-null here.
        if (merchantInfo?.changeCount!! > 0 && merchantInfo?.timeFlag == 1) {
            mDatabind.btnCommit.isClickable = true
            mDatabind.btnCommit.isEnabled = true
        } else {
            mDatabind.btnCommit.isClickable = false
            mDatabind.btnCommit.isEnabled = false
        }
    }

    /**
     * Both positions are set from the same loop, so they start out equal (or both -1). If several
     * entries have chooseFlag 1, the last one wins.
     */
    private fun loadSelectedActivity() {
        val value = parentModel.merchantXSHFData.value
        merchantInfo = value
        value?.let {
            it.agentActivityList?.forEachIndexed { index, data ->
                if (data?.chooseFlag == 1) {
                    selectedPosition = index
                    savedPosition = index
                }
            }
        }
    }

    private fun setupActivityList() {
        mDatabind.rvList.layoutManager = LinearLayoutManager(requireContext())
        activityAdapter = object: BaseQuickAdapter<MerchantXSHFBean.AgentActivityData, BaseViewHolder>(
            R.layout.item_after_receive_the_first, merchantInfo?.agentActivityList) {
            override fun convert(holder: BaseViewHolder, item: MerchantXSHFBean.AgentActivityData) {
                holder.setText(R.id.tvTitle, item.activityName)
                if(item.isNoActivity()) {
                    holder.setGone(R.id.tvDesc, false)
                    holder.setText(R.id.tvSubTitle, item.describe)
                } else {
                    holder.setGone(R.id.tvDesc, true)
                    holder.setText(R.id.tvSubTitle, "编号：" + item.activityNo)
                    holder.setText(R.id.tvDesc, item.describe)
                }
                // The tick depends on selectedPosition, so each tap calls notifyDataSetChanged to
                // redraw every row's tick.
                holder.setImageResource(R.id.ivChecked,
                    if(holder.layoutPosition == selectedPosition)
                        R.drawable.ic_item_tick_checked
                    else R.drawable.ic_item_tick_unchecked)
            }
        }
        activityAdapter.setOnItemClickListener { adapter, view, position ->
            selectedPosition = position
            adapter.notifyDataSetChanged()
        }
        mDatabind.rvList.adapter = activityAdapter
        // Data is set again here because merchantInfo may have been null when the adapter was
        // built.
        merchantInfo?.agentActivityList?.let {
            activityAdapter.setNewData(it)
        }

    }

    /**
     * A data update refreshes merchantInfo and the bottom bar only. The list and positions keep
     * the state they got in initView.
     */
    override fun createObserver() {
        parentModel.merchantXSHFData.observe(this) {
            merchantInfo = it
            updateBottomBar()
        }
        parentModel.updateXSHFSuccess.observe(this) {
            if(it == true) {
                // The flag is cleared before popping, so a later delivery of the stored true value
                // does not pop a second time.
                parentModel.updateXSHFSuccess.value = false
                popOnly()
            }
        }
    }

    /**
     * Unchanged selection leaves normally; otherwise the dialog asks first, as the top-bar back
     * button also does.
     */
    override fun handleBackPress() {
        if(savedPosition == selectedPosition) {
            super.handleBackPress()
        } else showSaveConfirmDialog(true)
    }

    override fun isBackCallbackEnabled(): Boolean = true

    override fun initView() {
        loadSelectedActivity()
        setupActivityList()
        updateBottomBar()

        mDatabind.btnCommit.setOnClickListener {
            onSubmit()
        }

        mDatabind.topBar.setTopBarClickListener(object : TopBar.TopBarClickListener {
            override fun onLeftClick(view: View) {
                if(savedPosition == selectedPosition)
                    popOnly() else showSaveConfirmDialog(true)
            }

            override fun onRightClick(view: View) {}
        })
    }

}
