/*
 * Processes camera preview frames to find an ID card, bank card, driver licence or vehicle licence
 * inside the framing area, then saves the frame as a JPEG and uploads it for recognition.
 * onPreviewFrame admits one frame at a time by clearing canProcess and posting the work to the
 * handler given in setHandler, so setHandler must be called before frames arrive.
 * processPreviewFrame crops and converts the frame in native code, rejects blurry frames, detects
 * four corners and compares the enclosed area with the framing rectangle; runs of failures of one
 * kind are counted, and a hint is shown through the mask view when a run reaches the SDK frame
 * limit. A passing frame is routed by modeType to a save-and-upload path whose response handler
 * fills result objects held by or stored into the SDK singleton, then calls the activity's success
 * or failure callback or reopens canProcess so a later frame is tried.
 */
package com.webank.mbank.ocr.capture;

import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.tencent.fujikoli.recdetectdemo.Jni.ScanRecNative;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.EXBankCardResult;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.net.GetBankCardResult;
import com.webank.mbank.ocr.net.GetDriverLicenseResult;
import com.webank.mbank.ocr.net.GetIDCardResultFirst;
import com.webank.mbank.ocr.net.GetIDCardResultSecond;
import com.webank.mbank.ocr.net.GetVehicleLicenseResultFirst;
import com.webank.mbank.ocr.net.GetVehicleLicenseResultSecond;
import com.webank.mbank.ocr.net.Param;
import com.webank.mbank.ocr.net.Result;
import com.webank.mbank.ocr.net.ResultOfBank;
import com.webank.mbank.ocr.net.ResultOfDriverLicense;
import com.webank.mbank.ocr.net.VehicleLicenseResult;
import com.webank.mbank.ocr.net.VehicleLicenseResultOriginal;
import com.webank.mbank.ocr.net.VehicleLicenseResultTranscript;
import com.webank.mbank.ocr.tools.PointUtils;
import com.webank.mbank.ocr.tools.PreviewHelper;
import com.webank.mbank.ocr.ui.CaptureActivity;
import com.webank.mbank.ocr.ui.component.PreviewMaskView;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 预览画面处理
 */
public class PreviewScanner implements Camera.PreviewCallback {
    private static final String TAG = PreviewScanner.class.getSimpleName();
    /**
     * Taken from the weak reference once and then held directly for the life of this scanner;
     * initialize reads it straight away.
     */
    private CaptureActivity activity;

    // 裁剪框
    private Rect captureRect;
    /**
     * The four detected corners in screen coordinates, rebuilt on every frame where the detector
     * finds an edge, in the order the detector returns them.
     */
    private Point[] corners;
    /**
     * Sharpness score of the last frame from nativeBlurDetect; a frame goes on to corner detection
     * only when this is at least blurThreshold.
     */
    private double blurValue;
    /**
     * Minimum ratio of the detected quadrilateral's area to the framing rectangle's area for a
     * frame to count as a successful detection.
     */
    private float sizePercentThreshold;
    // 第几帧
    private int frameIndex;
    /**
     * Camera preview resolution in the camera's landscape orientation (x is the long side); set in
     * setHandler and compared with the portrait screen size using swapped axes.
     */
    private Point previewSize;
    /**
     * Screen pixels per portrait-rotated preview pixel horizontally; computed together with scaleY
     * on the first processed frame.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Chooses the bank card detector, framing rectangle, blur threshold and result object, and
     * makes saveYuvAsJpeg rotate the frame before compressing it.
     */
    private boolean bankCardMode;
    /**
     * ID card result object from the SDK; the front and back captures each write their own fields
     * into this one object.
     */
    private EXIDCardResult idCardResult;
    private VehicleLicenseResultOriginal vehicleOriginalResult;
    private VehicleLicenseResultTranscript vehicleTranscriptResult;
    /**
     * Cache file for the front-side or single-side capture; it is overwritten on every save and
     * its path is copied into the results.
     */
    private File frontFile;
    /**
     * Cache file for the back-side capture; it is only created when not in bank card mode.
     */
    private File backFile;
    private EXBankCardResult bankCardResult;
    private WbCloudOcrSDK ocrSdk;
    /**
     * "0" for the front and "1" for the back, passed to Param before an ID card upload.
     */
    private String cardType;// 身份证正反面
    private String vehicleLicenseSide;// 行驶证正副页
    /**
     * 0 for the three ID card modes, 1 for bank card, 2 for driver licence, and 3 for any other
     * mode, which is handled as a vehicle licence.
     */
    private int modeType;// 身份证、银行卡、驾驶证或行驶证
    private Handler handler;
    private Point screenSize;
    private long frameStartTime;
    /**
     * Blur threshold from the SDK, chosen by card type in initialize.
     */
    private float blurThreshold;
    /**
     * Detector corners rotated into portrait preview coordinates, as x,y pairs for four corners,
     * before scaling to the screen.
     */
    private int[] cornerCoords = new int[8];

    private int frameCountLimit;// 帧数阈值
    private int timeLimit;// 屏幕显示文字的时间
    /**
     * Consecutive blurry frames; each failure branch zeroes the other two counters, so only the
     * current kind of failure keeps a running count.
     */
    private int blurFrameCount;
    /**
     * Consecutive sharp frames in which no edge was found.
     */
    private int noEdgeFrameCount;
    /**
     * Consecutive frames whose detected area was below sizePercentThreshold.
     */
    private int unevenFrameCount;
    /**
     * Holds a bank card number whose length was neither 16 nor 19, so that a second response with
     * the same number can confirm it.
     */
    private EXBankCardResult pendingBankCardResult;
    private long frameCount = 0;// 检测成功的帧数
    private PreviewMaskView maskView;
    private long uploadEndTime;
    private long uploadStartTime;
    private PreviewHelper previewHelper;
    /**
     * Crop region in preview coordinates, computed lazily on the first processed frame because it
     * needs previewSize, which setHandler supplies.
     */
    private Rect previewCaptureRect;
    /**
     * Area of captureRect in screen pixels, cached on the first frame with a detected edge; zero
     * means it has not been computed yet.
     */
    double rectArea = 0;
    /**
     * Cleared when a hint is shown and set again by resetTipRunnable after timeLimit, so hints
     * cannot replace each other faster than that.
     */
    private boolean canShowTip = true;

