/*
 * Shows the password management screen: a login-password row, a business-control password row with
 * an info icon, and a control switch, backed by a BusinessControlPresenter. initData wires the
 * clicks and calls presenter.fetchData. Of the view callbacks, setControlState fills the control
 * section, and setControlStatus asks for a six-character password before updateControl.
 * onPasswordChanged and showScreenshotTip lead to SetBusinessControlPwdActivity. The
 * passwordDialog field is the state shared by setControlStatus, showLoading and hideLoading.
 * Results from the setting page return under REQUEST_EDIT_LIMIT and trigger a reload when a change
 * is reported.
 */
package com.ixdevo.shouyintongagent.mine.passwordmanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.bean.BusinessControlState
import com.ixdevo.shouyintongagent.databinding.ActivityPasswordManageBinding
import com.ixdevo.shouyintongagent.databinding.DialogCommonOneButtonBinding
import com.ixdevo.shouyintongagent.databinding.DialogCommonTwoButtonBinding
import com.ixdevo.shouyintongagent.dialog.DataBindingDialog
import com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll.ResetBusinessControlPwdActivity
import com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll.SetBusinessControlPwdActivity
import com.ixdevo.shouyintongagent.password.modify.ModifyPasswordActivity
import com.ixdevo.widget.safekeyboard.NumberKeyboard

