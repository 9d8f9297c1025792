/*
 * Carries one scan outcome from a scanner's listener to the caller: either an error name or
 * recognized ID card or bank card info. isSuccess judges that outcome, and getImage maps a
 * ScanLauncher flag to the matching captured image.
 */
package com.ixdevo.android.scan_camera.st.ocr

import android.graphics.Bitmap
import com.sensetime.senseid.sdk.ocr.bank.BankCardInfo
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.scan_camera.ScanLauncher

internal data class ScanResult(
    val errorInfo: String? = null,
    val idCardInfo: IdCardInfo? = null,
    val bankCardInfo: BankCardInfo? = null
) {
    /**
     * An error wins even when card info is present: ScanResult(errorInfo = "X", idCardInfo = info)
     * is not a success.
     */
    val isSuccess: Boolean
        get() = errorInfo == null && (idCardInfo != null || bankCardInfo != null)

    fun getImage(flags: Int): Bitmap? {
        AppMethodBeat.i(51250)
        // Unknown flags give null. So does a flag for the other card kind, for example a bankCard
        // flag on an ID card result.
        val image = when (flags) {
            ScanLauncher.idCardBackFirst(), ScanLauncher.idCardBackSecond() -> idCardInfo?.mResultBackImage
            ScanLauncher.idCardFrontFirst(), ScanLauncher.idCardFrontSecond() -> idCardInfo?.mResultFrontImage
            ScanLauncher.bankCard() -> bankCardInfo?.mResultImage
            else -> null
        }
        AppMethodBeat.o(51250)
        return image
    }
}
