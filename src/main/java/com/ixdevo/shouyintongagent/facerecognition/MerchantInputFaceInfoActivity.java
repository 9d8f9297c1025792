/*
 * Runs a liveness check once camera permission is granted and returns its photo to the caller.
 * initData asks for permission, and checkFace then starts the SDK. The SDK callback either returns
 * channel data directly, or stores the image path in photoFile and calls onActivityResult itself,
 * so its photos end in readPhoto and finishWith. readPhoto shrinks and encodes the photo and
 * deletes the file, and failures end in finishCanceled.
 */
package com.ixdevo.shouyintongagent.facerecognition;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;
import com.ixdevo.lib.permission.PermissionRequester;
import com.ixdevo.lib.permission.PermissionScene;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.api.SenseTimeManager;
import com.ixdevo.sensetime.callback.BaseResultCallback;
import com.ixdevo.sensetime.tool.YkSdkConfig;
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantAuthInputFaceInfoBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.ImageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

import kotlin.Unit;

/**
 * 采集人脸照片：活体检测通过后的人脸照片，以 Base64 的 JPEG 放在结果的 "verifyPic" 中返回
 * （旷视通道不给照片，返回其检测结果数据）；未授权、检测未通过或照片读不出时以 RESULT_CANCELED 结束
 */
public class MerchantInputFaceInfoActivity extends BaseBindingActivity<ActivityMerchantAuthInputFaceInfoBinding, BasePresenter> {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_VERIFY_PIC = "verifyPic";

    /**
     * The request code that the SDK callback passes to onActivityResult, so its result takes the
     * same path as an activity result.
     */
    private static final int REQUEST_CAPTURE = 1;
    /**
     * longest side of the returned photo, in pixels
     */
    private static final int MAX_SIDE = 720;

    /**
     * Set by the SDK callback when it gives an image path; readPhoto reads it and then deletes the
     * file.
     */
    private File photoFile;

    /**
     * @param type 业务类型，随结果带回
     */
    public static void start(Activity activity, int requestCode, int type) {
        // The caller's type is stored here and copied into the result by finishWith.
        Intent intent = new Intent(activity, MerchantInputFaceInfoActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_auth_input_face_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Nothing else starts on creation, and the check begins only once the permission callback
        // runs.
        PermissionRequester.INSTANCE.request(this, PermissionScene.WEB_CAMERA, this::onCameraPermission);
    }

    private Unit onCameraPermission(Boolean granted) {
        if (granted) {
            checkFace();
        } else {
            finishCanceled();
        }
        // Returns Unit because the callback is a Kotlin function type called from Java.
        return Unit.INSTANCE;
    }

    /**
     * 活体检测（由服务端选择通道），通过后以采集到的人脸照片作为结果
     */
    private void checkFace() {
        UserInfoCache user = UserInfoCache.getInstance();
        // The SDK config carries the agent id as merchant id, the account, the session id and the
        // environment from ServerConfig.
        YkSdkConfig config = new YkSdkConfig.Builder().setMerchantId(user.getAgentId()).setUserName(user.getAccount())
                .setSessionId(user.getSessionId()).setEnvironmentByCode(ServerConfig.environment).build();
        InteractiveLiveness.InteractiveAction action = new InteractiveLiveness.InteractiveAction(this);
        action.setSupportService(1);
        SenseTimeManager.getInstance(config).start(this, action, new BaseResultCallback() {
            @Override
            public void onBankCardResult(InteractiveLiveness.Resp resp) {
                // For target channel 4, the SDK's face image data becomes the result as it is,
                // with no file read or scaling, and null data still cancels through finishWith.
                if (resp.isSuccessful() && resp.getTargetChannel() == 4) {
                    finishWith(resp.getFacePlusImageData());
                    return;
                }
                // A success without an image path leaves photoFile unset, so readPhoto returns
                // null and the screen cancels.
                if (resp.isSuccessful() && !TextUtils.isEmpty(resp.getFirstImagePath())) {
                    photoFile = new File(resp.getFirstImagePath());
                }
                // Calls onActivityResult directly so SDK results share the activity-result path,
                // and REQUEST_CAPTURE gets past its filter.
                onActivityResult(REQUEST_CAPTURE, resp.isSuccessful() ? RESULT_OK : RESULT_CANCELED, null);
            }
        });
    }

    private void capture() {
        photoFile = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, "com.ixdevo.shouyintongagent.fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 前置摄像头
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) == null) {
            showToast("无法打开相机");
            finishCanceled();
            return;
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // Any result code other than RESULT_OK skips readPhoto and cancels.
        finishWith(resultCode == RESULT_OK ? readPhoto() : null);
    }

    private void finishWith(String verifyPic) {
        if (verifyPic == null) {
            finishCanceled();
            return;
        }
        Intent result = new Intent();
        // Echoes the launch type, using 0 when the intent had none.
        result.putExtra(EXTRA_TYPE, getIntent().getIntExtra(EXTRA_TYPE, 0));
        result.putExtra(EXTRA_VERIFY_PIC, verifyPic);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * the photo upright, scaled to MAX_SIDE at most, as Base64 JPEG; null when there is none
     */
    private String readPhoto() {
        // Having no file, or a path that no longer exists, gives null, which finishWith turns into
        // a cancel.
        if (photoFile == null || !photoFile.exists()) {
            return null;
        }
        ImageUtil.correctImageOrientation(photoFile.getAbsolutePath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the size, without allocating pixels, to choose the sample size.
        BitmapFactory.decodeFile(photoFile.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the long side is at most twice MAX_SIDE: a 4000x3000 photo
        // tries 1 (4000) and 2 (2000), then stops at 4 (1000, not above 1440), so it decodes to
        // about 1000x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE * 2) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
        // The file is deleted whether or not decoding worked, so a second readPhoto finds nothing.
        photoFile.delete();
        if (bitmap == null) {
            return null;
        }
        // The exact scale to fit MAX_SIDE, never above 1: a 1000x750 decode gives 720/1000 = 0.72,
        // so 720x540, while a 600x450 decode stays as it is.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80, and NO_WRAP keeps the Base64 on one line for the extra.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private void finishCanceled() {
        // No data Intent is set, so callers see only the cancel code.
        setResult(RESULT_CANCELED);
        finish();
    }
}
