/*
 * Resumes a waiting coroutine with the decor view's root window insets once that view gets
 * attached to a window. On either attach or detach, the listener unregisters itself.
 */
package com.ixdevo.android.ykedge

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AttachStateListener(
    private val decorView: View,
    private val continuation: CancellableContinuation<WindowInsetsCompat?>,
) : View.OnAttachStateChangeListener {

    private var attached = false

    override fun onViewAttachedToWindow(v: View) {
        // Removing the listener before resuming, together with the attached flag, keeps a repeated
        // attach event from resuming the continuation a second time.
        decorView.removeOnAttachStateChangeListener(this)
        if (!attached) {
            attached = true
            continuation.resume(ViewCompat.getRootWindowInsets(decorView))
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        decorView.removeOnAttachStateChangeListener(this)
    }
}
