/*
 * Resets the business-control password using a phone verification code. The get-code label calls
 * presenter.loadControl, the confirm button sends the typed password and code to
 * presenter.saveControl, and presenter.loadPhone runs at startup to fill in the phone number. The
 * presenter answers through the view callbacks. showLoading locks the get-code label and starts a
 * 60-second countdown. hideLoading shows the success toast and closes the screen. The countdown
 * timer is kept in a field so onDestroy can cancel it.
 */
package com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.res.ResourcesCompat
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.databinding.ActivityResetBusinessControlPwdBinding
import com.ixdevo.util.EnableButtonWatcher

/**
 * 通过手机验证码重置密码
 */
class ResetBusinessControlPwdActivity : 
    BaseBindingActivity<ActivityResetBusinessControlPwdBinding, BusinessControlContract.BusinessControlPresenter>(),
    BusinessControlContract.BusinessControlView {

    /**
     * Stays null until showLoading first runs, so the safe call in onDestroy covers the case where
     * no code was ever requested.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_reset_business_control_pwd

    override fun createPresenter(): PasswordResetPresenter = PasswordResetPresenter()

    override fun initData(savedInstanceState: Bundle?) {
        EnableButtonWatcher.create(binding.btnConfirm, binding.etVerifyCode, binding.etPwd)

        binding.tvGetCode.setOnClickListener {
            presenter.loadControl()
        }

        binding.btnConfirm.setOnClickListener {
            presenter.saveControl(binding.etPwd.realText, binding.etVerifyCode.text.toString())
        }

        binding.ivPwdVisibility.setOnClickListener {
            // Each tap switches the field between masked and plain text. The icon follows the
            // state: ic_visibility while plain text is shown, ic_visibility_off while masked.
            if (binding.etPwd.isPasswordMasked()) {
                binding.etPwd.showPlainText()
                binding.ivPwdVisibility.setImageResource(R.drawable.ic_visibility)
            } else {
                binding.etPwd.showMaskedText()
                binding.ivPwdVisibility.setImageResource(R.drawable.ic_visibility_off)
            }

            // Puts the cursor after the last character after every toggle.
            binding.etPwd.setSelection(binding.etPwd.length())
        }

        // The phone number comes back through showScreenshotTip, which writes it into tvPhone.
        presenter.loadPhone()
    }

    /**
     * The text arrives already masked and is shown as is; no masking happens here.
     */
    override fun showScreenshotTip(phoneWithMask: String) {
        binding.tvPhone.text = phoneWithMask
    }

    override fun showLoading() {
        // Greys out and disables the label, so it cannot send a second request while the countdown
        // runs.
        binding.tvGetCode.apply {
            setTextColor(ResourcesCompat.getColor(resources, R.color.color_FFA2AFBD, null))
            isEnabled = false
        }
        // Runs 60000 ms with 1000 ms ticks. Integer division gives whole seconds: for example,
        // 59500 ms left shows as "59s".
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = "${millisUntilFinished / 1000}s"
            }

            // Restores the blue colour, re-enables the label and changes its text to reacquire, so
            // another code can be requested.
            override fun onFinish() {
                binding.tvGetCode.apply {
                    setTextColor(ResourcesCompat.getColor(resources, R.color.primary_blue, null))
                    isEnabled = true
                    setText(R.string.reacquire)
                }
            }
        }.apply { start() }
    }

    /**
     * Called after a successful save. It shows the reset-success toast and then closes the screen.
     */
    override fun hideLoading() {
        showToastRes(R.string.reset_success)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks do not keep writing to the views after the activity
        // is destroyed.
        countDownTimer?.cancel()
    }

    companion object {
        /**
         * Starts the screen with no extras and no request code, so nothing is returned to the
         * caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ResetBusinessControlPwdActivity::class.java))
        }
    }
}
