package com.ixdevo.android.scan_camera.st.ocr

import android.content.Context
import android.graphics.Rect
import com.sensetime.senseid.sdk.ocr.common.type.Size

/**
 * 实时识别引擎：init 后由 feed 送入相机预览帧，识别结果或错误通过 init 的 block 回调。
 * release 后不再处理帧，直到 start 重新启动。
 */
internal interface ScanEngine {
    fun init(context: Context, @ScanType scanType: Int, block: (ScanResult) -> Unit)

    fun start()

    fun feed(context: Context, data: ByteArray, size: Size, rect: Rect, orientation: Int)

    fun release()
}
