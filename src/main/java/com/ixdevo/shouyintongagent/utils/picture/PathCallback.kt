/*
 * Delivers one picked image; path is non-null by type, while imageUrl may be null.
 */
package com.ixdevo.shouyintongagent.utils.picture

/**
 * 图片选择结果：本地路径，以及上传后的地址（未上传或上传失败为 null）
 */
interface PathCallback {
    fun onPathResult(path: String, imageUrl: String?)
}