class PasswordManageActivity :
    BaseBindingActivity<ActivityPasswordManageBinding, PasswordManageContract.PasswordManagePresenter>(),
    PasswordManageContract.PasswordManageView {
    companion object {
        /**
         * Request code shared by showScreenshotTip, which starts SetBusinessControlPwdActivity
         * with it, and onActivityResult, which reacts only to results carrying it.
         */
        private const val REQUEST_EDIT_LIMIT = 8000
    }

    /**
     * Holds the keyboard dialog built by setControlStatus so showLoading can close it and
     * hideLoading can clear its inputs; null when no dialog is tracked.
     */
    private var passwordDialog: Dialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_password_manage
    }

    override fun createPresenter(): BusinessControlPresenter {
        AppMethodBeat.i(6553);
        val businessControlPresenter = BusinessControlPresenter()
        AppMethodBeat.o(6553);
        return businessControlPresenter
    }

    override fun initData(bundle: Bundle?) {
        AppMethodBeat.i(6552);
        binding.culLoginPwd.setRightButtonTextEnable(false)
        binding.culLoginPwd.setOnClickListener {
            AppMethodBeat.i(6566);
            YkAutoTrackHelper.trackViewOnClick(it)
            openActivity(ModifyPasswordActivity::class.java)
            AppMethodBeat.o(6566);
        }

        binding.culBusinessControlPwd.setRightButtonTextEnable(false)
        binding.culBusinessControlPwd.setOnClickListener {
            AppMethodBeat.i(6567);
            YkAutoTrackHelper.trackViewOnClick(it)
            // This row opens no page itself; it only calls presenter.fetchControlState.
            presenter.fetchControlState()
            AppMethodBeat.o(6567);
        }

        binding.ivBusinessControl.setOnClickListener {
            AppMethodBeat.i(6568);
            YkAutoTrackHelper.trackViewOnClick(it)
            showBusinessControlInfo()
            AppMethodBeat.o(6568);
        }

        binding.nssBusinessControl.setOnClickListener {
            AppMethodBeat.i(6569);
            YkAutoTrackHelper.trackViewOnClick(it)
            // Passes the inverse of isChecked as read when the click is handled; e.g. a switch
            // reading true sends toggleControl(false).
            presenter.toggleControl(!binding.nssBusinessControl.isChecked)
            AppMethodBeat.o(6569);
        }
        presenter.fetchData()
        AppMethodBeat.o(6552);
    }

    private fun showBusinessControlInfo() {
        AppMethodBeat.i(6563);
        val dialog = DataBindingDialog<DialogCommonOneButtonBinding>(
            this,
            R.layout.dialog_common_one_button
        )
        val dialogBinding = dialog.binding
        // Here confirmText carries the business_control heading, while titleText carries the
        // understand label and is the view that dismisses the dialog.
        dialogBinding.confirmText.setText(R.string.business_control)
        dialogBinding.contentText.setText(R.string.business_control_tip)
        dialogBinding.titleText.setText(R.string.understand)
        dialogBinding.titleText.setOnClickListener {
            AppMethodBeat.i(6577);
            YkAutoTrackHelper.trackViewOnClick(it)
            dialog.dismiss()
            AppMethodBeat.o(6577);
        }
        dialog.show()
        AppMethodBeat.o(6563);
    }

    override fun setControlState(state: BusinessControlState?) {
        AppMethodBeat.i(6555);
        // A null state hides the whole control section; otherwise the row reads modify when a
        // password is set and not_set when none is, and the switch takes isTurnOnControl().
        if (null == state) {
            binding.layoutBusinessControl.visibility = View.GONE
        } else {
            binding.layoutBusinessControl.visibility = View.VISIBLE
            binding.culBusinessControlPwd.editView.setText(
                if (state.isPasswordSet()) R.string.modify else R.string.not_set
            )
            binding.nssBusinessControl.setCheckedNoEvent(state.isTurnOnControl())
        }
        AppMethodBeat.o(6555);
    }

    override fun setControlStatus(status: Int) {
        AppMethodBeat.i(6557);
        // The local passwordDialog shadows the field and is also stored in it, so later
        // showLoading and hideLoading calls act on this dialog.
        val passwordDialog: Dialog = BottomSheetDialog(this, R.style.SafeKeyboard_Theme_NumberKeyboard)
        this.passwordDialog = passwordDialog
        passwordDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Not cancelable and with its close button hidden, so within this screen it is closed only
        // by tvForgot, tvCancel or showLoading.
        passwordDialog.setCancelable(false)
        passwordDialog.setContentView(R.layout.dialog_number_keyboard_password)
        passwordDialog.show()
        val keyboard: NumberKeyboard = passwordDialog.findViewById(R.id.number_keyboard)
        keyboard.adjustParentLayout()
        passwordDialog.findViewById<android.widget.Button>(R.id.btn_close)?.visibility = View.GONE
        passwordDialog.findViewById<TextView>(R.id.tvForgot).setOnClickListener {
            AppMethodBeat.i(6570);
            YkAutoTrackHelper.trackViewOnClick(it)
            // Forgot closes the dialog and opens the reset page rather than the setting page.
            passwordDialog.dismiss()
            //忘记密码  调的业务管控密码设置页面
            ResetBusinessControlPwdActivity.start(this)
            AppMethodBeat.o(6570);
        }
        passwordDialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            AppMethodBeat.i(6571);
            YkAutoTrackHelper.trackViewOnClick(it)
            passwordDialog.dismiss()
            this@PasswordManageActivity.passwordDialog = null
            AppMethodBeat.o(6571);
        }
        passwordDialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            AppMethodBeat.i(6573);
            YkAutoTrackHelper.trackViewOnClick(it)
            // The trimmed keyboard text must be exactly 6 characters: e.g. "12345" shows the
            // toast, while "123456" calls updateControl with the status this dialog was opened
            // for.
            val password = keyboard.realText.trim()
            if (password.length == 6) {
                presenter.updateControl(status, password)
            } else {
                showToastRes(R.string.please_enter_6_number_password)
            }
            AppMethodBeat.o(6573);
        }
        AppMethodBeat.o(6557);
    }

    override fun showLoading() {
        AppMethodBeat.i(6558);
        // Starting a request closes the keyboard dialog and stops tracking it.
        passwordDialog?.dismiss()
        passwordDialog = null
        AppMethodBeat.o(6558);
    }

    override fun hideLoading() {
        AppMethodBeat.i(6559);
        // Clears the six input boxes of a dialog that is still tracked; once showLoading has run,
        // the field is null and nothing is cleared.
        passwordDialog?.let {
            it.findViewById<EditText>(R.id.edit1).setText("")
            it.findViewById<EditText>(R.id.edit2).setText("")
            it.findViewById<EditText>(R.id.edit3).setText("")
            it.findViewById<EditText>(R.id.edit4).setText("")
            it.findViewById<EditText>(R.id.edit5).setText("")
            it.findViewById<EditText>(R.id.edit6).setText("")
        }
        AppMethodBeat.o(6559);
    }

    override fun onPasswordChanged() {
        AppMethodBeat.i(6562);
        val dialog = DataBindingDialog<DialogCommonTwoButtonBinding>(
            this,
            R.layout.dialog_common_two_button
        )
        val dialogBinding = dialog.binding
        dialogBinding.tvTitle.setText(R.string.reminder)
        dialogBinding.tvContent.setText(R.string.please_set_supervisor_password_before_turning_on_control)
        dialogBinding.tvCancel.setText(R.string.cancel)
        dialogBinding.tvCancel.setOnClickListener {
            AppMethodBeat.i(6574);
            YkAutoTrackHelper.trackViewOnClick(it)
            dialog.dismiss()
            AppMethodBeat.o(6574);
        }
        dialogBinding.tvConfirm.setText(R.string.action_confirm)
        dialogBinding.tvConfirm.setOnClickListener {
            AppMethodBeat.i(6576);
            YkAutoTrackHelper.trackViewOnClick(it)
            dialog.dismiss()
            // Passes null, so SetBusinessControlPwdActivity starts with a null text argument.
            showScreenshotTip(null)
            AppMethodBeat.o(6576);
        }
        dialog.show()
        AppMethodBeat.o(6562);
    }

    override fun showScreenshotTip(s: String?) {
        AppMethodBeat.i(6556);
        SetBusinessControlPwdActivity.start(this, REQUEST_EDIT_LIMIT, s)
        AppMethodBeat.o(6556);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(6554);
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for this request code with RESULT_OK and an Intent whose changedPassword or
        // changedState extra is true. A missing extra counts as false, so e.g. a cancelled or
        // unchanged result leaves the screen as it is.
        if (requestCode == REQUEST_EDIT_LIMIT && resultCode == RESULT_OK && null != data) {
            if (data.getBooleanExtra("changedPassword", false)
                || data.getBooleanExtra("changedState", false)
            ) {
                presenter.fetchData()
            }
        }
        AppMethodBeat.o(6554);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
