/*
 * Runs a camera screen that reads a bank card or one side of an ID card, either automatically
 * through an OCR engine fed with preview frames or manually by taking a photo, and then uploads
 * the cropped image. checkLaunchParams reads the cover type and picks an engine, but only when the
 * adapter timeout is non-zero. initView builds the camera, sizes the mask, wires the engine
 * callback, and starts either manual mode or automatic mode with a timeout. Each preview frame
 * goes through onPreviewFrame to the engine. A successful scan stops the camera and uploads the
 * image, while a timeout or a failed upload switches the screen to manual mode. The flags
 * capturing and previewShowing and the fields photoPath and overlayArea are shared by the handler,
 * the click listeners and the background crop.
 */
package com.ixdevo.android.scan_camera.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdevo.android.scan_camera.R
import com.ixdevo.android.scan_camera.ScanLauncher
import com.ixdevo.android.scan_camera.executor.WorkExecutor
import com.ixdevo.android.scan_camera.ext.onSingleClick
import com.ixdevo.android.scan_camera.st.AbstractSTActivity
import com.ixdevo.android.scan_camera.st.CameraManager
import com.ixdevo.android.scan_camera.st.SenseCameraPreview
import com.ixdevo.android.scan_camera.st.ocr.BankCardScanner
import com.ixdevo.android.scan_camera.st.ocr.IdCardScanner
import com.ixdevo.android.scan_camera.st.ocr.ScanEngine
import com.ixdevo.android.scan_camera.utils.ImageUtil
import com.ixdevo.android.scan_camera.utils.ScreenUtils
import com.ixdevo.android.scan_camera.widget.HollowOutMaskerView

/**
 * The base class supplies mScreenWidth, mScreenHeight, uploadCover, saveOriginalBitmap and
 * deleteFileAsync, which are used throughout; this class reacts to their callbacks.
 */
class StScanActivity : AbstractSTActivity(R.layout.activity_st_scan) {
    /**
     * Assigned only in initView; the handler, the click listeners and onResume all read it, so a
     * lateinit access before initView runs would throw.
     */
    private lateinit var mCamera: CameraManager
    /**
     * Stays -1 until checkLaunchParams reads the intent extra; -1 also marks a missing extra.
     */
    private var coverType = -1
    /**
     * Stays null when the adapter timeout is 0 or the cover type matches no branch, so every `?.`
     * call on it then does nothing and only manual capture works.
     */
    private var scanStrategy: ScanEngine? = null
    /**
     * Set to 2 for ID back sides and to 1 for ID front sides and bank cards, then passed to the
     * engine's init.
     */
    private var scanMode = 0
    /**
     * Set to true once the engine reports success, so a later timeout message leaves the screen
     * alone.
     */
    private var capturing: Boolean = false
    /**
     * Flipped by the light button and passed to capture; nothing else here reads it.
     */
    private var lightOn = false
    /**
     * Path of the manually captured photo; retake and onDestroy hand it to deleteFileAsync, and
     * "use photo" decodes it.
     */
    private var photoPath: String? = null
    private val tag = "StScanActivity"
    /**
     * Mask rectangle in screen pixels, set inside the mask view's post block; it is null until
     * then, and a null or zero-top area skips the second crop.
     */
    private var overlayArea: Rect? = null
    private var previewShowing: Boolean = true

    val imageUtil by lazy { ImageUtil(this) }

    /**
     * Message code for the auto-scan timeout; posted once in initView and removed in onDestroy.
     */
    private val timeoutMessage = 101

