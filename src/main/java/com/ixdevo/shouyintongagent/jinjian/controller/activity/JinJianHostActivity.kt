/*
 * Hosts the merchant onboarding screens in two navigation containers: a main graph whose start
 * destination is chosen from intent extras, and an overlay graph inside popContainerView that
 * starts at popController. The extension functions in JinJianNavigationKt.kt push routes onto the
 * overlay and hide it again. initView copies the intent extras into the view model. The observers
 * set up in createObserver then load merchant info whenever the merchant id or head merchant id
 * becomes non-null. While the overlay is visible, back presses and clicks on the mask navigate up
 * in the overlay stack instead of leaving the activity.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.navInit
import com.ixdevo.android.router.ext.navRelease
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.common.app.activity.BaseVMActivity
import com.ixdevo.common.loading.enableViewModelLoading
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.controller.model.JinJianModel
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.utils.picture.ActivityResultCallback
import com.ixdevo.shouyintongagent.utils.picture.ActivityResultHost

/**
 * Also acts as an ActivityResultHost, forwarding onActivityResult to one registered callback.
 */
class JinJianHostActivity : BaseVMActivity<JinJianModel>(R.layout.activity_jinjian_host), ActivityResultHost {
    /**
     * Assigned in initView. The navigation helpers read it directly, so using it before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mNavPopContainerView: Fragment
    lateinit var mPopContainerView: LinearLayout
    /**
     * Kept so that showRepeatCertificateDialog can ignore a call while an earlier dialog is still
     * showing.
     */
    var managerDialog: ManagerDialog? = null

    override fun isAsyncLoadLayout(): Boolean {
        return false
    }

    private fun onMaskerClick(activity: JinJianHostActivity, view: View) {
        AppMethodBeat.i(37800)
        YkAutoTrackHelper.trackViewOnClick(view)
        // The mask only does something while the overlay is visible; if it is GONE or INVISIBLE,
        // the click is just tracked.
        if (activity.findViewById<LinearLayout>(R.id.popContainerView).visibility == View.VISIBLE) {
            activity.supportFragmentManager.findFragmentById(R.id.navPopContainerView)!!.findNavController().navigateUp()
        }
        AppMethodBeat.o(37800)
    }

    /**
     * Only one callback is held, so each setActivityResultCallback call replaces the previous one.
     */
    private var pictureHook: ActivityResultCallback? = null
    override fun setActivityResultCallback(hook: ActivityResultCallback) {
        AppMethodBeat.i(37793)
        pictureHook = hook
        AppMethodBeat.o(37793)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(37790)
        // The callback sees the result before the superclass does. With no callback set, only
        // super runs.
        pictureHook?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        AppMethodBeat.o(37790)
    }

    override fun createObserver() {
        AppMethodBeat.i(37783)
        enableViewModelLoading()
        // A null id, for example from a missing extra, makes no request; each non-null value
        // triggers one getMerchantInfo call.
        mViewModel.merchantId.observe(this) {
            AppMethodBeat.i(37759)
            it?.let { merchantId ->
                mViewModel.getMerchantInfo(merchantId, isHeadMerchant = false)
            }
            AppMethodBeat.o(37759)
        }
        // Same as above, but the result is loaded as the head merchant.
        mViewModel.headMerchantId.observe(this) {
            AppMethodBeat.i(37764)
            it?.let { merchantId ->
                mViewModel.getMerchantInfo(merchantId, isHeadMerchant = true)
            }
            AppMethodBeat.o(37764)
        }
        AppMethodBeat.o(37783)
    }

    override fun initView() {
        AppMethodBeat.i(37787)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        findViewById<View>(R.id.statusBarMargin).layoutParams.height = statusBarHeight
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
        mPopContainerView = findViewById(R.id.popContainerView)
        mNavPopContainerView = supportFragmentManager.findFragmentById(R.id.navPopContainerView)!!
        // With no extras at all, both ids become null and registerStep becomes null. If extras
        // exist but "current_step" is missing, getInt gives 0 rather than null.
        mViewModel.merchantId.value = intent.extras?.getString("merchant_id")
        mViewModel.headMerchantId.value = intent.extras?.getString("head_merchant_id")
        mViewModel.registerStep = intent.extras?.getInt("current_step")
        // Each of these flags falls back to false when the extras or the key are absent.
        mViewModel.identityEdited =
            intent.extras?.getBoolean("is_child_merchant_incoming") ?: false
        mViewModel.merchantSubmitted =
            intent.extras?.getBoolean("is_overdue_flow") ?: false
        mViewModel.identityVerified = intent.extras?.getBoolean("hide_select_alert")
            ?: false

        findViewById<View>(R.id.maskerFoo).setOnClickListener {
            onMaskerClick(this, it)
        }

        when {
            // The branches are checked in order, so merchantSubmitted wins. Submitted opens
            // identityInfo; not submitted and not edited opens jinJianDetailInfo; only edited and
            // not submitted reaches newAddStoreBase.
            mViewModel.merchantSubmitted -> {
                supportFragmentManager.findFragmentById(R.id.navContainerView)!!
                    .findNavController()
                    .navInit("syt_agent://jinjian/fragment/identityInfo")
            }

            !mViewModel.identityEdited -> {
                supportFragmentManager.findFragmentById(R.id.navContainerView)!!
                    .findNavController()
                    .navInit("syt_agent://jinjian/fragment/jinJianDetailInfo")
            }

            else -> {
                // Without a head merchant id the method returns here. Neither the main graph nor
                // the overlay graph is initialized, and the trace call is closed before returning.
                mViewModel.headMerchantId.value ?: run {
                    AppMethodBeat.o(37787)
                    return
                }
                // Only non-whitelisted sessions run authorizeOrCheck, and it runs before the main
                // graph starts.
                if (!UserInfoCache.getInstance().isWhitelist) {
                    mViewModel.authorizeOrCheck(mViewModel.headMerchantId.value!!)
                }
                supportFragmentManager.findFragmentById(R.id.navContainerView)!!
                    .findNavController()
                navInit@ Unit
                supportFragmentManager.findFragmentById(R.id.navContainerView)!!
                    .findNavController()
                    .navInit("syt_agent://jinjian/fragment/newAddStoreBase")
            }
        }
        supportFragmentManager.findFragmentById(R.id.navPopContainerView)!!
            .findNavController()
        // The overlay root popController is set up on every path except the early return above.
        // onPopDestinationChanged watches for this root's label to hide the overlay.
        mNavPopContainerView.findNavController().navInit("syt_agent://jinjian/fragment/popController")
        AppMethodBeat.o(37787)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(37789)
        // Only GONE lets the activity handle back normally; VISIBLE or INVISIBLE pops the overlay
        // stack instead.
        if (findViewById<LinearLayout>(R.id.popContainerView).visibility == View.GONE) {
            super.onBackPressed()
        } else {
            supportFragmentManager.findFragmentById(R.id.navPopContainerView)!!.findNavController().navigateUp()
        }
        AppMethodBeat.o(37789)
    }

    override fun onDestroy() {
        AppMethodBeat.i(37788)
        // Both controllers are released before super.onDestroy, while their fragments can still be
        // found by id.
        supportFragmentManager.findFragmentById(R.id.navContainerView)!!.findNavController()?.navRelease()
        supportFragmentManager.findFragmentById(R.id.navPopContainerView)!!.findNavController()?.navRelease()
        super.onDestroy()
        AppMethodBeat.o(37788)
    }
}
