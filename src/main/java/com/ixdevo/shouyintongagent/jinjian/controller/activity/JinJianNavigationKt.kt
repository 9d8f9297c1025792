/*
 * Drives the overlay navigation stack of JinJianHostActivity and shows the duplicate-certificate
 * dialog. navigateToPopRoute makes the overlay visible, pushes a route onto it and registers a
 * destination listener. That listener, in onPopDestinationChanged, unregisters itself and hides
 * the overlay once the stack is back at its PopControllerFragment root. popPopController steps
 * back one destination, which eventually triggers that hide. The listener is kept in a file-level
 * variable, so all host activity instances share one slot.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.setAnim
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startFragmentNoResult
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.common.app.fragment.BaseFragment
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.jinjian.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private var navigationMode = 1
/**
 * Top-level state that outlives any single activity; it is cleared only by being replaced, never
 * set back to null.
 */
private var destinationListener: NavController.OnDestinationChangedListener? = null

fun BaseFragment.navigateToPopRoute(route: String, bundle: Bundle? = null) {
    AppMethodBeat.i(37838)
    val activity = requireActivity()
    // Called from a fragment hosted by another activity, the helper does nothing.
    if (activity !is JinJianHostActivity) {
        AppMethodBeat.o(37838)
        return
    }
    // The overlay is shown before the route is pushed; only onPopDestinationChanged hides it
    // again.
    activity.mPopContainerView.visibility = View.VISIBLE
    activity.mNavPopContainerView.startFragmentNoResult(route) {
        AppMethodBeat.i(37812)
        // A null bundle is replaced with an empty one, so the destination always receives
        // arguments.
        setBundle(bundle ?: Bundle())
        setAnim {
            AppMethodBeat.i(37803)
            enterAnim = R.anim.anim_open_bottom_top
            exitAnim = R.anim.anim_open_exit_nothing
            popEnterAnim = R.anim.anim_open_exit_nothing
            popExitAnim = R.anim.anim_close_top_bottom
            AppMethodBeat.o(37803)
        }
        AppMethodBeat.o(37812)
    }
    // Each call replaces the listener stored in destinationListener, which is removed
    // later.
    val listen = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        onPopDestinationChanged(activity, controller, destination, arguments)
    }
    destinationListener?.let {
        activity.mNavPopContainerView.findNavController().removeOnDestinationChangedListener(it)
    }
    destinationListener = listen
    activity.mNavPopContainerView.findNavController().addOnDestinationChangedListener(listen)
    AppMethodBeat.o(37838)
}

private fun onPopDestinationChanged(
    activity: JinJianHostActivity,
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?
) {
    AppMethodBeat.i(37855)
    // Back at the pop stack's root: stop listening and hide the overlay after a short delay.
    if (destination.label == "PopControllerFragment") {
        destinationListener?.let {
            activity.mNavPopContainerView.findNavController()
                .removeOnDestinationChangedListener(it)
        }
        // Runs in the activity's coroutine scope. The listener has already been removed, so
        // changes during the 300 ms wait are not handled here.
        activity.launch {
            delay(300L)
            activity.mPopContainerView.visibility = View.GONE
        }
    }
    AppMethodBeat.o(37855)
}


fun BaseFragment.popPopController() {
    AppMethodBeat.i(37848)
    val activity = requireActivity()
    if (activity !is JinJianHostActivity) {
        AppMethodBeat.o(37848)
        return
    }
    // The overlay is not hidden here; it is hidden when the listener sees the stack reach its
    // root.
    activity.mNavPopContainerView.findNavController().navigateUp()
    AppMethodBeat.o(37848)
}

fun JinJianHostActivity.showRepeatCertificateDialog(certificateText: List<String>?, fields: HashMap<String, Any>) {
    AppMethodBeat.i(37853)
    // A dialog that is still showing blocks a new one, while a dismissed one is replaced.
    managerDialog?.let {
        if (it.isShowing) {
            AppMethodBeat.o(37853)
            return@showRepeatCertificateDialog
        }
    }
    val showContent = StringBuilder()
    // Only the first two entries are used: ["A","B","C"] gives "A，B。" and ["A"] gives "A。", while
    // null or an empty list leaves the content empty.
    if (certificateText?.isNotEmpty() == true) {
        showContent.append(certificateText[0])
        if (certificateText.size > 1) {
            showContent.append("，")
            showContent.append(certificateText[1])
        }
        showContent.append("。")
    }
    managerDialog = ManagerDialog.Builder(this)
        .setTitle(getString(R.string.repeat_certificate_dialog_title1))
        .setContent(showContent.toString())
        .setContentGravity(Gravity.START)
        .setContentColor(resources.getColor(R.color.red_fe2d))
        .setSubContent(getString(R.string.repeat_certificate_dialog_sub_content))
        .setSubContentGravity(Gravity.START)
        .setNegativeVisibility(false)
        .setPositiveText(getString(R.string.action_has_known))
        .setOnPositiveListener { dialog, which ->
            AppMethodBeat.i(37857)
            YkAutoTrackHelper.trackDialog(dialog, which)
            dialog.dismiss()
            // The identity fields are submitted only from the positive button, after the dialog is
            // dismissed; the negative button is hidden.
            mViewModel.updateMerchantIdentityInfo(fields)
            AppMethodBeat.o(37857)
        }
        .show()
    AppMethodBeat.o(37853)
}
