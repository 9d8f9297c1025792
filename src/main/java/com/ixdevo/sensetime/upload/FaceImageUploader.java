/*
 * Picks face photos from one of two sources and uploads selected ones to a remote endpoint.
 * uploadImagesInDir reads jpg files from a directory in modification order, while
 * uploadDetectedFaces takes byte buffers from the shared ImageBufferCache. Both wait 500 ms on a
 * Handler and then pass chosen indexes with fixed photo names to submitImage. submitImage
 * compresses and encodes the bitmap, fills a SubmitImageInfo from YkSettings, and enqueues an
 * asynchronous Retrofit call whose callbacks only log the outcome. Nothing is returned to callers,
 * so success or failure shows only in the AiAnalyze log.
 */
package com.ixdevo.sensetime.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.base.BaseUtils;
import com.ixdevo.module.lib_img_detect.ImageBufferCache;
import com.ixdevo.android.retrofit.JsonHelper;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.info.SubmitImageInfo;
import com.ixdevo.sensetime.network.URL;
import com.ixdevo.sensetime.network.YkStService;
import com.ixdevo.sensetime.tool.YkSettings;
import com.ixdevo.sensetime.tool.DataEncoder;
import com.ixdevo.sensetime.tool.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p/>
 * Description  : 上传识别照片.
 */
public class FaceImageUploader {
    /**
     * 加载目录中的图片
     *
     * @param localFileDir 本地目录
     */
    public static void uploadImagesInDir(String localFileDir) {
        AppMethodBeat.i(39039);
        // A missing directory ends the call silently. listFiles can still return null for a path
        // that is not a readable directory, which is handled below.
        File dir = new File(localFileDir);
        if (!dir.exists()) {

            AppMethodBeat.o(39039);
            return;
        }
        final List<String> imagePaths = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            AppMethodBeat.o(39039);
            return;
        }
        // Sorting oldest first makes each list position match capture order.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : files) {
            // The match is on a case-sensitive "jpg" ending with no dot. Files are sorted by
            // modification time, so indexes 1 to 3 follow capture order.
            if (file.getName().endsWith("jpg")) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
        BaseUtils.logInfo("AiAnalyze", " 人脸照片集合 >>> " + imagePaths.size());

