package com.ixdevo.shouyintongagent.utils.picture

/**
 * 把 onActivityResult 转交给 ActivityResultCallback 的 Activity
 */
interface ActivityResultHost {
    fun setActivityResultCallback(callback: ActivityResultCallback)
}