    /**
     * modeType is set before initialize runs because initialize reads it to decide which result
     * objects to fetch.
     */
    public PreviewScanner(WeakReference<CaptureActivity> weakActivity, boolean isBankCardMode) {
        activity = weakActivity.get();
        bankCardMode = isBankCardMode;

        if (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal) ||
                WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) ||
                WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)) {
            modeType = 0;
        } else if (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide)) {
            modeType = 1;
        } else if (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide)) {
            modeType = 2;
        } else {
            modeType = 3;
        }
        initialize();
    }

    /**
     * Number of frames that have passed both the blur and the size checks since initialize.
     */
    public long getFrameCount() {
        return frameCount;
    }

    /**
     * Must be called before the first preview frame: onPreviewFrame posts to this handler, and
     * previewSize, which processPreviewFrame reads, is only filled in here.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
        previewSize = previewHelper.getCameraResolution();
    }

    /**
     * Single-frame gate. It is cleared when a frame is accepted and set again by resetProcessFlag
     * or by a retryable upload error; after a successful recognition or a non-retryable error it
     * stays cleared, so no more frames are processed.
     */
    private boolean canProcess = true;

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        try {
            if (canProcess) {
                canProcess = false;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (camera == null) {
                            return;
                        }
                        processPreviewFrame(data, previewSize.x, previewSize.y);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Processes one frame on the handler thread. Every path ends by reopening canProcess except a
     * successful detection, where the save-and-upload path decides when to reopen it.
     */
    private void processPreviewFrame(final byte[] data, final int previewWidth, final int previewHeight) {
        frameIndex++; // 第几帧了
        // The screen is portrait and the preview landscape, so screen width is divided by preview
        // height. For example, with a 1080x1920 screen and a 1280x720 preview, scaleX = 1080/720 =
        // 1.5 and scaleY = 1920/1280 = 1.5.
        if (previewCaptureRect == null) {
            scaleX = (float) screenSize.x / (float) previewSize.y;
            scaleY = (float) screenSize.y / (float) previewSize.x;
            if (bankCardMode) {
                previewCaptureRect = previewHelper.getBankCardPreviewRect(scaleX, scaleY);
            } else {
                previewCaptureRect = previewHelper.getCardPreviewRect(scaleX, scaleY);
            }
        }
        WLogger.d(TAG, "screenSize:" + screenSize.toString() + "  cameraResolution:" + previewSize.toString());
        WLogger.d(TAG, "previewCaptureRect:" + previewCaptureRect.toString());

        frameStartTime = System.currentTimeMillis();

        // nativeBlurDetect and the detect calls below take no image argument, so they work on what
        // this call leaves in native state; the conversion has to come first.
        ScanRecNative.nativeYUV2RGB(data, previewWidth, previewHeight,
                previewCaptureRect.left, previewCaptureRect.top, previewCaptureRect.right, previewCaptureRect.bottom);
        long stepA = System.currentTimeMillis();
        WLogger.d(TAG, "【第" + frameIndex + "帧】nativeYUV2RGB: " + (stepA - frameStartTime));

        // 检测结果：4个顶点的 x、y 坐标
        int[] result = new int[8];
        long blurStartTime = System.currentTimeMillis();
        blurValue = ScanRecNative.nativeBlurDetect();
        long blurEndTime = System.currentTimeMillis();
        WLogger.d(TAG, "【第" + frameIndex + "帧】nativeBlurDetect[" + blurValue + "]:"
                + (blurEndTime - blurStartTime));
        // Only sharp enough frames are searched for corners; a score exactly equal to
        // blurThreshold passes.
        if (blurValue >= blurThreshold) {
            long startDetectTime = System.currentTimeMillis();
            if (bankCardMode) {
                ScanRecNative.nativeBankCardDetect(result, 1.5, 2.0);
            } else {
                ScanRecNative.nativeIDCardDetect(result, 1.5, 2.0);
            }
            long startDelaTime = System.currentTimeMillis();
            WLogger.d(TAG, "nativeIDCardDetect:" + (startDelaTime - startDetectTime));

            // 找到边框
            if (result[0] != 0) {
                cornerCoords[0] = previewHeight - result[1];
                cornerCoords[1] = result[0];
                cornerCoords[2] = previewHeight - result[3];
                cornerCoords[3] = result[2];
                cornerCoords[4] = previewHeight - result[5];
                cornerCoords[5] = result[4];
                cornerCoords[6] = previewHeight - result[7];
                cornerCoords[7] = result[6];
                corners = new Point[]{
                        new Point((int) (cornerCoords[0] * scaleX), (int) (cornerCoords[1] * scaleY)),
                        new Point((int) (cornerCoords[2] * scaleX), (int) (cornerCoords[3] * scaleY)),
                        new Point((int) (cornerCoords[4] * scaleX), (int) (cornerCoords[5] * scaleY)),
                        new Point((int) (cornerCoords[6] * scaleX), (int) (cornerCoords[7] * scaleY))};

                // The four side lengths of the quadrilateral, taken in corner order; edge13 is the
                // side from the third corner to the fourth.
                double edge12 = PointUtils.distance(corners[0], corners[1]);
                double edge23 = PointUtils.distance(corners[1], corners[2]);
                double edge13 = PointUtils.distance(corners[2], corners[3]);
                double edge34 = PointUtils.distance(corners[3], corners[0]);
                // Semi-perimeter for the cyclic-quadrilateral area formula,
                // sqrt((s-a)(s-b)(s-c)(s-d)), which is exact for a rectangle. For a 600x400
                // rectangle, s = 1000 and the area is sqrt(400*600*400*600) = 240000.
                double realLength = (edge12 + edge23 + edge13 + edge34) / 2;
                double realSize = Math.sqrt((realLength - edge12) * (realLength - edge23) * (realLength - edge13) * (realLength - edge34));
                // captureRect is in screen coordinates like corners, so the ratio below compares
                // areas measured in the same pixels.
                if (rectArea == 0) {
                    double rectSize = captureRect.width() * captureRect.height();
                    rectArea = rectSize;
                    WLogger.d(TAG, "rectSize is " + rectSize);
                }
                // For example, a detected area of 240000 against a framing area of 300000 gives
                // 0.8, which passes any threshold up to 0.8.
                double realPercent = realSize / rectArea;
                WLogger.d(TAG, "   realPercent is " + realPercent + "  耗时 "
                        + (System.currentTimeMillis() - startDelaTime));
                // The "move closer" hint fires only when the run of small frames exactly equals
                // frameCountLimit, so it is shown once per run rather than on every frame.
                if (realPercent < sizePercentThreshold) {
                    WLogger.d(TAG, frameIndex + ",当前宽占比太小:" + realPercent);
                    blurFrameCount = 0;
                    noEdgeFrameCount = 0;
                    unevenFrameCount++;
                    if (activity.isTipEnabled() && unevenFrameCount == frameCountLimit) {
                        String strTip = "请靠近一点";
                        showTip(strTip);
                    }
                } else {
                    // Successful detection: the failure counters are cleared and the frame goes to
                    // the path chosen by modeType.
                    frameCount++;
                    if (activity.isTipEnabled()) {
                        WLogger.d(TAG, "2秒后可以改变了");
                        activity.setDetectSuccess(true);
                    }
                    blurFrameCount = 0;
                    noEdgeFrameCount = 0;
                    unevenFrameCount = 0;
                    WbCloudOcrSDK.getInstance().setHasFinishReturn(true);
                    WLogger.d(TAG,"idcard离线检测成功耗时：" + (System.currentTimeMillis() - activity.startTime));
                    if (modeType == 0) {
                        handleIdCardFrame(data);
                    } else if (modeType == 1) {
                        saveAndUploadBankCard(data);
                    } else if (modeType == 2) {
                        saveAndUploadDriverLicense(data);
                    } else if (modeType == 3) {
                        handleVehicleFrame(data);
                    }
                    // Returns without reopening canProcess, so no further frames are processed
                    // while this frame is being saved and uploaded.
                    return;
                }
            } else {
                WLogger.d(TAG, "找不到边框");

                // A sharp frame with no edge ends any blur or size run and extends the no-edge
                // run.
                blurFrameCount = 0;
                noEdgeFrameCount++;
                unevenFrameCount = 0;
                if (activity.isTipEnabled() && noEdgeFrameCount == frameCountLimit) {

                    // The hint text depends on which side the activity is capturing and which
                    // document type the SDK reports; in bank card mode a single bank card hint is
                    // used.
                    String strTip = "";
                    if (bankCardMode) {
                        strTip = "请将银行卡对齐边框，避免反光";
                        showTip(strTip);
                    } else {
                        if (activity.isFrontSide()) {
                            if (WbCloudOcrSDK.getInstance().isIDCard()) {
                                strTip = "请将人像面对齐边框，避免反光";
                                showTip(strTip);
                            } else if (WbCloudOcrSDK.getInstance().isVehicle()) {
                                Log.d(TAG,"VICJILIN111111111");
                                strTip = "请将行驶证正页对齐边框，避免反光";
                                showTip(strTip);
                            } else {
                                Log.d(TAG,"VICJILIN222222");
                                strTip = "请将驾驶证对齐边框，避免反光";
                                showTip(strTip);
                            }

                        } else {
                            if (WbCloudOcrSDK.getInstance().isIDCard()) {
                                strTip = "请将国徽面对齐边框，避免反光";
                                showTip(strTip);
                            } else if (!WbCloudOcrSDK.getInstance().isVehicle()) {
                                strTip = "请将驾驶证对齐边框，避免反光";
                                showTip(strTip);
                            } else {
                                strTip = "请将行驶证副页对齐边框，避免反光";
                                showTip(strTip);
                            }
                        }
                    }
                }
            }
        } else {// 图片模糊
            // A blurry frame ends any no-edge or size run and extends the blur run.
            WLogger.d(TAG, frameIndex + "图片模糊   " + blurValue);
            blurFrameCount++;
            noEdgeFrameCount = 0;
            unevenFrameCount = 0;
            if (activity.isTipEnabled() && blurFrameCount == frameCountLimit) {
                String strTip = "请重新对准，避免模糊";
                showTip(strTip);
            }
        }
        // Reached by every branch except a successful detection, so the next preview frame can be
        // admitted.
        resetProcessFlag();
    }

    /**
     * Compresses the whole NV21 preview frame, not the crop, to the given file at JPEG quality 40.
     * In bank card mode the data is first rotated clockwise and the width and height are swapped
     * to match. Returns false if the file cannot be opened or if flushing or closing fails.
     */
    private boolean saveYuvAsJpeg(byte[] data, File file) {
        long startCur = System.currentTimeMillis();
        int width = previewSize.x;
        int height = previewSize.y;
        //保存图片手动让图片顺时针旋转90度
        if (bankCardMode) {
            long startTime = System.currentTimeMillis();
            // Reassigning the parameter leaves the caller's array untouched; the rotated copy is
            // the one that gets compressed.
            data = rotateYuv(data, width, height);
            WLogger.d("vvi", "rotate YUV" + (System.currentTimeMillis() - startTime));
            width = previewSize.y;
            height = previewSize.x;
        }
        Rect rect = new Rect(0, 0, width, height);
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        yuvImage.compressToJpeg(rect, 40, fos);
        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        WLogger.d(TAG, " getBitMapFile[" + file.length() / 1024 + "KB]:" + (System.currentTimeMillis() - startCur));
        return true;
    }

    /**
     * Records the side in cardType, saves the frame to the matching file and uploads it; if saving
     * fails, canProcess is reopened so another frame can be tried.
     */
    private void handleIdCardFrame(byte[] data) {

        if (activity.isFrontSide()) {
            cardType = "0";
        } else {
            cardType = "1";
        }
        if (activity.isFrontSide()) {
            boolean isSave = saveYuvAsJpeg(data, frontFile);
            if (!isSave) {
                resetProcessFlag();
                return;
            }
            uploadIdCard(frontFile);
        } else {
            boolean isSave = saveYuvAsJpeg(data, backFile);
            if (!isSave) {
                resetProcessFlag();
                return;
            }
            uploadIdCard(backFile);
        }
    }

    /**
     * cardType is stored in Param before the request. When Param already holds an ocrId, set by a
     * successful normal-mode capture, the Second request type is used, otherwise the First; both
     * send the file to the same upload path. A null response is a retryable error, while a network
     * failure is reported as code 100101 and treated as final.
     */
    private void uploadIdCard(File file) {
        uploadStartTime = System.currentTimeMillis();
        Param.setCardType(cardType);
        if (!TextUtils.isEmpty(Param.getOcrId())) {
            GetIDCardResultSecond.requestExec("api/ocrapp/upload?Tag_orderNo=" + Param.getAppId() +
                            Param.getOrderNo(),
                    file,
                    new WeReq.WeCallback<GetIDCardResultSecond.GetIDCardResultSecondResponse>() {

                        @Override
                        public void onStart(WeReq request) {
                        }

                        @Override
                        public void onSuccess(WeReq request, GetIDCardResultSecond.GetIDCardResultSecondResponse baseResponse) {
                            uploadEndTime = System.currentTimeMillis();
                            WLogger.d(TAG, "网络返回数据时刻耗时：" + (uploadEndTime - uploadStartTime));
                            if (baseResponse != null) {
                                handleIdCardResponse(baseResponse, baseResponse.result);
                            } else {
                                ocrSdk.setErrorCode("-30000");
                                ocrSdk.setErrorMsg("内部服务异常");
                                WLogger.i(TAG, "baseResponse is null！");
                                handleUploadError("1");
                            }
                        }

                        @Override
                        public void onFailed(WeReq request, int code, int serverCode, String serverMsg, IOException e) {
                            uploadEndTime = System.currentTimeMillis();
                            WLogger.d(TAG, "网络返回数据时刻耗时：" + (uploadEndTime - uploadStartTime));
                            ocrSdk.setErrorCode("100101");
                            ocrSdk.setErrorMsg("网络出小差啦");
                            handleUploadError("0");
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        } else {
            GetIDCardResultFirst.requestExec("api/ocrapp/upload?Tag_orderNo=" + Param.getAppId() +
                            Param.getOrderNo(),
                    file,
                    new WeReq.WeCallback<GetIDCardResultFirst.GetIDCardResultFirstResponse>() {

                        @Override
                        public void onStart(WeReq request) {
                        }

                        @Override
                        public void onSuccess(WeReq request, GetIDCardResultFirst.GetIDCardResultFirstResponse baseResponse) {
                            uploadEndTime = System.currentTimeMillis();
                            if (baseResponse != null) {
                                handleIdCardResponse(baseResponse, baseResponse.result);
                                WLogger.d(TAG, "网络返回数据处理：" + (System.currentTimeMillis() - uploadEndTime));
                            } else {
                                ocrSdk.setErrorCode("-30000");
                                ocrSdk.setErrorMsg("内部服务异常");
                                WLogger.i(TAG, "baseResponse is null！");
                                handleUploadError("1");
                            }
                        }

                        @Override
                        public void onFailed(WeReq request, int code, int serverCode, String serverMsg, IOException e) {
                            uploadEndTime = System.currentTimeMillis();
                            ocrSdk.setErrorCode("100101");
                            ocrSdk.setErrorMsg("网络出小差啦");
                            handleUploadError("0");
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        }
    }

    /**
     * An empty response code is treated as a retryable internal error. Code "0" with a result
     * fills idCardResult and ends the capture with onOcrSuccess; anything else passes the server's
     * retry value on to handleUploadError, or "1" when there is none.
     */
    private void handleIdCardResponse(BaseResponse baseResponse, Result result) {
        if (TextUtils.isEmpty(baseResponse.code)) {
            ocrSdk.setErrorCode("-30000");
            ocrSdk.setErrorMsg("baseResponse code is null");
            handleUploadError("1");
            return;
        }

        if ("0".equals(baseResponse.code) && result != null) {

            ocrSdk.setErrorCode(baseResponse.code);
            ocrSdk.setErrorMsg(baseResponse.msg);
            // In normal mode the ocrId is kept in Param so the upload of the other side goes
            // through the Second request type; type records 0 for normal, 1 for front-only and 2
            // for any other ID card mode.
            if (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal)) {
                Param.setOcrId(result.ocrId);
                idCardResult.type = 0;
            } else if (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)) {
                idCardResult.type = 1;
            } else {
                idCardResult.type = 2;
            }
            // Only the fields for the captured side are written, so in normal mode idCardResult
            // builds up front and back data over two captures.
            if (activity.isFrontSide()) {
                idCardResult.frontFullImageSrc = frontFile.getAbsolutePath();
                idCardResult.name = result.name;
                idCardResult.sex = result.sex;
                idCardResult.nation = result.nation;
                idCardResult.birth = result.birth;
                idCardResult.address = result.address;
                idCardResult.cardNum = result.idcard;

                idCardResult.frontWarning = result.warning;
                idCardResult.frontMultiWarning = result.multiWarning;
                idCardResult.frontClarity = result.clarity;

            } else {
                idCardResult.backFullImageSrc = backFile.getAbsolutePath();
                idCardResult.office = result.authority;
                idCardResult.validDate = result.validDate;

                idCardResult.backWarning = result.warning;
                idCardResult.backMultiWarning = result.multiWarning;
                idCardResult.backClarity = result.clarity;
            }
            // These shared fields are overwritten by whichever side was uploaded last.
            idCardResult.sign = result.sign;
            idCardResult.orderNo = result.orderNo;
            idCardResult.ocrId = result.ocrId;
            activity.onOcrSuccess();
            WLogger.d(TAG, "总共耗时:" + (System.currentTimeMillis() - activity.startTime));
        } else {
            // 查询失败
            WLogger.d(TAG, Build.MODEL + "_NO1_" + "第 " + frameCount + "帧后台返回的结果是" + baseResponse.msg);
            ocrSdk.setErrorCode(baseResponse.code);
            ocrSdk.setErrorMsg(baseResponse.msg);
            if (result != null && !TextUtils.isEmpty(result.retry)) {
                handleUploadError(result.retry);
            } else {
                handleUploadError("1");
            }
        }
    }

    /**
     * The argument is a retry flag despite its name. "1" reopens canProcess and shows the stored
     * error message as a hint; any other value, including "0", ends the capture through
     * onOcrFailed and leaves canProcess cleared.
     */
    private void handleUploadError(String strTip) {
        if ("1".equals(strTip)) {
            // 数据异常可重试
            canProcess = true;
            showTip(ocrSdk.getErrorMsg());
        } else {
            activity.onOcrFailed(ocrSdk.getErrorMsg());
        }
    }

    /**
     * Uploads the saved bank card image. A null response is retryable, while a network failure is
     * reported as code 100101 and ends the capture.
     */
    private void uploadBankCard(File file) {
        uploadStartTime = System.currentTimeMillis();
        GetBankCardResult.requestExec("api/bankcardocrapp/upload?Tag_orderNo=" + Param.getAppId() +
                        Param.getOrderNo(),
                file,
                new WeReq.WeCallback<GetBankCardResult.GetBankCardResultResponse>() {

                    @Override
                    public void onStart(WeReq request) {
                    }

                    @Override
                    public void onSuccess(WeReq request, GetBankCardResult.GetBankCardResultResponse baseResponse) {
                        uploadEndTime = System.currentTimeMillis();
                        if (baseResponse != null) {
                            handleBankCardResponse(baseResponse, baseResponse.result);
                        } else {
                            ocrSdk.setErrorCode("-30000");
                            ocrSdk.setErrorMsg("内部服务异常");
                            WLogger.i(TAG, "内部服务异常");
                            handleUploadError("1");
                        }
                    }

                    @Override
                    public void onFailed(WeReq request, int code, int serverCode, String serverMsg, IOException e) {
                        uploadEndTime = System.currentTimeMillis();
                        ocrSdk.setErrorCode("100101");
                        ocrSdk.setErrorMsg("网络出小差啦");
                        WLogger.i(TAG, "user no net！" + serverMsg);
                        handleUploadError("0");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Card numbers of length 16 or 19 are accepted at once. Any other number, including an empty
     * one, needs two consecutive responses that agree: the first is stored in
     * pendingBankCardResult and a new frame is requested; a matching second is accepted, and a
     * different one replaces the stored number and retries.
     */
    private void handleBankCardResponse(BaseResponse baseResponse, ResultOfBank result) {
        if (TextUtils.isEmpty(baseResponse.code)) {
            ocrSdk.setErrorCode("-30000");
            ocrSdk.setErrorMsg("baseResponse code is null");
            handleUploadError("1");
            return;
        }

        if ("0".equals(baseResponse.code) && result != null) {
            WLogger.d(TAG, "卡号 is " + result.bankcardNo);
            String bankCardNo = result.bankcardNo;
            // && binds tighter than ||, so this reads as: empty, or of a length other than both 16
            // and 19. For example, a 16-digit number skips this block, while an 18-digit one
            // enters it.
            if (TextUtils.isEmpty(bankCardNo) || bankCardNo.length() != 16 && bankCardNo.length() != 19) {
                if (pendingBankCardResult == null) {
                    pendingBankCardResult = new EXBankCardResult();
                    pendingBankCardResult.bankcardNo = result.bankcardNo;
                    resetProcessFlag();
                } else {
                    if (TextUtils.equals(pendingBankCardResult.bankcardNo, result.bankcardNo)) {
                        fillBankCardResult(baseResponse, result);
                    } else {
                        pendingBankCardResult.bankcardNo = result.bankcardNo;
                        resetProcessFlag();
                    }
                }
            } else {
                fillBankCardResult(baseResponse, result);
            }
            return;
        }
        // 解析失败
        ocrSdk.setErrorCode(baseResponse.code);
        ocrSdk.setErrorMsg(baseResponse.msg);
        if (result != null && !TextUtils.isEmpty(result.retry)) {
            handleUploadError(result.retry);
        } else {
            handleUploadError("1");
        }
    }

    /**
     * Copies the recognised fields into the SDK's bank card result, decodes the Base64 number-area
     * image into a Bitmap, records the saved full image path and reports success to the activity.
     */
    private void fillBankCardResult(BaseResponse baseResponse, ResultOfBank result) {
        ocrSdk.setErrorCode(baseResponse.code);
        ocrSdk.setErrorMsg(baseResponse.msg);
        bankCardResult.ocrId = result.ocrId;
        bankCardResult.bankcardNo = result.bankcardNo;
        bankCardResult.orderNo = result.orderNo;
        bankCardResult.bankcardValidDate = result.bankcardValidDate;

        bankCardResult.warningCode = result.warningCode;
        bankCardResult.warningMsg = result.warningMsg;
        byte[] BankDecode = Base64.decode(result.bankcardNoPhoto, Base64.DEFAULT);
        bankCardResult.bankcardNoPhoto = BitmapFactory.decodeByteArray(BankDecode, 0, BankDecode.length);
        bankCardResult.bankcardFullPhoto = frontFile.getAbsolutePath();

        bankCardResult.multiWarningCode = result.multiWarningCode;
        bankCardResult.multiWarningMsg = result.multiWarningMsg;
        bankCardResult.clarity = result.clarity;
        activity.onOcrSuccess();
    }

    /**
     * Lets onPreviewFrame admit the next frame.
     */
    private void resetProcessFlag() {
        canProcess = true;
    }

    /**
     * NV21 数据顺时针旋转90度
     */
    private byte[] rotateYuv(byte[] yuv, int w, int h) {
        int size = w * h;
        int size3_2 = size * 3 / 2;
        byte[] rotated = new byte[size3_2];
        int n = 0;
        int lastRow = h - 1;
        // rotate Y
        for (int i = 0; i < w; i++) {
            for (int j = lastRow; j >= 0; j--) {
                rotated[n++] = yuv[j * w + i];
            }
        }
        // rotate UV
        n = size3_2 - 1;
        // Stepping by 2 with i > 0 visits every pair exactly once when w is even; each pair is the
        // V at i-1 and the U at i.
        for (int i = w - 1; i > 0; i = i - 2) {
            for (int j = 0; j < h / 2; j++) {
                rotated[n--] = yuv[size + j * w + i];
                rotated[n--] = yuv[size + j * w + (i - 1)];
            }
        }
        return rotated;
    }

    /**
     * Driver licences always use frontFile; a failed save reopens canProcess instead of uploading.
     */
    private void saveAndUploadDriverLicense(final byte[] data) {
        boolean bSave = saveYuvAsJpeg(data, frontFile);
        if (bSave) {
            uploadDriverLicense(frontFile);
        } else {
            resetProcessFlag();
        }
    }

    /**
     * Bank cards always use frontFile; a failed save reopens canProcess instead of uploading.
     */
    private void saveAndUploadBankCard(final byte[] yuv) {
        boolean isSave = saveYuvAsJpeg(yuv, frontFile);
        if (!isSave) {
            resetProcessFlag();
        } else {
            uploadBankCard(frontFile);
        }
    }

    /**
     * Prepares the cache directory under the app's files directory and the reusable capture files,
     * then reads per-mode settings from the SDK: framing rectangle, blur threshold, size ratio,
     * frame limit and hint time. It also keeps the result objects returned by the SDK getters so
     * the response handlers can fill them.
     */
    private void initialize() {
        frameCount = 0;
        maskView = activity.getPreviewMaskView();
        ocrSdk = WbCloudOcrSDK.getInstance();

        final String cachePath = activity.getFilesDir().getAbsolutePath() + "/ocr/";
        File parentFile = new File(cachePath);
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        // Created ahead of time when missing; a failure to create it is only printed, and a later
        // save still tries to open the file for writing.
        frontFile = new File(cachePath + "No_1.jpg");
        if (!frontFile.exists()) {
            try {
                frontFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        previewHelper = PreviewHelper.getInstance(activity.getApplicationContext());
        screenSize = previewHelper.getScreenResolution();
        // Modes other than bank card use the card framing rectangle and ID card blur threshold;
        // only ID card and vehicle modes fetch result objects here, because driver licence results
        // are stored into the SDK on success.
        if (!bankCardMode) {
            backFile = new File(cachePath + "No_2.jpg");
            if (!backFile.exists()) {
                try {
                    backFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            captureRect = previewHelper.getCardFramingRect(screenSize);
            blurThreshold = ocrSdk.getIdCardBlur();
            if (modeType == 0) {
                idCardResult = ocrSdk.getResultReturn();
            } else if (modeType == 3) {
                vehicleOriginalResult = ocrSdk.getVehicleLicenseResultOriginal();
                vehicleTranscriptResult = ocrSdk.getVehicleLicenseResultTranscript();
            }
        } else {
            captureRect = previewHelper.getBankCardFramingRect(screenSize);
            blurThreshold = ocrSdk.getBankCardBlur();
            bankCardResult = ocrSdk.getBankCardResult();
        }
        sizePercentThreshold = ocrSdk.getSizePercent();

        frameCountLimit = ocrSdk.getFrameCount();
        // Used as the hint cooldown in milliseconds when posted with postDelayed in showTip.
        timeLimit = ocrSdk.getTimeLimit();
    }

    /**
     * Uploads the saved driver licence image, with the same null-response and network-failure
     * handling as the bank card upload.
     */
    private void uploadDriverLicense(File file) {
        uploadStartTime = System.currentTimeMillis();
        GetDriverLicenseResult.requestExec("api/driverlicenseocrapp/upload?Tag_orderNo=" + Param.getAppId() +
                        Param.getOrderNo(),
                file,
                new WeReq.WeCallback<GetDriverLicenseResult.GetDriverLicenseResultResponse>() {

                    @Override
                    public void onStart(WeReq request) {
                    }

                    @Override
                    public void onSuccess(WeReq request, GetDriverLicenseResult.GetDriverLicenseResultResponse baseResponse) {
                        uploadEndTime = System.currentTimeMillis();
                        if (baseResponse != null) {
                            handleDriverLicenseResponse(baseResponse, baseResponse.result);
                        } else {
                            ocrSdk.setErrorCode("-30000");
                            ocrSdk.setErrorMsg("内部服务异常");
                            WLogger.i(TAG, "内部服务异常");
                            handleUploadError("1");
                        }
                    }

                    @Override
                    public void onFailed(WeReq request, int code, int serverCode, String serverMsg, IOException e) {
                        uploadEndTime = System.currentTimeMillis();
                        ocrSdk.setErrorCode("100101");
                        ocrSdk.setErrorMsg("网络出小差啦");
                        WLogger.i(TAG, "user no net！" + serverMsg);
                        handleUploadError("0");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * On code "0" with a result, the image path is attached and the result object itself is handed
     * to the SDK before onOcrSuccess; other outcomes follow the same retry rules as the other
     * handlers.
     */
    private void handleDriverLicenseResponse(BaseResponse baseResponse, ResultOfDriverLicense result) {
        if (TextUtils.isEmpty(baseResponse.code)) {
            ocrSdk.setErrorCode("-30000");
            ocrSdk.setErrorMsg("baseResponse code is null");
            handleUploadError("1");
            return;
        }
        if ("0".equals(baseResponse.code) && result != null) {
            WLogger.d(TAG, "驾驶证 is " + result.toString());
            result.imageSrc = frontFile.getAbsolutePath();
            WbCloudOcrSDK.getInstance().setDriverLicenseResult(result);
            WbCloudOcrSDK.getInstance().setErrorCode(baseResponse.code);
            WbCloudOcrSDK.getInstance().setErrorMsg(baseResponse.msg);
            activity.onOcrSuccess();
        } else {
            // 解析失败
            ocrSdk.setErrorCode(baseResponse.code);
            ocrSdk.setErrorMsg(baseResponse.msg);
            if (result != null && !TextUtils.isEmpty(result.retry)) {
                handleUploadError(result.retry);
            } else {
                handleUploadError("1");
            }
        }
    }

    /**
     * Side "1" is the front page and "2" the back; the frame is saved to the matching file, and a
     * failed save reopens canProcess.
     */
    private void handleVehicleFrame(byte[] data) {

        if (activity.isFrontSide()) {
            vehicleLicenseSide = "1";
        } else {
            vehicleLicenseSide = "2";
        }
        if (activity.isFrontSide()) {
            boolean isSave = saveYuvAsJpeg(data, frontFile);
            if (!isSave) {
                resetProcessFlag();
                return;
            }
            uploadVehicleLicense(frontFile);
        } else {
            boolean isSave = saveYuvAsJpeg(data, backFile);
            if (!isSave) {
                resetProcessFlag();
                return;
            }
            uploadVehicleLicense(backFile);
        }
    }

    /**
     * vehicleLicenseSide is stored in Param before the request. An existing ocrId in Param selects
     * the Second request type, otherwise the First; both post the file to the same path with the
     * same error handling as the ID card upload.
     */
    private void uploadVehicleLicense(File file) {
        uploadStartTime = System.currentTimeMillis();
        Param.setVehicleLicenseSide(vehicleLicenseSide);
        if (!TextUtils.isEmpty(Param.getOcrId())) {
            GetVehicleLicenseResultSecond.requestExec("api/vehiclelicenseocrapp/upload?Tag_orderNo="
                            + Param.getAppId() +
                            Param.getOrderNo(),
                    file,
                    new WeReq.WeCallback<GetVehicleLicenseResultSecond.GetVehicleLicenseResultResponse>() {

                        @Override
                        public void onStart(WeReq request) {
                        }

                        @Override
                        public void onSuccess(WeReq request, GetVehicleLicenseResultSecond.GetVehicleLicenseResultResponse baseResponse) {
                            uploadEndTime = System.currentTimeMillis();
                            WLogger.d(TAG, "网络返回数据时刻耗时：" + (uploadEndTime - uploadStartTime));
                            if (baseResponse != null) {
                                handleVehicleLicenseResponse(baseResponse, baseResponse.result);
                            } else {
                                ocrSdk.setErrorCode("-30000");
                                ocrSdk.setErrorMsg("内部服务异常");
                                WLogger.i(TAG, "baseResponse is null！");
                                handleUploadError("1");
                            }
                        }

                        @Override
                        public void onFailed(WeReq request, int code, int serverCode, String serverMsg, IOException e) {
                            uploadEndTime = System.currentTimeMillis();
                            WLogger.d(TAG, "网络返回数据时刻耗时：" + (uploadEndTime - uploadStartTime));
                            ocrSdk.setErrorCode("100101");
                            ocrSdk.setErrorMsg("网络出小差啦");
                            handleUploadError("0");
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        } else {
            GetVehicleLicenseResultFirst.requestExec("api/vehiclelicenseocrapp/upload?Tag_orderNo="
                            + Param.getAppId() +
                            Param.getOrderNo(),
                    file,
                    new WeReq.WeCallback<GetVehicleLicenseResultFirst.GetVehicleLicenseResultResponse>() {

                        @Override
                        public void onStart(WeReq request) {
                        }

                        @Override
                        public void onSuccess(WeReq request, GetVehicleLicenseResultFirst.GetVehicleLicenseResultResponse baseResponse) {
                            uploadEndTime = System.currentTimeMillis();
                            if (baseResponse != null) {
                                handleVehicleLicenseResponse(baseResponse, baseResponse.result);
                                WLogger.d(TAG, "网络返回数据处理：" + (System.currentTimeMillis() - uploadEndTime));
                            } else {
                                ocrSdk.setErrorCode("-30000");
                                ocrSdk.setErrorMsg("内部服务异常");
                                WLogger.i(TAG, "baseResponse is null！");
                                handleUploadError("1");
                            }
                        }

                        @Override
                        public void onFailed(WeReq request, int code, int serverCode, String serverMsg, IOException e) {
                            uploadEndTime = System.currentTimeMillis();
                            ocrSdk.setErrorCode("100101");
                            ocrSdk.setErrorMsg("网络出小差啦");
                            handleUploadError("0");
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        }
    }

    /**
     * In vehicle normal mode the returned ocrId is kept for the other page's upload, and every
     * success stores the returned orderNo in Param. The page is chosen by the response's own side
     * value: "1" fills the original-page result with frontFile's path, and any other value fills
     * the transcript result with backFile's path.
     */
    private void handleVehicleLicenseResponse(BaseResponse baseResponse, VehicleLicenseResult result) {
        if (TextUtils.isEmpty(baseResponse.code)) {
            ocrSdk.setErrorCode("-30000");
            ocrSdk.setErrorMsg("baseResponse code is null");
            handleUploadError("1");
            return;
        }

        if ("0".equals(baseResponse.code) && result != null) {

            ocrSdk.setErrorCode(baseResponse.code);
            ocrSdk.setErrorMsg(baseResponse.msg);
            if (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal)) {
                Param.setOcrId(result.ocrId);
            }
            Param.setOrderNo(result.orderNo);
            if (result.vehicleLicenseSide.equals("1")) {
                Log.d(TAG,"驾驶证结果正页:" + result.toString());
                vehicleOriginalResult.orderNo = result.orderNo;
                vehicleOriginalResult.ocrId = result.ocrId;
                vehicleOriginalResult.sign = result.sign;
                vehicleOriginalResult.imageSrc = frontFile.getAbsolutePath();
                vehicleOriginalResult.plateNo = result.plateNo;
                vehicleOriginalResult.vehicleType = result.vehicleType;
                vehicleOriginalResult.owner = result.owner;
                vehicleOriginalResult.address = result.address;
                vehicleOriginalResult.useCharacter = result.useCharacter;
                vehicleOriginalResult.model = result.model;
                vehicleOriginalResult.vin = result.vin;
                vehicleOriginalResult.engineNo = result.engineNo;
                vehicleOriginalResult.registeDate = result.registeDate;
                vehicleOriginalResult.issueDate = result.issueDate;
                vehicleOriginalResult.licenseStamp = result.licenseStamp;
            } else {
                Log.d(TAG,"驾驶证结果副页:" + result.toString());
                vehicleTranscriptResult.orderNo = result.orderNo;
                vehicleTranscriptResult.ocrId = result.ocrId;
                vehicleTranscriptResult.sign = result.sign;
                vehicleTranscriptResult.imageSrc = backFile.getAbsolutePath();
                vehicleTranscriptResult.authorizedCarryCapacity = result.authorizedCarryCapacity;
                vehicleTranscriptResult.authorizedLoadQuality = result.authorizedLoadQuality;
                vehicleTranscriptResult.fileNumber = result.fileNumber;
                vehicleTranscriptResult.total = result.total;
                vehicleTranscriptResult.inspectionRecord = result.inspectionRecord;
                vehicleTranscriptResult.externalDimensions = result.externalDimensions;
                vehicleTranscriptResult.totalQuasiTractionMass = result.totalQuasiTractionMass;
                vehicleTranscriptResult.curbWeright = result.curbWeright;
                vehicleTranscriptResult.licensePlateNum = result.licensePlateNum;
            }
            activity.onOcrSuccess();
            WLogger.d(TAG, "总共耗时:" + (System.currentTimeMillis() - activity.startTime));
        } else {
            // 查询失败
            WLogger.d(TAG, Build.MODEL + "_NO1_" + "第 " + frameCount + "帧后台返回的结果是" + baseResponse.msg);
            ocrSdk.setErrorCode(baseResponse.code);
            ocrSdk.setErrorMsg(baseResponse.msg);
            if (result != null && !TextUtils.isEmpty(result.retry)) {
                handleUploadError(result.retry);
            } else {
                handleUploadError("1");
            }
        }
    }

    /**
     * Skips the hint if the same text is already shown or the cooldown is active. Otherwise it
     * updates the mask view on the UI thread, starts the cooldown there and schedules
     * resetTipRunnable on the handler after timeLimit; with no handler the cooldown is never
     * cleared.
     */
    private void showTip(final String tip) {
        if (!maskView.getTipInfo().equals(tip) && canShowTip) {
            ThreadOperate.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    maskView.setTipInfo(tip);
                    maskView.invalidate();
                    canShowTip = false;
                    if (handler != null) {
                        handler.postDelayed(resetTipRunnable, timeLimit);
                    }
                }
            });
        }
    }

    /**
     * Ends the hint cooldown so the next different hint can be shown.
     */
    Runnable resetTipRunnable = new Runnable() {
        @Override
        public void run() {
            canShowTip = true;
        }
    };
}
