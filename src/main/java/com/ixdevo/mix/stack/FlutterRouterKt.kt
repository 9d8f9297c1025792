/*
 * Extensions on FlutterStackManager: openFlutter starts FlutterHostActivity with the Flutter route
 * and optional params in the intent extras, and isInitFinish returns the manager's
 * engineAlreadyReady flag.
 */
package com.ixdevo.mix.stack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.mix.stack.app.FlutterHostActivity

/** 打开Flutter页面*/
fun FlutterStackManager.openFlutter(
    context: Context,
    flutterRoute: String,
    params: HashMap<String, String>?
) {
    AppMethodBeat.i(21038)
    val intent = Intent(context, FlutterHostActivity::class.java)
    val bundle = Bundle()
    bundle.putString("route", flutterRoute)
    // Params are stored only when non-null and non-empty, so the host reads a null "params" extra
    // otherwise.
    if (params != null && params.isNotEmpty()) bundle.putSerializable("params", params)
    intent.putExtras(bundle)

    context.startActivity(intent)
    AppMethodBeat.o(21038)
}

fun FlutterStackManager.isInitFinish(): Boolean {
    AppMethodBeat.i(21050)
    // apply lets the Matrix exit marker run before the flag is returned unchanged.
    return engineAlreadyReady.apply {
        AppMethodBeat.o(21050)
    }
}
