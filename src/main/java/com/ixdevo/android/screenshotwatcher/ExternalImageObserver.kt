/*
 * Reports screenshots from the external image store by reusing every check of the internal image
 * observer and changing only the queried URI.
 */
package com.ixdevo.android.screenshotwatcher

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore

class ExternalImageObserver(context: Context, uiHandler: Handler, onScreenShot: (path: String) -> Unit)
    : InternalImageObserver(context, uiHandler, onScreenShot) {

    override fun getContentUri(): Uri {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

}
