/*
 * Registers a cipher provider class with SmSdk when the system creates this ContentProvider.
 * Android creates providers at process start, before Application.onCreate, so the registration is
 * in place early. Every data operation is a no-op that returns 0 or null. Each method wraps its
 * body in a matching pair of AppMethodBeat.i/o calls with one id.
 */
package com.ixdevo.module.gm

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.sm.api.SmSdk

/**
 * 启动的时候提前注入加解密
 */
class AfSmEnvProvider : ContentProvider() {

    /**
     * Deletes nothing and reports zero affected rows.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        AppMethodBeat.i(66469)
        AppMethodBeat.o(66469)
        return 0
    }

    override fun getType(uri: Uri): String? {
        AppMethodBeat.i(66467)
        AppMethodBeat.o(66467)
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        AppMethodBeat.i(66468)
        AppMethodBeat.o(66468)
        return null
    }

    /**
     * Registers the GmProvider class, not an instance, with SmSdk. Returning true tells the system
     * the provider loaded.
     */
    override fun onCreate(): Boolean {
        AppMethodBeat.i(66465)
        SmSdk.setCipherProvider(GmProvider::class.java)
        AppMethodBeat.o(66465)
        return true
    }

    /**
     * No cursor is ever produced, so callers get null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        AppMethodBeat.i(66466)
        AppMethodBeat.o(66466)
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        AppMethodBeat.i(66471)
        AppMethodBeat.o(66471)
        return 0
    }
}
