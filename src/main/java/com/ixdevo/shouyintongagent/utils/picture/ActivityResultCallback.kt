/*
 * Receives a result forwarded by a host; data is null when the finished screen set no result
 * Intent.
 */
package com.ixdevo.shouyintongagent.utils.picture

import android.content.Intent

/**
 * 接收宿主 Activity 的 onActivityResult
 */
interface ActivityResultCallback {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