        //选取三张图片进行提交
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(38987);
                // Index 0 is never submitted. With four jpg files, indexes 1, 2 and 3 go up as
                // open mouth, nod and shake; with two files only the open mouth photo is sent.
                // decodeFile may return null, and submitImage skips that case.
                if (imagePaths.size() >= 2) {
                    submitImage(BitmapFactory.decodeFile(imagePaths.get(1)), "face_open_mouth_pic");
                }
                if (imagePaths.size() >= 3) {
                    submitImage(BitmapFactory.decodeFile(imagePaths.get(2)), "face_nod_head_pic");
                }
                if (imagePaths.size() >= 4) {
                    submitImage(BitmapFactory.decodeFile(imagePaths.get(3)), "face_shake_head_pic");
                }
                AppMethodBeat.o(38987);
            }
        }, 500);
        AppMethodBeat.o(39039);
    }

    public static void uploadDetectedFaces() {
        AppMethodBeat.i(39043);
        final List<byte[]> images = ImageBufferCache.getInstance().getResultBuffers();
        // Fewer than two buffers, or none at all, ends the call before the cache inputs are
        // cleared.
        if (images == null || images.size() < 2) {
            AppMethodBeat.o(39043);
            return;
        }
        // Input buffers are cleared now, while result buffers are cleared only after the delayed
        // submissions inside the runnable.
        ImageBufferCache.getInstance().clearInputs();
        BaseUtils.logInfo("AiAnalyze", "uploadYkImages 人脸照片集合 >>> " + images.size());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(39007);
                // From the mouth photo on, the thresholds are not the index plus one. With 7
                // buffers, indexes 2, 3 and 4 are sent and the turn photos are skipped. Indexes 5,
                // 7 and 9 are never sent. With exactly two buffers nothing is submitted, but
                // clearAll still runs.
                if (images.size() >= 3) {//此部分为眨眼一张
                    submitImage(ImageUtil.decodeAndRotate(images.get(2)), "face_recognize_face_blink_one");
                }
                if (images.size() >= 4) {//此部分为眨眼两张
                    submitImage(ImageUtil.decodeAndRotate(images.get(3)), "face_recognize_face_blink_two");
                }
                if (images.size() >= 6) {//张嘴一张
                    submitImage(ImageUtil.decodeAndRotate(images.get(4)), "face_recognize_face_open_mouth");
                }
                if (images.size() >= 8) {//左右转头 一张
                    submitImage(ImageUtil.decodeAndRotate(images.get(6)), "face_recognize_face_beside_one");
                }
                if (images.size() >= 10) {//左右转头 两张
                    submitImage(ImageUtil.decodeAndRotate(images.get(8)), "face_recognize_face_beside_two");
                }

                ImageBufferCache.getInstance().clearAll();
                AppMethodBeat.o(39007);
            }
        }, 500);
        AppMethodBeat.o(39043);
    }

    /**
     * 提交图片
     *
     * @param bitmap bitmap
     */
    private static void submitImage(final Bitmap bitmap, final String photoName) {
        AppMethodBeat.i(39044);
        // A null bitmap, for example from a failed decode, is skipped without logging.
        if (bitmap == null) {
            AppMethodBeat.o(39044);
            return;
        }
        BaseUtils.logInfo("AiAnalyze", " 准备上传 >>> " + photoName + " bitmap = " + bitmap.getHeight() + "|" + bitmap.getWidth());
        SubmitImageInfo info = new SubmitImageInfo();
        try {
            // The bitmap is compressed with a limit of 300 passed to compressToMaxKb, then the
            // whole byte array is encoded into the data field.
            byte[] imgBuf = ImageUtil.compressToMaxKb(bitmap, 300);
            //编码
            String data = DataEncoder.encode(imgBuf, 0, imgBuf.length);
            info.setMerchant_id(YkSettings.ST_SETTINGS.getMerchantId());
            info.setPhoto_name(photoName);
            info.setExt("jpg");
            info.setData(data);
            // The bitmap is recycled once its bytes are encoded, so it must not be used after this
            // point.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();

            AppMethodBeat.o(39044);
            return;
        }
        String username = YkSettings.ST_SETTINGS.getUserName();
        String sessionId = YkSettings.ST_SETTINGS.getSessionId();
        // The request URL appends username and session id as query parameters to the environment's
        // base URL; the same base URL also builds the service below.
        StringBuilder isBuilder = new StringBuilder(URL.BASE_URL.getBaseUrl(YkSettings.ST_SETTINGS.getEnvironment()));
        isBuilder.append("/leposweb/level/submint_apply_photo.do?")
                .append("username=")
                .append(username)
                .append("&sessionid=")
                .append(sessionId);

        YkStService service = JsonHelper.fromJson(URL.BASE_URL.getBaseUrl(YkSettings.ST_SETTINGS.getEnvironment()), YkStService.class);
        Call<BaseResponse> response = service.submitAiImage(isBuilder.toString(), info);
        // enqueue returns at once; the callbacks run later, only log, and never retry.
        response.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                AppMethodBeat.i(39009);
                String log = "";
                // Retrofit gives a null body for unsuccessful HTTP statuses, so those are logged
                // as error rather than with the server's code and message.
                if (response != null && response.body() != null) {
                    log = photoName + "提交  " + response.body().getCode() + response.body().getMsg();
                } else {
                    log = photoName + "提交 error";
                }
                BaseUtils.logInfo("AiAnalyze", log);
                AppMethodBeat.o(39009);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                AppMethodBeat.i(39010);
                String log = photoName + "提交 failure =" + t.toString();
                BaseUtils.logInfo("AiAnalyze", log);
                AppMethodBeat.o(39010);
            }
        });

        AppMethodBeat.o(39044);
    }
}
