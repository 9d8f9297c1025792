/*
 * Hides the soft keyboard from an Activity, Fragment or View. The Fragment version delegates to
 * its Activity. The Activity version picks a view to act on, falling back to a helper EditText
 * when nothing has focus, and passes it to the View version. The View version asks
 * InputMethodManager to hide input for that view's window token.
 */
package com.ixdevo.shouyintongagent.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.tencent.matrix.trace.core.AppMethodBeat

fun Activity.hideKeyboard() {
    AppMethodBeat.i(56360)
    var currentFocusedView: View? = this.window.currentFocus
    if (currentFocusedView == null) {
        // The tag lookup reuses an earlier helper EditText, so repeated calls add at most one, and
        // addView with width and height 0 keeps it invisible.
        val decorView = this.window.decorView
        // 没有焦点时借用一个隐藏的EditText来获取焦点
        currentFocusedView = decorView.findViewWithTag<View>("keyboardTagView")
                ?: EditText(this.window.context).apply {
                    tag = "keyboardTagView"
                    (decorView as ViewGroup).addView(this, 0, 0)
                }
        currentFocusedView.requestFocus()
    }
    currentFocusedView.hideKeyboard()
    AppMethodBeat.o(56360)
}

fun View.hideKeyboard() {
    AppMethodBeat.i(56354)
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    AppMethodBeat.o(56354)
}

fun Fragment.hideKeyboard() {
    AppMethodBeat.i(56356)
    requireActivity().hideKeyboard()
    AppMethodBeat.o(56356)
}
