/*
 * Lets the user enter an invitee's phone number, request a share code for it from the pay service,
 * and show that code as a QR image in a dialog, which can then be saved to the photo album. The
 * inviteType field is read from the launch intent in initPresenterAndRefresh. It then selects both
 * the screen texts in initData and the role text in the dialog, so it must be set before initData
 * runs. Data flows from confirmButton to requestShareCode, then to onSuccess, then to
 * showShareDialog.
 */
package com.ixdevo.shouyintongagent.managea_agent_saleman.invite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.coroutineScope
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.util.QrCodeUtil
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.bean.ShareCodeBean
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.H5Urls
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.databinding.ActivityInviteBinding
import com.ixdevo.shouyintongagent.databinding.DialogInviteBinding
import com.ixdevo.shouyintongagent.dialog.DataBindingDialog
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.utils.ImageUtil
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InviteActivity : BaseBindingActivity<ActivityInviteBinding, BasePresenter<*>>() {

    /**
     * 0 selects the sub-agent texts and any other value selects the salesman texts, both on the
     * screen and in the dialog.
     */
    private var inviteType: Int = 0

    /**
     * Built lazily on the first successful request and reused after that, so its title and role
     * text are fixed at that first build.
     */
    private var shareDialog: DataBindingDialog<DialogInviteBinding>? = null

    private fun showShareDialog(bean: ShareCodeBean) {
        // The dialog is built once per activity. Later calls show it again with their own QR code.
        if (shareDialog == null) {
            val dialog = DataBindingDialog<DialogInviteBinding>(this, R.layout.dialog_invite)
            dialog.binding.titleText.text = "${UserInfoCache.getInstance().salesmanNickName}邀请"
            dialog.binding.closeButton.setOnClickListener { dialog.dismiss() }
            dialog.binding.roleText.text = if (inviteType == 0) "扫码成为服务商" else "扫码成为业务员"
            dialog.binding.saveButton.setOnClickListener {
                // Launched in the lifecycle scope, so the capture sequence is cancelled if the
                // activity is destroyed partway through.
                lifecycle.coroutineScope.launch {
                    showMessageDialog("图片生成中")
                    // The close and save buttons are hidden so the captured bitmap holds only the
                    // title, role and QR code. They are shown again below so the next show of the
                    // dialog still has them.
                    dialog.binding.closeButton.visibility = View.GONE
                    dialog.binding.saveButton.visibility = View.GONE
                    delay(100)
                    dialog.dismiss()
                    delay(300)
                    val result = ImageUtils.save2Album(
                        ImageUtil.viewToBitmap(dialog.binding.root),
                        Bitmap.CompressFormat.PNG
                    )
                    dialog.binding.closeButton.visibility = View.VISIBLE
                    dialog.binding.saveButton.visibility = View.VISIBLE
                    dismissLoading()
                    // ImageUtils.save2Album returns the saved file, or null when compressing or
                    // writing fails.
                    if (result != null) {
                        ToastUtils.showShort("图片已保存至相册")
                    } else {
                        ToastUtils.showShort("图片保存失败")
                    }
                }
            }
            shareDialog = dialog
        }
        // Builds a 100dp square QR image of the registration link, with the share code appended as
        // the shareCode query parameter.
        val qrBitmap = QrCodeUtil.createQrCode(
            H5Urls.registerOutLinkUrl + "?shareCode=${bean.shareCode}",
            SizeUtils.dp2px(100f),
            SizeUtils.dp2px(100f)
        )
        // The dialog is non-null here because the block above assigns it whenever it was missing.
        shareDialog!!.binding.qrImage.setImageBitmap(qrBitmap)
        shareDialog?.show()
    }

    /**
     * Sends the current text of the phone field and inviteType to the pay service. Each successful
     * reply reopens the shared dialog with the new code.
     */
    private fun requestShareCode() {
        val requestBody = RequestParams()
            .put("phone", binding.etMobile.text.toString())
            .put("type", inviteType)
            .toRequestBody()
        CombinePayRepository.getInstance().getPayService().generateShareCode(requestBody)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ResultSubscriber<DataBean<ShareCodeBean>>(this, true) {

                override fun onSuccess(bean: DataBean<ShareCodeBean>) {
                    // Only the data payload of the wrapper is passed on to build the QR code.
                    showShareDialog(bean.data)
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (inviteType == 0) {
            titleView.setTitle("邀请下级代理商")
            binding.tipsText.text = "每次邀请下级代理商，需输入受邀人手机号，生成对应的邀请链接。"
        } else {
            titleView.setTitle("邀请业务员")
            binding.tipsText.text = "每次邀请业务员，需输入受邀人手机号，生成对应的邀请链接。"
        }
        binding.confirmButton.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            requestShareCode()
        }
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Enables confirm only at 11 or more characters, so 10 digits leaves it disabled
                // and 11 enables it.
                binding.confirmButton.isEnabled = s?.length!! >= 11
            }
        })
        binding.etMobile.requestFocus()
        // The field gets focus but the soft keyboard is hidden, so the cursor waits there without
        // covering the screen.
        KeyboardUtils.hideSoftInput(binding.etMobile)
    }

    override fun getLayoutId(): Int = R.layout.activity_invite

    override fun initPresenterAndRefresh() {
        super.initPresenterAndRefresh()
        // A missing extra falls back to 0, the sub-agent invite.
        inviteType = intent.getIntExtra("EXTRA_TYPE", 0)
    }

    companion object {

        /**
         * Writes the type under the same EXTRA_TYPE key that initPresenterAndRefresh reads.
         */
        fun start(activity: Activity, type: Int) {
            val intent = Intent(activity, InviteActivity::class.java)
            intent.putExtra("EXTRA_TYPE", type)
            activity.startActivity(intent)
        }
    }
}
