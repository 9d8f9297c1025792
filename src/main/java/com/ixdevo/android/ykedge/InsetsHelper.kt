/*
 * Reads a window's status bar, navigation bar and keyboard insets, and sets the status bar icon
 * appearance. Each suspend reader first calls awaitRootWindowInsets. If the decor view is
 * attached, that returns its root insets at once; otherwise it suspends until AttachStateListener
 * resumes it on attach. When no insets are available, bar visibility falls back to true, keyboard
 * visibility to false, and sizes to 0.
 */
package com.ixdevo.android.ykedge

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 读取窗口 insets（状态栏、导航栏、键盘）的工具。
 */
object InsetsHelper {

    /**
     * 状态栏（StatusBar）是否可见，取不到 insets 时视为可见
     */
    suspend fun isStatusBarVisible(window: Window): Boolean {
        val rootWindowInsets = awaitRootWindowInsets(window)
        return rootWindowInsets?.isVisible(WindowInsetsCompat.Type.statusBars()) ?: true
    }

    /**
     * 系统状态栏（StatusBar）区域顶边
     */
    suspend fun getSystemBarsTopInset(window: Window): Int {
        val rootWindowInsets = awaitRootWindowInsets(window)
        // The systemBars type covers the status and navigation bars together, so a bar that is
        // currently hidden adds nothing to this top value.
        return rootWindowInsets?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0
    }

    /**
     * 系统状态栏（StatusBar）区域顶边
     */
    suspend fun getSystemBarsTopInsetIgnoringVisibility(window: Window): Int {
        val rootWindowInsets = awaitRootWindowInsets(window)
        // Unlike getSystemBarsTopInset, a hidden bar still counts with the size it would take when
        // shown.
        return rootWindowInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())?.top ?: 0
    }

    /**
     * 虚拟按键（NavigationBar）是否可见，取不到 insets 时视为可见
     */
    suspend fun isNavigationBarVisible(window: Window): Boolean {
        val rootWindowInsets = awaitRootWindowInsets(window)
        return rootWindowInsets?.isVisible(WindowInsetsCompat.Type.navigationBars()) ?: true
    }

    /**
     * 虚拟按键（NavigationBar）区域底边
     */
    suspend fun getSystemBarsBottomInset(window: Window): Int {
        val rootWindowInsets = awaitRootWindowInsets(window)
        return rootWindowInsets?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
    }

    /**
     * 虚拟按键（NavigationBar）区域底边
     */
    suspend fun getSystemBarsBottomInsetIgnoringVisibility(window: Window): Int {
        val rootWindowInsets = awaitRootWindowInsets(window)
        return rootWindowInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
    }

    /**
     * 键盘是否可见
     */
    suspend fun isImeVisible(window: Window): Boolean {
        val rootWindowInsets = awaitRootWindowInsets(window)
        return rootWindowInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }

    /**
     * 键盘区域底边
     */
    suspend fun getImeBottomInset(window: Window): Int {
        val rootWindowInsets = awaitRootWindowInsets(window)
        // While the keyboard is hidden, the bottom inset is 0.
        return rootWindowInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0

    }

    /**
     * 设置状态栏是否使用浅色外观（深色图标）
     */
    fun setStatusBarLightAppearance(window: Window, lightStatusBar: Boolean) {
        // With the safe call, a null controller leaves the appearance unchanged.
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = lightStatusBar
        }
    }

    /**
     * 根据 window 是否已经 attachedToWindow 加以分别处理
     */
    suspend fun awaitRootWindowInsets(window: Window): WindowInsetsCompat? {
        val decorView = window.decorView
        // When the view is already attached, the insets are read directly without suspending, and
        // the result may still be null.
        if (decorView.isAttachedToWindow) return ViewCompat.getRootWindowInsets(window.decorView)
        // Suspends until attach; the listener resumes with the insets read at that moment.
        return suspendCancellableCoroutine { cont ->

            val listener = AttachStateListener(decorView, cont)
            decorView.addOnAttachStateChangeListener(listener)

            // If the caller is cancelled before attach, the listener is removed so that a later
            // attach cannot resume a cancelled continuation.
            cont.invokeOnCancellation {
                decorView.removeOnAttachStateChangeListener(listener)
            }
        }
    }
}
