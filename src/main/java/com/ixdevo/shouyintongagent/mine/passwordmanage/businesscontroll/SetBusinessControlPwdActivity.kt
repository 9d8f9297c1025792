/*
 * Sets a new business-control password, or changes an existing one, depending on whether an
 * oldPassword extra was passed to start. Submitting checks both entries with PasswordValidator,
 * encrypts them with PasswordEncryptor, and sends a set or modify request through
 * CombinePayRepository's payService. The inner ResultSubscriber observers handle each success.
 * After a first-time set, a dialog offers to turn the control on with one more state-change
 * request. Back, home, the dialog's decline and every success path end in finishWithResult, which
 * returns the changedPassword and changedState flags to the caller as RESULT_OK extras.
 */
package com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.databinding.ActivitySetBusinessControlPwdBinding
import com.ixdevo.shouyintongagent.databinding.DialogCommonTwoButtonBinding
import com.ixdevo.shouyintongagent.dialog.DataBindingDialog
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import com.ixdevo.util.EnableButtonWatcher

class SetBusinessControlPwdActivity : BaseBindingActivity<ActivitySetBusinessControlPwdBinding, BasePresenter<*>>() {

    /**
     * 旧密码
     * 新设置时为 null
     */
    private val oldPassword: String? by lazy {
        // Null when start was called with null, which puts the screen in set mode. Because it is
        // lazy, the intent is read on first use rather than at construction.
        intent.getStringExtra("oldPassword")
    }

    private val isPasswordNotSet: Boolean
        get() = oldPassword == null

    /**
     * 密码是否发生变化
     */
    private var changedPassword = false

    /**
     * Becomes true only when ChangeStateObserver succeeds. It is returned to the caller as the
     * changedState extra.
     */
    private var changedState = false

    override fun getLayoutId(): Int = R.layout.activity_set_business_control_pwd

    override fun initData(savedInstanceState: Bundle?) {
        EnableButtonWatcher.create(binding.btnConfirm, binding.etPwd, binding.etPwdAgain)
        // The title shows the current mode: set when there is no old password, modify otherwise.
        title = getString(if (isPasswordNotSet) R.string.set_supervisor_password else R.string.modify_supervisor_password)
        binding.btnConfirm.setOnClickListener { _ -> validateAndSubmit() }
    }

    private fun validateAndSubmit() {
        val pwd = binding.etPwd.realText
        val passwordAgain = binding.etPwdAgain.realText
        // A result of 0 means the input is valid; any other value is a string resource for the
        // toast. oldPassword, which is null in set mode, is passed in as well.
        val validateError = PasswordValidator.validateNewPassword(pwd, passwordAgain, oldPassword)
        if (validateError != 0) {
            showToastRes(validateError)
            return
        }
        // The same mode test as the title decides which request is sent.
        if (isPasswordNotSet) {
            setPassword(pwd)
        } else {
            modifyPassword(pwd)
        }
    }

    /**
     * 设置密码
     */
    private fun setPassword(password: String) {
        // Set mode sends only the new password, encrypted.
        val params = RequestParams().put("password", PasswordEncryptor.encrypt(password)).toRequestBody()
        CombinePayRepository.getInstance().payService
            .setBusinessControlPassword(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SetPasswordObserver())
    }

    /**
     * 修改密码
     */
    private fun modifyPassword(password: String) {
        // This path runs only when isPasswordNotSet is false, so oldPassword is non-null here and
        // is encrypted along with the new password.
        val params = RequestParams()
            .put("password", PasswordEncryptor.encrypt(password))
            .put("oldPassword", PasswordEncryptor.encrypt(oldPassword))
            .toRequestBody()
        CombinePayRepository.getInstance().payService
            .modifyBusinessControlPassword(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(ModifyPasswordObserver())
    }

    private fun showTurnOnDialog() {
        // This local binding hides the activity's binding, so inside this function binding refers
        // to the dialog's views.
        val dialog = DataBindingDialog<DialogCommonTwoButtonBinding>(this, R.layout.dialog_common_two_button)
        val binding = dialog.binding
        binding.tvTitle.text = getString(R.string.turn_on_control)
        binding.tvContent.text = getString(R.string.turn_on_supervisor_password_tips)

        binding.tvCancel.text = getString(R.string.not_turn_on_now)
        // Declining still finishes with changedPassword true, so the caller learns the password
        // was set even though the control stays off.
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            finishWithResult()
        }
        binding.tvConfirm.text = getString(R.string.turn_on_now)
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            turnOnBusinessControl()
        }
        dialog.show()
    }

    private fun turnOnBusinessControl() {
        // Called only from the dialog's confirm button, after a first-time set has succeeded.
        val params = RequestParams().put("modifyState", 1).toRequestBody()
        CombinePayRepository.getInstance().payService
            .changeBusinessControlState(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(ChangeStateObserver())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        YkAutoTrackHelper.trackMenuItem(this, item)
        // The up button finishes through finishWithResult rather than the default handling, so the
        // caller still receives both flags.
        return if (item.itemId == android.R.id.home) {
            finishWithResult()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        finishWithResult()
    }

    private fun finishWithResult() {
        // 设置好返回的状态
        setResult(RESULT_OK, Intent().apply {
            putExtra("changedPassword", changedPassword)
            putExtra("changedState", changedState)
        })
        finish()
    }

    inner class SetPasswordObserver : ResultSubscriber<BaseBean>(this@SetBusinessControlPwdActivity, true) {
        /**
         * Unlike the modify path, this does not finish. The screen stays open until a choice is
         * made in the turn-on dialog.
         */
        override fun onSuccess(baseBean: BaseBean) {
            showText(getString(R.string.password_set_success))
            changedPassword = true
            showTurnOnDialog()
        }
    }

    inner class ModifyPasswordObserver : ResultSubscriber<BaseBean>(this@SetBusinessControlPwdActivity, true) {
        /**
         * The modify path finishes right away and does not offer to turn the control on.
         */
        override fun onSuccess(baseBean: BaseBean) {
            showToastRes(R.string.password_modify_successful)
            changedPassword = true
            finishWithResult()
        }
    }

    inner class ChangeStateObserver : ResultSubscriber<BaseBean>(this@SetBusinessControlPwdActivity, true) {
        override fun onSuccess(baseBean: BaseBean) {
            showText(getString(R.string.supervisor_password_has_turn_on))
            changedState = true
            finishWithResult()
        }
    }

    companion object {
        /**
         * Pass null for oldPassword to get set mode, or the current password to get modify mode.
         * The flags come back in the caller's onActivityResult under requestCode.
         */
        fun start(activity: Activity, requestCode: Int, oldPassword: String?) {
            Intent(activity, SetBusinessControlPwdActivity::class.java).let {
                it.putExtra("oldPassword", oldPassword)
                activity.startActivityForResult(it, requestCode)
            }
        }
    }
}
