/*
 * Base for observers that react to media store changes by reading the newest matching row.
 * register subscribes to the URI from getContentUri. Each onChange then queries that URI with the
 * subclass's columns, selection and sort order. It passes the subclass either an error message or
 * the first row, converted to an array in column order. Callbacks run on the thread of the Handler
 * given to the constructor.
 */
package com.ixdevo.android.screenshotwatcher

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler

abstract class MediaStoreObserver(private val context: Context, uiHandler: Handler) : ContentObserver(uiHandler) {

    /**
     * Fills one slot per declared column, in declaration order. A type other than String, long,
     * int or double leaves its slot null, and null columns yield an empty array.
     */
    private fun readRow(cursor: Cursor): Array<Any?> {
        var arrayIndex = 0
        val columnNameIndexes: Array<out String>? = getColumnNames()
        val columnTypes: Array<out Class<*>>? = getColumnTypes()
        val data: Array<Any?> = arrayOfNulls(columnNameIndexes?.size ?: 0)

        columnNameIndexes?.forEach {
            val index = cursor.getColumnIndex(it)
            // Names and types come from the same getColumns list of pairs, one pair per column, so
            // each index lines up.
            val clazz = columnTypes!![arrayIndex]
            if (clazz == String::class.java) {
                data[arrayIndex] = cursor.getString(index)
            } else if (clazz == Long::class.java) {
                data[arrayIndex] = cursor.getLong(index)
            } else if (clazz == Int::class.java) {
                data[arrayIndex] = cursor.getInt(index)
            } else if (clazz == Double::class.java) {
                data[arrayIndex] = cursor.getDouble(index)
            }
            arrayIndex++
        }
        return data
    }

    private fun getColumnNames(): Array<String>? {
        return getColumns()?.map { pair -> pair.first }?.toTypedArray()
    }


    private fun getColumnTypes(): Array<Class<*>>? {
        return getColumns()?.map { pair -> pair.second }?.toTypedArray()
    }

    open fun getColumns(): Array<Pair<String, Class<*>>>? {
        return null
    }

    open fun getSortOrder() : String? {
        return null
    }

    open fun getSelection() : String? {
        return null
    }

    open fun getSelectionArgs() : Array<String> ? {
        return null
    }

    abstract fun getContentUri(): Uri

    abstract fun onError(errorMsg: String)

    abstract fun onResult(content: Array<Any?>)

    open fun register() {
        // Changes under descendant URIs are not reported because notifyForDescendants is false.
        context.contentResolver.registerContentObserver(
                getContentUri(), false,
                this
        )
    }

    open fun unregister() {
        context.contentResolver.unregisterContentObserver(this)
    }


    override fun onChange(selfChange: Boolean) {
        val cursor = context.contentResolver.query(
                getContentUri(),
                getColumnNames(),
                getSelection(),
                getSelectionArgs(),
                getSortOrder(),
        )
        if (cursor == null) {
            onError("cursor 为空")
            return
        }

        cursor.use {
            // An empty result reports an error instead of calling onResult.
            if (!it.moveToFirst()) {
                return onError("cursor 没有数据")
            }

            onResult(readRow(it))
        }
    }


}
