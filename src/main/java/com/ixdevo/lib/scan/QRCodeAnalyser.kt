/*
 * Runs ML Kit barcode detection, limited to QR, Aztec, Code 128 and Code 39, on each camera frame.
 * It reports only the first barcode found, together with the frame size. Every frame is closed
 * once its task completes, on success or failure, which lets CameraX deliver the next frame.
 */
package com.ixdevo.lib.scan

import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.common.InputImage

class QRCodeAnalyser(private val listener: (Barcode, width: Int, height: Int) -> Unit) : ImageAnalysis.Analyzer {

    private val scannerOptions = BarcodeScannerOptions.Builder().setBarcodeFormats(
        Barcode.FORMAT_QR_CODE,
        Barcode.FORMAT_AZTEC,
        Barcode.FORMAT_CODE_128,
        Barcode.FORMAT_CODE_39
    ).build()

    private val barcodeScanner = BarcodeScanning.getClient(scannerOptions)

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        // A frame without an image is closed at once, so analysis is not stalled.
        if (null == mediaImage) {
            imageProxy.close()
        } else {
            val image: InputImage =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            val result = barcodeScanner.process(image)

            result.addOnSuccessListener { barcodeList ->
                if (barcodeList.size > 0) {
                    // Only the first barcode in the list is reported, even if there are several.
                    listener(barcodeList[0], imageProxy.width, imageProxy.height)
                    // The client is closed after the first hit.
                    barcodeScanner.close()
                }
            }.addOnFailureListener {
                logError(it)
            }.addOnCompleteListener { closeProxy(imageProxy, it) }
        }
    }

    companion object {
        /**
         * The task is ignored; only the frame is closed.
         */
        private fun closeProxy(imageProxy: ImageProxy, it: Task<*>) {
            imageProxy.close()
        }

        private fun logError(it: Exception) {
            Log.d("BarcodeScanningActivity", "Error: ${it.message}")
        }
    }
}
