/*
 * Extension shortcuts that forward an ImageView load to the loader registered under the default
 * tag, so they throw until setupLoader has registered one. The block runs once per call, and the
 * Builder it returns, or null by default, is passed straight to the loader.
 */
package com.ixdevo.common.loader

import android.graphics.Bitmap
import android.widget.ImageView


/**
 * 加载资源图片
 * @param resId mipmap
 */
fun ImageView.loadResource(resId: Int, block: () -> ImageLoaderHelper.Builder? = { null }) {
    ImageLoaderHelper.instance.getLoader().loadResource(this, resId, block())
}

/**
 * 加载网络图片
 * @param url 图片地址
 */
fun ImageView.loadUrl(url: String, block: () -> ImageLoaderHelper.Builder? = { null }) {
    ImageLoaderHelper.instance.getLoader().loadUrl(this, url, block())
}

/**
 * 加载本地图片File存储路径
 * @param filePath 图片地址
 */
fun ImageView.loadFile(filePath: String, block: () -> ImageLoaderHelper.Builder? = { null }) {
    ImageLoaderHelper.instance.getLoader().loadFile(this, filePath, block())
}

/**
 * 加载图片
 * @param bitmap 图片
 */
fun ImageView.loadBitmap(bitmap: Bitmap, block: () -> ImageLoaderHelper.Builder? = { null }) {
    ImageLoaderHelper.instance.getLoader().loadBitmap(this, bitmap, block())
}
