/*
 * Ties four media observers to one listener. The internal and external image observers report
 * through onScreenshotAdded, and the video observers report through onScreenshotRemoved. Each
 * observer gets a main-looper Handler, so listener calls run on the main thread. start registers
 * all four, and stop unregisters them.
 */
package com.ixdevo.android.screenshotwatcher

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * 截屏观察者
 */
class ScreenShotWatcher(context: Context, val onScreenListener: ScreenshotListener) {

    private val internalImageObserver = InternalImageObserver(context, Handler(Looper.getMainLooper())) {
        onScreenListener.onScreenshotAdded(it)
    }

    private val externalImageObserver = ExternalImageObserver(context, Handler(Looper.getMainLooper())) {
        onScreenListener.onScreenshotAdded(it)
    }

    private val externalVideoObserver = ExternalVideoObserver(context, Handler(Looper.getMainLooper())) {
            onScreenListener.onScreenshotRemoved(it)
    }

    private val internalVideoObserver = InternalVideoObserver(context, Handler(Looper.getMainLooper())) {
            onScreenListener.onScreenshotRemoved(it)
    }

    /**
     * 开始检测
     */
    fun start() {
        // Registering also resets each observer's cutoff time, so only media taken after this call
        // can fire.
        internalImageObserver.register()
        externalImageObserver.register()
        internalVideoObserver.register()
        externalVideoObserver.register()
    }

    /**
     * 结束检测
     */
    fun stop() {
        internalImageObserver.unregister()
        externalImageObserver.unregister()
        internalVideoObserver.unregister()
        externalVideoObserver.unregister()
    }

    companion object
}
