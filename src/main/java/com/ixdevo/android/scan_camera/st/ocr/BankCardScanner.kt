/*
 * Wraps the bank card OCR SDK behind ScanEngine. init copies the model and license files out of
 * assets into FilePaths.FILE_PATH, then starts the SDK with those copies and a listener that turns
 * its success and error callbacks into a ScanResult for the caller's block. feed passes camera
 * frames to the SDK only while the released flag is false. release shuts the SDK down once and
 * sets the flag, and start restarts it and clears the flag, so a released scanner takes frames
 * again only after start.
 */
package com.ixdevo.android.scan_camera.st.ocr

import android.content.Context
import android.graphics.Rect
import android.util.Log
import com.sensetime.senseid.sdk.ocr.bank.BankCardApi
import com.sensetime.senseid.sdk.ocr.bank.BankCardInfo
import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode
import com.sensetime.senseid.sdk.ocr.common.type.Size
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.scan_camera.st.FilePaths
import java.io.File

internal class BankCardScanner : ScanEngine {
    /**
     * False until release runs. It gates feed and release, so the SDK release call happens at most
     * once between start calls.
     */
    private var released: Boolean = false

    /**
     * Clearing the flag here is the only way feed resumes after release.
     */
    override fun start() {
        AppMethodBeat.i(51186)
        BankCardApi.start()//重新启动扫描引擎，恢复之前识别逻辑
        released = false
        AppMethodBeat.o(51186)
    }

    override fun init(context: Context, @ScanType scanType: Int, block: (ScanResult) -> Unit) {
        AppMethodBeat.i(51185)
        // Log lines carry the caller's class name, not this scanner's.
        val TAG = context.javaClass.simpleName
        //创建文件夹，用于存放从assets拷贝的授权文件和模型文件
        val file = File(FilePaths.FILE_PATH)
        // mkdirs also creates missing parent directories, which the asset copies below write into.
        if (!file.exists()) {
            file.mkdirs()
        }

        //把assets下的模型文件拷贝到FilePaths.FILE_PATH目录下
        FileUtil.copyAssetsToFile(
            context,
            "SenseID_Ocr_Bankcard.model",
            FilePaths.FILE_PATH + "SenseID_Ocr_Bankcard.model"
        )
        //把assets下的授权文件拷贝到FilePaths.FILE_PATH目录下
        FileUtil.copyAssetsToFile(
            context,
            "SenseID_OCR.lic",
            FilePaths.FILE_PATH + "SenseID_OCR.lic"
        )
        // The SDK reads the copied files by path, so both copies above have to finish before this
        // call.
        BankCardApi.init(
            FilePaths.FILE_PATH + "SenseID_OCR.lic",
            FilePaths.FILE_PATH + "SenseID_Ocr_Bankcard.model",
            "YOUR_APP_ID",
            "YOUR_APP_SECRET",
            object : OnBankCardScanListener {
                override fun onError(errorMsg: String?, resultCode: ResultCode?) {
                    AppMethodBeat.i(51176)
                    // The message text only reaches the log, while the caller gets just the enum
                    // name. A null resultCode gives errorInfo null, and with no card info
                    // isSuccess is still false.
                    Log.e(TAG, "errorMsg = $errorMsg" + "   resultCode = $resultCode")
                    block(ScanResult(errorInfo = resultCode?.name))
                    AppMethodBeat.o(51176)
                }

                // The online check start is ignored, and the caller receives nothing for it.
                override fun onOnlineCheckBegin() {

                }

                override fun onSuccess(msg: String?, bankCardInfo: BankCardInfo?) {
                    AppMethodBeat.i(51179)
                    // msg is dropped. A null bankCardInfo yields a result whose isSuccess is
                    // false.
                    block(ScanResult(bankCardInfo = bankCardInfo))
                    AppMethodBeat.o(51179)
                }
            })

        AppMethodBeat.o(51185)
    }

    override fun feed(context: Context, data: ByteArray, size: Size, rect: Rect, orientation: Int) {
        AppMethodBeat.i(51193)
        // Frames that arrive after release are silently dropped instead of reaching the released
        // SDK.
        if (!released) {
            BankCardApi.inputScanImage(
                context,
                data,
                size,
                rect,
                orientation
            )
        }
        AppMethodBeat.o(51193)
    }

    override fun release() {
        AppMethodBeat.i(51189)
        // A repeated release is a no-op until start clears the flag.
        if (!released) {
            BankCardApi.release()
            released = true
        }
        AppMethodBeat.o(51189)
    }
}
