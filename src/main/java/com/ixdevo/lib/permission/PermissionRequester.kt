/*
 * Runs one permission request as a chain of callbacks. It shows an explanation dialog from
 * PermissionDialogHelper, then makes the system request through PermissionUtils, then shows a
 * second helper dialog with the deny-forever text when a permission was refused permanently.
 * request only unpacks a PermissionScene into requestWithTips, which wires these steps in that
 * order. The object keeps no state, and every result travels through the lambdas.
 */
package com.ixdevo.lib.permission

import android.content.Context
import androidx.core.util.Pair
import com.blankj.utilcode.util.PermissionUtils
import com.ixdevo.module.privacydialog.PermissionDialogHelper

object PermissionRequester {

    /**
     * 请求权限
     * @param context 上下文
     * @param permission 场景：请求拍照还是读取存储等
     * @param block 有无获取到权限
     */
    fun request(context: Context, permission: PermissionScene, block: ((Boolean) -> Unit)) {
        requestWithTips(
            context,
            permission.key,
            permission.tips,
            permission.denyTips,
            permission.denyForeverTips,
            permission.description,
            permission.permissions,
            block
        )
    }

    private fun requestWithTips(
        context: Context,
        key: String,
        tips: String,
        denyTips: String,
        denyForeverTips: String,
        description: List<Pair<String, String>>,
        permissions: Array<out String>,
        callback: ((Boolean) -> Unit)
    ) {
        // A false from the explanation step ends the flow with false, and the system is never
        // asked.
        showRationaleDialog(context, key, tips, denyTips, description) {
            if (!it) {
                callback.invoke(false)
                return@showRationaleDialog
            }
            // Both non-true answers give the caller false. Only null also opens the deny-forever
            // dialog, which is shown before the caller is told.
            checkAndRequest(permissions) {
                if (it != true) {
                    if (it == null) {
                        showPermissionDialog(context, denyForeverTips, permissions)
                    }
                    callback.invoke(false)
                    return@checkAndRequest
                }
                callback.invoke(true)
            }
        }
    }

    // 请求提示弹窗
    private fun showRationaleDialog(
        context: Context,
        key: String,
        tips: String,
        denyTips: String,
        description: List<Pair<String, String>>,
        callback: ((Boolean) -> Unit)
    ) {
        // When the helper returns true, callback(true) is sent at once, without waiting for either
        // button handler below.
        val show = PermissionDialogHelper.showPermissionRequestDialog(context, key,
            context.resources.getColor(R.color.colorPrimary), description, tips, denyTips,
            object : PermissionDialogHelper.PermissionCallback {

                // The deny handler forwards true and the agree handler forwards false, and each
                // returns that same value to the helper.
                override fun getDenyResult(): Boolean {
                    callback.invoke(true)
                    return true
                }

                override fun getAgreeResult(): Boolean {
                    callback.invoke(false)
                    return false
                }
            }
        )
        if (show) {
            callback.invoke(true)
        }
    }

    // 请求受限弹窗
    private fun showPermissionDialog(
        context: Context,
        denyForeverTips: String,
        permissions: Array<out String>
    ) {
        PermissionDialogHelper.showPermissionDialog(
            context,
            context.resources.getColor(R.color.colorPrimary),
            permissions,
            denyForeverTips
        )
    }


    // 向系统发起权限申请；永久拒绝时回调 null
    private fun checkAndRequest(permissions: Array<out String>, callback: (Boolean?) -> Unit) {
        // When every permission is already granted, the callback runs synchronously and no system
        // request is made.
        if (PermissionUtils.isGranted(*permissions)) {
            callback(true)
        } else {
            PermissionUtils.permission(*permissions).callback(object : PermissionUtils.FullCallback {

                override fun onGranted(granted: MutableList<String>) {
                    callback.invoke(true)
                }

                override fun onDenied(
                    deniedForever: MutableList<String>,
                    denied: MutableList<String>
                ) {
                    // A permanent refusal wins, so null is reported even if other permissions in
                    // the same request were only denied.
                    if (deniedForever.isNotEmpty()) {
                        callback.invoke(null)
                        return
                    }
                    callback.invoke(false)
                }
            }).request()
        }
    }
}
