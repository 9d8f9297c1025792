/*
 * Reads this app's display name, checks whether a permission is held, and opens the system
 * settings screen where it can be granted. The object keeps no state, so each call asks
 * PackageManager or the permission service afresh. Each public method wraps its body in
 * AppMethodBeat.i and AppMethodBeat.o with its own id. REQUEST_INSTALL_PACKAGES never reaches
 * checkSelfPermission. From API 26, hasPermission and openPermissionSettings route it to the
 * per-app install-from-unknown-sources check and screen.
 */
package com.ixdevo.permission.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.tencent.matrix.trace.core.AppMethodBeat

object PermissionUtils {

    /**
     * Runs once, when the object is first accessed, and only opens and closes trace id 67023.
     */
    init {
        AppMethodBeat.i(67023)
        AppMethodBeat.o(67023)
    }


    /**
     * Uses the localized label when labelRes is set, otherwise the non-localized label. Any
     * exception yields "App". The also block closes the trace call on both paths.
     */
    fun getAppName(context: Context): String {
        AppMethodBeat.i(67021)
        return try {
            // API 33 adds the PackageInfoFlags overload and deprecates the int one; both branches
            // pass flags 0, so only basic package data comes back.
            val packageInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    )
                }
            // labelRes 0 means the label is not a string resource, so the literal manifest label
            // is used; otherwise the resource is resolved for the current locale.
            val label = packageInfo.applicationInfo.labelRes
            if (label == 0) {
                packageInfo.applicationInfo.nonLocalizedLabel.toString()
            } else {
                context.resources.getString(label)
            }
        } catch (e: Exception) {
            "App"
        }.also {
            AppMethodBeat.o(67021)
        }
    }

    /**
     * True only when the permission is held at the moment of the call; nothing is cached, so a
     * caller coming back from settings must ask again.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        AppMethodBeat.i(67013)
        // REQUEST_INSTALL_PACKAGES is checked through canRequestPackageInstalls, which exists from
        // API 26 (O). Below that it is reported as granted.
        return if (permission == Manifest.permission.REQUEST_INSTALL_PACKAGES) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.packageManager.canRequestPackageInstalls()
            } else true
        } else {
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }.also {
            AppMethodBeat.o(67013)
        }
    }

    fun openPermissionSettings(context: Context, permission: String) {
        AppMethodBeat.i(67018)
        // From API 26 the unknown-sources screen for this package opens. Every other case opens
        // this app's details page.
        val intent = if (permission == Manifest.permission.REQUEST_INSTALL_PACKAGES) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The package: scheme narrows the screen to this app's own toggle instead of the
                // list of all apps.
                val uri = Uri.parse("package:${context.packageName}")
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Below API 26 the unknown-sources switch is not per app, so the app details
                    // page is the target here.
                    data = Uri.fromParts("package", context.packageName, null)
                }
            }
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
            }
        }
        // Throws ActivityNotFoundException if no installed activity handles the intent.
        context.startActivity(intent)
        AppMethodBeat.o(67018)

    }

}
