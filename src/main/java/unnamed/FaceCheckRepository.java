/*
 * Builds liveness-check requests and sends them through the FaceCheckApi proxy. The proxy is
 * created once per lazily built singleton, from a base URL chosen by the current SDK environment.
 * checkLiveness turns the action-to-bitmap map into Base64 JPEG entries. It adds the HTTP info
 * pairs, the system info and optional abnormal ids, serializes them to JSON, subscribes on the io
 * scheduler and delivers on the main thread. reportAbnormal uses the same threading with no body.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;

import cn.ixdevo.liveness.data.HttpResultBean;
import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.jni.FaceSDKManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceCheckRepository {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * repository.
     */
    public volatile static FaceCheckRepository INSTANCE = null;

    public final FaceCheckApi api;
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;

    public static FaceCheckRepository getInstance() {
        AppMethodBeat.i(8404);
        if (INSTANCE == null) {
            synchronized (FaceCheckRepository.class) {
                // Checked again under the lock, because another thread may have created the
                // instance between the first check and acquiring the lock.
                if (INSTANCE == null) {
                    INSTANCE = new FaceCheckRepository();
                }
            }
        }
        FaceCheckRepository f = INSTANCE;
        AppMethodBeat.o(8404);
        return f;
    }

    public FaceCheckRepository() {
        AppMethodBeat.i(8406);
        // HttpClientManager caches proxies per interface and base URL, so repeated constructions
        // for the same environment get the same proxy object.
        api = HttpClientManager.getInstance().getService(FaceCheckApi.class, FaceEnvironment.baseUrlMap.get(FaceSDKManager.getEnv()));
        SchedulerProvider schedulers = SchedulerProvider.getInstance();
        ioScheduler = schedulers.getIoScheduler();
        mainScheduler = schedulers.getMainScheduler();
        AppMethodBeat.o(8406);
    }

    public Observable<HttpResultBean> checkLiveness(HashMap<String, Bitmap> bitmaps, List<String> errorList) {
        AppMethodBeat.i(8408);
        // buildRequestBody runs now, on the calling thread, when this method is invoked. Only the
        // network call itself moves to ioScheduler, so bitmap compression and encoding are not
        // offloaded.
        Observable<HttpResultBean> observable = api.checkLiveness(buildRequestBody(bitmaps, errorList).toRequestBody()).
                subscribeOn(ioScheduler).observeOn(mainScheduler);
        AppMethodBeat.o(8408);
        return observable;
    }

    public Observable<HttpResultBean> reportAbnormal() {
        AppMethodBeat.i(8411);
        // Same threading as checkLiveness: the request runs on the io scheduler and results arrive
        // on the Android main thread.
        Observable<HttpResultBean> observable = api.uploadAbnormal().subscribeOn(ioScheduler).observeOn(mainScheduler);
        AppMethodBeat.o(8411);
        return observable;
    }

    /**
     * 生成提交检测的对像
     */
    public final JsonParams buildRequestBody(HashMap<String, Bitmap> bitmaps, List<String> errorList) {
        // Each map entry becomes one image_list item, with its key as action_type. For example,
        // {"Eye": bmp} yields [{image: <base64 of bmp>, image_type: BASE64, action_type: Eye}].
        // Map iteration order decides the list order.
        AppMethodBeat.i(8415);
        List<HashMap> list = new ArrayList<>();
        for (HashMap.Entry<String, Bitmap> action : bitmaps.entrySet()) {
            HashMap<String, String> item = new HashMap<>();
            item.put("image", encodeBitmap(action.getValue()));
            item.put("image_type", "BASE64");
            item.put("action_type", action.getKey());
            list.add(item);
        }

        JsonParams.Builder builder = new JsonParams.Builder();
        // http key value
        Map<String, String> httpInfo = FaceSDKManager.getHttpInfo();
        // The httpInfo pairs go in first, at the top level. A pair named image_list, system_info
        // or list_abnormal is overwritten by the puts that follow.
        for (Map.Entry<String, String> entry : httpInfo.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        // http 图片
        builder.put("image_list", list);
        // 系统信息
        builder.put("system_info", FaceSDKManager.getSystemInfo());
        // 异常ID
        if (errorList != null) {
            // Added whenever the list is non-null, so an empty list is still sent as an empty
            // array.
            builder.put("list_abnormal", errorList);
        }
        JsonParams jsonParams = builder.build();
        AppMethodBeat.o(8415);
        return jsonParams;
    }

    /**
     * base64编码
     */
    public final String encodeBitmap(Bitmap bitmap) {
        // Compresses at JPEG quality 100 and encodes with Base64.DEFAULT, which inserts line
        // breaks into the output. Any exception, such as a null bitmap, ends in a null return. The
        // stream is closed in finally on both paths.
        AppMethodBeat.i(8420);
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bytes = bos.toByteArray();
            String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
            AppMethodBeat.o(8420);
            return base64;
        } catch (Exception e) {
            // 编码失败时返回null
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        AppMethodBeat.o(8420);
        return null;
    }
}