    /**
     * Runs on the main looper, so the timeout body may touch views directly; returning true marks
     * every message as handled.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback {
        if (it.what == timeoutMessage) {
            // Acts only if no scan succeeded and the activity is not finishing; it then switches
            // to manual mode with the same view sequence as setBackToPreview.
            if (!capturing && !isFinishing) {
                previewShowing = false
                capturing = false

                findViewById<HollowOutMaskerView>(R.id.mMaskView).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.mLightButton).visibility = View.VISIBLE

                findViewById<HollowOutMaskerView>(R.id.mMaskView).setScanning(true)
                findViewById<HollowOutMaskerView>(R.id.mMaskView).setFrozen(false)
                findViewById<View>(R.id.bottomMaskView).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.mManualTakePhoto).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mCancelButton).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mUsePhotoButton).visibility = View.GONE
                findViewById<TextView>(R.id.mRetakeButton).visibility = View.GONE

                // Stops the engine before the preview callback is re-attached, so frames keep
                // arriving but the engine (if released) no longer reads them.
                scanStrategy?.release()

                findViewById<SenseCameraPreview>(R.id.autoCameraPreview).camera = mCamera
                findViewById<SenseCameraPreview>(R.id.autoCameraPreview).startPreview()
                mCamera.setPreviewCallback(this@StScanActivity)

                // Shows a failure hint that matches the cover type: the bank-card text for bank
                // cards, the ID text for all four ID values, and an empty-notice string otherwise.
                findViewById<TextView>(R.id.mNoticeText).let {
                    val textId = when (coverType) {
                        ScanLauncher.bankCard() -> R.string.smart_camera_notice_ocr_bank_card_failed
                        ScanLauncher.idCardFrontFirst(),
                        ScanLauncher.idCardBackFirst(),
                        ScanLauncher.idCardFrontSecond(),
                        ScanLauncher.idCardBackSecond() -> R.string.smart_camera_notice_ocr_id_card_failed
                        else -> R.string.smart_camera_notice_empty
                    }

                    it.visibility = View.VISIBLE
                    it.setText(textId)
                }
            }
        }

        true
    })

    /**
     * Uploads an image produced by the engine; a null or recycled bitmap goes straight to the
     * failure message without resetting the preview.
     */
    private fun uploadBitmap(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            findViewById<TextView>(R.id.mNoticeText).let {
                it.visibility = View.VISIBLE
                it.setText(R.string.smart_camera_notice_ocr_uploading)
            }

            // On success the screen closes. On failure it reports the error, drops back to manual
            // preview, and overwrites the notice with a type-specific failure text.
            uploadCover(imageUtil, bitmap, coverType) { success ->
                if (success) {
                    finish()
                } else {
                    showCaptureFailed()
                    setBackToPreview()

                    findViewById<TextView>(R.id.mNoticeText).let {
                        val textId = when (coverType) {
                            ScanLauncher.bankCard() -> R.string.smart_camera_notice_ocr_bank_card_failed
                            ScanLauncher.idCardFrontFirst(),
                            ScanLauncher.idCardBackFirst(),
                            ScanLauncher.idCardFrontSecond(),
                            ScanLauncher.idCardBackSecond() -> R.string.smart_camera_notice_ocr_id_card_failed
                            else -> R.string.smart_camera_notice_empty
                        }

                        it.visibility = View.VISIBLE
                        it.setText(textId)
                    }
                }
            }
        } else {
            showCaptureFailed()
        }
    }

    /**
     * Places the notice just above the mask. For example, with area.top 500, a text height of 60
     * and 21dp equal to 63px, the top margin becomes 500 - 60 - 63 = 377.
     */
    private fun updateNoticePosition(area: Rect) {
        findViewById<TextView>(R.id.mNoticeText).let {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = area.top - it.height - ScreenUtils.dipToPx(this, 21f).toInt()
            it.layoutParams = lp

            // Shows the positioning hint for the card side: bank card, avatar side (ID fronts) or
            // emblem side (ID backs).
            findViewById<TextView>(R.id.mNoticeText).let { tips ->
                val textId = when (coverType) {
                    ScanLauncher.bankCard() -> R.string.smart_camera_notice_bank_card
                    ScanLauncher.idCardFrontFirst(),
                    ScanLauncher.idCardFrontSecond() -> R.string.smart_camera_notice_avatar
                    ScanLauncher.idCardBackFirst(),
                    ScanLauncher.idCardBackSecond() -> R.string.smart_camera_notice_emblem
                    else -> R.string.smart_camera_notice_empty
                }

                tips.visibility = View.VISIBLE
                tips.setText(textId)
            }
        }
    }

    /**
     * Forwards the message to the launcher adapter's onScanResult instead of showing it on screen.
     */
    private fun showError(msg: String) {
        ScanLauncher.obtain().getAdapter().onScanResult(msg)
    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.mCancelButton).setOnClickListener {
            finish()
        }

        // Changes only the icon and lightOn; the torch state reaches the camera only when capture
        // is called.
        findViewById<ImageView>(R.id.mLightButton).setOnClickListener {
            lightOn = !lightOn

            if (lightOn) {
                findViewById<ImageView>(R.id.mLightButton).setImageResource(R.mipmap.icon_camera_light_opened)
            } else {
                findViewById<ImageView>(R.id.mLightButton).setImageResource(R.mipmap.icon_camera_light_closed)
            }
        }

        // Manual shutter, given a 1500 ms value. The capture callback pauses the preview so the
        // frame stays frozen, saves the image, and then swaps the shutter and cancel buttons for
        // retake and use-photo.
        findViewById<ImageView>(R.id.mManualTakePhoto).onSingleClick(1500L) {
            findViewById<SenseCameraPreview>(R.id.autoCameraPreview).capture(lightOn) {
                findViewById<SenseCameraPreview>(R.id.autoCameraPreview).pause()
                saveOriginalBitmap(it) {
                    photoPath = it
                    findViewById<TextView>(R.id.mRetakeButton).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mUsePhotoButton).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mCancelButton).visibility = View.GONE
                    findViewById<ImageView>(R.id.mManualTakePhoto).visibility = View.GONE
                    findViewById<TextView>(R.id.mNoticeText).visibility = View.INVISIBLE
                }
            }
        }

        // Deletes the saved photo, restores the manual controls and the positioning hint, and
        // restarts the live preview with the frame callback.
        findViewById<TextView>(R.id.mRetakeButton).onSingleClick {
            deleteFileAsync(photoPath)

            findViewById<TextView>(R.id.mRetakeButton).visibility = View.GONE
            findViewById<TextView>(R.id.mUsePhotoButton).visibility = View.GONE
            findViewById<TextView>(R.id.mCancelButton).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.mManualTakePhoto).visibility = View.VISIBLE

            findViewById<TextView>(R.id.mNoticeText).let {
                val textId = when (coverType) {
                    ScanLauncher.bankCard() -> R.string.smart_camera_notice_bank_card
                    ScanLauncher.idCardFrontFirst(),
                    ScanLauncher.idCardFrontSecond() -> R.string.smart_camera_notice_avatar
                    ScanLauncher.idCardBackFirst(),
                    ScanLauncher.idCardBackSecond() -> R.string.smart_camera_notice_emblem
                    else -> R.string.smart_camera_notice_empty
                }

                it.visibility = View.VISIBLE
                it.setText(textId)
            }

            findViewById<SenseCameraPreview>(R.id.autoCameraPreview).camera = mCamera
            findViewById<SenseCameraPreview>(R.id.autoCameraPreview).startPreview()
            mCamera.setPreviewCallback(this@StScanActivity)
        }

        // Made unclickable first so a second tap cannot start another upload while one is running;
        // every failure path below makes it clickable again.
        findViewById<TextView>(R.id.mUsePhotoButton).setOnClickListener {
            findViewById<TextView>(R.id.mUsePhotoButton).isClickable = false

            findViewById<TextView>(R.id.mNoticeText).let {
                it.visibility = View.VISIBLE
                it.setText(R.string.smart_camera_notice_ocr_uploading)
            }

            // Nothing happens when no photo has been saved, and the button then stays unclickable.
            photoPath?.let { path ->
                val screenWidth = this@StScanActivity.mScreenWidth
                val screenHeight = this@StScanActivity.mScreenHeight
                val area = overlayArea

                // Decoding, rotating and cropping run on the WorkExecutor pool; the result is
                // handed back through runOnMainThread because uploadCover and the views are used
                // there.
                WorkExecutor.getInstance().execute {
                    var bmp = BitmapFactory.decodeFile(path)
                    val matrix = Matrix()
                    // Rotates the saved photo by 90 degrees so its orientation matches the
                    // portrait screen before the screen ratios are applied.
                    matrix.postRotate(90f)
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)

                    var width: Int
                    var height: Int

                    // Crop the rotated photo to the screen's aspect ratio, then to the overlay area
                    if (screenWidth.toFloat() / screenHeight > bmp.width.toFloat() / bmp.height) {
                        width = bmp.width
                        height = (screenHeight * (bmp.width.toFloat() / screenWidth)).toInt()
                    } else {
                        width = (screenWidth * (bmp.height.toFloat() / screenHeight)).toInt()
                        height = bmp.height
                    }

                    var clipBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height)

                    // Scales the overlay from screen pixels to the cropped photo. Continuing the
                    // example with area (81,500)-(999,1093), the result is x = 138, y = 854, width
                    // = 1569 and height = 1013.
                    if (area != null && area.top != 0) {
                        width = ((area.right - area.left).toFloat() / screenWidth * clipBitmap.width).toInt()
                        height = ((area.bottom - area.top).toFloat() / screenHeight * clipBitmap.height).toInt()

                        clipBitmap = Bitmap.createBitmap(
                            clipBitmap,
                            (area.left.toFloat() / screenWidth * clipBitmap.width).toInt(),
                            (area.top.toFloat() / screenHeight * clipBitmap.height).toInt(),
                            width,
                            height
                        )
                    }

                    val resultBitmap = clipBitmap

                    // Uploads the cropped bitmap. On failure it unlocks the button, resets to
                    // manual preview and shows the failure text for the card type.
                    WorkExecutor.runOnMainThread {
                        if (resultBitmap != null && !resultBitmap.isRecycled) {
                            uploadCover(imageUtil, resultBitmap, coverType) { success ->
                                if (success) {
                                    finish()
                                } else {
                                    findViewById<TextView>(R.id.mUsePhotoButton).isClickable = true
                                    showCaptureFailed()
                                    setBackToPreview()

                                    findViewById<TextView>(R.id.mNoticeText).let {
                                        val textId = when (coverType) {
                                            ScanLauncher.bankCard() -> R.string.smart_camera_notice_ocr_bank_card_failed
                                            ScanLauncher.idCardFrontFirst(),
                                            ScanLauncher.idCardBackFirst(),
                                            ScanLauncher.idCardFrontSecond(),
                                            ScanLauncher.idCardBackSecond() -> R.string.smart_camera_notice_ocr_id_card_failed
                                            else -> R.string.smart_camera_notice_empty
                                        }

                                        it.visibility = View.VISIBLE
                                        it.setText(textId)
                                    }
                                }
                            }
                        } else {
                            showCaptureFailed()
                            setBackToPreview()

                            findViewById<TextView>(R.id.mNoticeText).let {
                                val textId = when (coverType) {
                                    ScanLauncher.bankCard() -> R.string.smart_camera_notice_ocr_bank_card_failed
                                    ScanLauncher.idCardFrontFirst(),
                                    ScanLauncher.idCardBackFirst(),
                                    ScanLauncher.idCardFrontSecond(),
                                    ScanLauncher.idCardBackSecond() -> R.string.smart_camera_notice_ocr_id_card_failed
                                    else -> R.string.smart_camera_notice_empty
                                }

                                it.visibility = View.VISIBLE
                                it.setText(textId)

                                findViewById<TextView>(R.id.mUsePhotoButton).isClickable = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns to the live manual mode: it shows the mask, light button, shutter and cancel
     * controls, hides retake and use-photo, releases the engine and re-attaches the camera and
     * frame callback.
     */
    private fun setBackToPreview() {
        previewShowing = false
        capturing = false

        findViewById<HollowOutMaskerView>(R.id.mMaskView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.mLightButton).visibility = View.VISIBLE

        findViewById<HollowOutMaskerView>(R.id.mMaskView).setScanning(true)
        findViewById<HollowOutMaskerView>(R.id.mMaskView).setFrozen(false)
        findViewById<View>(R.id.bottomMaskView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.mManualTakePhoto).visibility = View.VISIBLE
        findViewById<TextView>(R.id.mCancelButton).visibility = View.VISIBLE
        findViewById<TextView>(R.id.mUsePhotoButton).visibility = View.GONE
        findViewById<TextView>(R.id.mRetakeButton).visibility = View.GONE

        scanStrategy?.release()

        findViewById<SenseCameraPreview>(R.id.autoCameraPreview).camera = mCamera
        findViewById<SenseCameraPreview>(R.id.autoCameraPreview).startPreview()
        mCamera.setPreviewCallback(this@StScanActivity)
    }

    /**
     * Sends a fixed message string to the adapter via showError.
     */
    private fun showCaptureFailed() {
        showError("照片获取失败，请重新拍摄")
    }

    /**
     * Only logs; the UI is not changed when the preview fails.
     */
    override fun onPreviewFail(message: String) {
        Log.e(tag, "Preview on fail,error message : $message")
    }

    /**
     * Makes the window draw under a transparent status bar and a translucent navigation bar on
     * Lollipop and above.
     */
    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                statusBarColor = Color.TRANSPARENT
            }
        }

        // The mask starts frozen with a two-colour scan line; its geometry waits for post, when
        // the view has been laid out.
        findViewById<HollowOutMaskerView>(R.id.mMaskView).apply {
            val cover = coverType

            setFrozen(true)
            setScanLineColors(resources.getColor(R.color.camera_scan_line_start), resources.getColor(R.color.camera_scan_line_end))
            setMaskRadius(0)
            setMaskLineWidth(2)
            setScanSpeed(6)
            setScanGradientSpread(20)

            post {
                val screenWidth = ScreenUtils.getScreenWidth(this@StScanActivity)
                // The mask is 85% of the screen width and 0.646 of that tall. For a 1080px screen
                // that is 918 by 593, moved up by 50dp and then by 108px.
                val width = screenWidth * 0.85f

                offsetMask(0, -ScreenUtils.dipToPx(this@StScanActivity, 50f).toInt())
                setMaskSize(width.toInt(), (width * 0.646).toInt())
                setCoverType(cover)
                offsetMask(0, -(screenWidth * 0.1).toInt())

                // The mask rect is stored as overlayArea for frame feeding and cropping, and then
                // used to place the notice.
                val area = Rect(maskRect.left.toInt(), maskRect.top.toInt(), maskRect.right.toInt(), maskRect.bottom.toInt())
                overlayArea = area

                updateNoticePosition(area)
            }
        }

        findViewById<SenseCameraPreview>(R.id.autoCameraPreview).setStartListener(this)

        findViewById<TextView>(R.id.mCancelButton).onSingleClick {
            finish()
        }

        // The requested preview size is the screen size in pixels.
        mCamera = CameraManager.Builder(this)
            .setRequestedPreviewSize(mScreenWidth, mScreenHeight)
            .build()

        // Runs only when checkLaunchParams created an engine. On success it marks capturing so the
        // timeout does nothing, stops the camera, stops the scan line and uploads the engine's
        // image for this cover type.
        scanStrategy?.init(this, scanMode) { result ->
            if (result.isSuccess) {
                capturing = true

                mCamera.stop()

                findViewById<HollowOutMaskerView>(R.id.mMaskView).setScanning(false)
                findViewById<HollowOutMaskerView>(R.id.mMaskView).setFrozen(false)

                findViewById<TextView>(R.id.mNoticeText).run {
                    visibility = View.VISIBLE
                    setText(R.string.smart_camera_notice_ocr_uploading)
                }

                uploadBitmap(result.getImage(coverType))
            } else {
                showCaptureFailed()
            }
        }

        bindClickListeners()

        // A zero timeout means manual mode from the start; any other value starts auto-scan with
        // hidden manual controls and a frozen mask until the timeout message fires.
        if (ScanLauncher.obtain().getAdapter().getTimeoutMillis() == 0L) {
            previewShowing = false
            capturing = false

            findViewById<HollowOutMaskerView>(R.id.mMaskView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.mLightButton).visibility = View.VISIBLE

            findViewById<HollowOutMaskerView>(R.id.mMaskView).setScanning(true)
            findViewById<HollowOutMaskerView>(R.id.mMaskView).setFrozen(false)
            findViewById<View>(R.id.bottomMaskView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.mManualTakePhoto).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mCancelButton).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mUsePhotoButton).visibility = View.GONE
            findViewById<TextView>(R.id.mRetakeButton).visibility = View.GONE

            scanStrategy?.release()

            findViewById<SenseCameraPreview>(R.id.autoCameraPreview).camera = mCamera
            findViewById<SenseCameraPreview>(R.id.autoCameraPreview).startPreview()
            mCamera.setPreviewCallback(this@StScanActivity)
        } else {
            previewShowing = true
            capturing = false

            findViewById<HollowOutMaskerView>(R.id.mMaskView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.mLightButton).visibility = View.GONE

            findViewById<HollowOutMaskerView>(R.id.mMaskView).setScanning(true)
            findViewById<HollowOutMaskerView>(R.id.mMaskView).setFrozen(true)
            findViewById<View>(R.id.bottomMaskView).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.mManualTakePhoto).visibility = View.INVISIBLE

            // Uses the same adapter timeout in milliseconds; the handler above checks capturing to
            // decide whether to act.
            handler.sendEmptyMessageDelayed(timeoutMessage, ScanLauncher.obtain().getAdapter().getTimeoutMillis())
        }
    }

    /**
     * Returning false tells the base class the intent had no cover type. The engine is chosen only
     * when the timeout is non-zero, which matches manual-only mode.
     */
    override fun checkLaunchParams(): Boolean {
        coverType = intent.getIntExtra(KEY_COVER_TYPE, -1)

        if (coverType == -1) {
            return false
        } else {
            if (ScanLauncher.obtain().getAdapter().getTimeoutMillis() != 0L) {
                when (coverType) {
                    ScanLauncher.idCardBackFirst(),
                    ScanLauncher.idCardBackSecond() -> {
                        scanMode = 2
                        scanStrategy = IdCardScanner()
                    }
                    ScanLauncher.idCardFrontFirst(),
                    ScanLauncher.idCardFrontSecond() -> {
                        scanMode = 1
                        scanStrategy = IdCardScanner()
                    }
                    ScanLauncher.bankCard() -> {
                        scanMode = 1
                        scanStrategy = BankCardScanner()
                    }
                }
            }
        }

        return true
    }

    /**
     * Cancels a pending timeout, clears the launcher state and deletes any leftover captured photo
     * before the base class tears down.
     */
    override fun onDestroy() {
        handler.removeMessages(timeoutMessage)

        ScanLauncher.obtain().clear()

        deleteFileAsync(photoPath)

        super.onDestroy()
    }

    /**
     * Releases the engine and the preview so the camera is free while the screen is in the
     * background.
     */
    override fun onPause() {
        super.onPause()

        scanStrategy?.release()

        findViewById<SenseCameraPreview>(R.id.autoCameraPreview).pause()
        findViewById<SenseCameraPreview>(R.id.autoCameraPreview).release()
    }

    /**
     * Skips null frames; the overlay is converted into camera-preview coordinates so the engine
     * reads only the masked region, together with the preview size and orientation.
     */
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data != null && camera != null) {
            scanStrategy?.feed(this, data, mCamera.previewSize, findViewById<SenseCameraPreview>(R.id.autoCameraPreview).convertViewRectToCameraPreview(overlayArea), mCamera.orientation)
        }
    }

    /**
     * Re-attaches the camera and frame callback each time the screen resumes, then starts the
     * engine if one exists.
     */
    override fun onResume() {
        super.onResume()

        findViewById<SenseCameraPreview>(R.id.autoCameraPreview).camera = mCamera
        findViewById<SenseCameraPreview>(R.id.autoCameraPreview).startPreview()
        mCamera.setPreviewCallback(this)

        scanStrategy?.start()
    }

    companion object Launcher {
        private const val KEY_COVER_TYPE = "coverType"
        /**
         * The cover type goes into the intent extra that checkLaunchParams reads; callers must
         * pass a value other than -1.
         */
        fun createIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, StScanActivity::class.java)
            intent.putExtra(KEY_COVER_TYPE, type)
            return intent
        }
    }

    /**
     * Only defers to the base class; no focus handling is added here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
