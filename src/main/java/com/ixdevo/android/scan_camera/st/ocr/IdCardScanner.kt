/*
 * Wraps the ID card OCR SDK behind ScanEngine, in the same shape as the bank card scanner. init
 * copies the ID card model and the shared license from assets and starts the SDK with a listener.
 * It then applies scan options built from the caller's scanType. Only a full success or an error
 * reaches the caller's block as a ScanResult. A released flag blocks feed and repeated release
 * until start clears it.
 */
package com.ixdevo.android.scan_camera.st.ocr

import android.content.Context
import android.graphics.Rect
import android.util.Log
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode
import com.sensetime.senseid.sdk.ocr.common.type.Size
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil
import com.sensetime.senseid.sdk.ocr.id.IdCardApi
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.scan_camera.st.FilePaths
import java.io.File

internal class IdCardScanner : ScanEngine {
    /**
     * False until release. It gates frame feeding and keeps the SDK release call to once per
     * start.
     */
    private var released: Boolean = false
    /**
     * Resetting the flag lets feed reach the SDK again after an earlier release.
     */
    override fun start() {
        AppMethodBeat.i(51227)
        IdCardApi.start()//重新启动扫描引擎，恢复之前识别逻辑
        released = false
        AppMethodBeat.o(51227)
    }

    override fun init(context: Context, @ScanType scanType: Int, block: (ScanResult) -> Unit) {
        AppMethodBeat.i(51226)
        // The tag comes from the caller's context class, so errors are logged under that
        // component's name.
        val TAG = context.javaClass.simpleName
        //创建文件夹，用于存放从assets拷贝的授权文件和模型文件
        val file = File(FilePaths.FILE_PATH)
        // Makes sure the target directory, including its parents, exists before the two asset
        // copies write into it.
        if (!file.exists()) {
            file.mkdirs()
        }

        //把assets下的模型文件拷贝到FilePaths.FILE_PATH目录下
        FileUtil.copyAssetsToFile(
            context,
            "SenseID_Ocr_Idcard.model",
            FilePaths.FILE_PATH + "SenseID_Ocr_Idcard.model"
        )
        //把assets下的授权文件拷贝到FilePaths.FILE_PATH目录下
        FileUtil.copyAssetsToFile(
            context,
            "SenseID_OCR.lic",
            FilePaths.FILE_PATH + "SenseID_OCR.lic"
        )
        // Takes the copied file paths, so the copies above must come first.
        IdCardApi.init(
            FilePaths.FILE_PATH + "SenseID_OCR.lic",//授权文件路径
            FilePaths.FILE_PATH + "SenseID_Ocr_Idcard.model",//模型文件路径
            "YOUR_APP_ID",
            "YOUR_APP_SECRET",
            object : OnIdCardScanListener {
                override fun onError(errorMsg: String?, resultCode: ResultCode?) {
                    AppMethodBeat.i(51213)
                    // The full message goes only to the log, and the caller receives just
                    // resultCode's name. A null code gives errorInfo null, which isSuccess still
                    // reports as false because no card info is set.
                    Log.e(TAG, "errorMsg = $errorMsg" + "   resultCode = $resultCode")
                    block(ScanResult(errorInfo = resultCode?.name))
                    AppMethodBeat.o(51213)
                }

                // Ignored; no ScanResult is produced when the online check begins.
                override fun onOnlineCheckBegin() {

                }

                override fun onSuccess(msg: String?, idCardInfo: IdCardInfo?) {
                    AppMethodBeat.i(51214)
                    // msg is discarded. If idCardInfo is null, the delivered result is not a
                    // success.
                    block(ScanResult(idCardInfo = idCardInfo))
                    AppMethodBeat.o(51214)
                }

                // A single-side success is swallowed, so the caller only hears about the final
                // onSuccess.
                override fun onOneSideSuccess(idCardInfo: IdCardInfo?) {

                }
            }
        )
        // Runs after init. The caller's scanType is passed through as the second option, and the
        // other two values are fixed.
        IdCardApi.setScanOptions(1, scanType, 255)

        AppMethodBeat.o(51226)
    }

    override fun feed(context: Context, data: ByteArray, size: Size, rect: Rect, orientation: Int) {
        AppMethodBeat.i(51232)
        // Skips the SDK entirely once released, so late camera frames are dropped.
        if (!released) {
            IdCardApi.inputScanImage(
                context,//上下文
                data,
                size,//传图尺寸
                rect,//有效区域裁剪
                orientation
            )
        }
        AppMethodBeat.o(51232)
    }

    override fun release() {
        AppMethodBeat.i(51231)
        if (!released) {
            // The flag is set before the SDK call, so any later release or feed sees it as
            // released.
            released = true
            IdCardApi.release()
        }
        AppMethodBeat.o(51231)
    }
}
