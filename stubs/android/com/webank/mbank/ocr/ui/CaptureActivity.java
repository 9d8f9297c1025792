/*
 * Stand-in for WeBank's cloud OCR SDK scan screen (com.webank.mbank.ocr, vendor AAR, not served). No
 * camera here: the card held up is {@link #nextCard} (null: none is read before the scan times out).
 * The screen saves the card photo to the cache, fills the SDK's result and answers "0"; a timeout
 * answers "200102", back "200101".
 */
package com.webank.mbank.ocr.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.ui.component.PreviewMaskView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CaptureActivity extends Activity {
    /** The card in front of the camera at the next scan. */
    public static EXIDCardResult nextCard = sampleCard();

    /** When the scan began (PreviewScanner logs the time taken from it). */
    public long startTime = System.currentTimeMillis();
    private PreviewMaskView previewMaskView;
    private boolean frontSide = true;
    private boolean detectSuccess;

    public static EXIDCardResult sampleCard() {
        EXIDCardResult card = new EXIDCardResult();
        card.name = "张三";
        card.sex = "男";
        card.nation = "汉";
        card.birth = "19900101";
        card.address = "上海市浦东新区世纪大道100号";
        card.cardNum = "310115199001011234";
        card.office = "上海市公安局浦东分局";
        card.validDate = "20200101-20400101";
        return card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        previewMaskView = new PreviewMaskView(this);
        root.addView(previewMaskView);
        setContentView(root);
        final boolean front = getIntent().getBooleanExtra("ShouldFront", true);
        frontSide = front;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (nextCard == null) {
                    finishWith("200102", "扫描超时");
                    return;
                }
                EXIDCardResult result = WbCloudOcrSDK.getInstance().getResultReturn();
                EXIDCardResult card = nextCard;
                String photo = savePhoto(front ? "front" : "back");
                if (front) {
                    result.name = card.name;
                    result.sex = card.sex;
                    result.nation = card.nation;
                    result.birth = card.birth;
                    result.address = card.address;
                    result.cardNum = card.cardNum;
                    result.frontFullImageSrc = photo;
                } else {
                    result.office = card.office;
                    result.validDate = card.validDate;
                    result.backFullImageSrc = photo;
                }
                finishWith("0", "识别成功");
            }
        });
    }

    public PreviewMaskView getPreviewMaskView() {
        return previewMaskView;
    }

    public boolean isFrontSide() {
        return frontSide;
    }

    public boolean isTipEnabled() {
        return !detectSuccess;
    }

    public void setDetectSuccess(boolean detectSuccess) {
        this.detectSuccess = detectSuccess;
    }

    public void onOcrSuccess() {
        finishWith("0", "识别成功");
    }

    public void onOcrFailed(String msg) {
        finishWith(WbCloudOcrSDK.getInstance().getErrorCode(), msg);
    }

    @Override
    public void onBackPressed() {
        finishWith("200101", "用户取消操作");
    }

    private String savePhoto(String side) {
        File file = new File(getCacheDir(), "wbocr_" + side + "_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private void finishWith(String code, String msg) {
        WbCloudOcrSDK sdk = WbCloudOcrSDK.getInstance();
        finish();
        if (!sdk.isHasFinishReturn() && sdk.getIDCardScanResultListener() != null) {
            sdk.setHasFinishReturn(true);
            sdk.getIDCardScanResultListener().onFinish(code, msg);
        }
    }
}
