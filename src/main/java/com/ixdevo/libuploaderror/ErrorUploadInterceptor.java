/*
 * An OkHttp interceptor that reports failed calls to ErrorUploadManager. Only requests for which
 * UploadResponse finds a request name in the headers are watched, and the RequestName header is
 * removed before sending. A non-200 status, a body that ErrorUploadManager.isSuccessResponse
 * rejects, or one of the listed exception types leads to an errorUpload call. The response is then
 * returned, or the exception rethrown, unchanged.
 */
package com.ixdevo.libuploaderror;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;

import retrofit2.HttpException;

import com.ixdevo.libuploaderror.bean.UploadResponse;
import com.ixdevo.libuploaderror.net.ErrorUploadManager;

/**
 * 网络错误监听拦截器，根据相应code、message 上传至上报服务
 */
public class ErrorUploadInterceptor implements Interceptor {

    private static final Charset utf8 = StandardCharsets.UTF_8;  //编码格式

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppMethodBeat.i(32355);
        //获取request
        Request request = chain.request();
        Response response;
        //获取header
        Headers headers = request.headers();
        UploadResponse uploadResponse = new UploadResponse();
        uploadResponse.setHeaders(headers);
        if (uploadResponse.isRequestNamePresent()) {
            //创建新的Request.Builder，移除 header "RequestName"
            Request.Builder builder = request.newBuilder();
            builder.removeHeader("RequestName");
            //拷贝一份response
            try {
                response = chain.proceed(builder.build());
                // peekBody copies up to 1024 * 1024 = 1,048,576 bytes into a separate body, so the
                // caller can still read the original response in full.
                ResponseBody okHttpResponseBody = response.peekBody(1024 * 1024);
                // Any status other than 200 becomes code -500 with the timeout message. This
                // branch sets those values and uploads them to the report service.
                if (response.code() != 200) {
                    uploadResponse.setCode(-500);
                    uploadResponse.setMessage("连接超时，服务器无响应");
                    ErrorUploadManager.errorUpload(uploadResponse.getRequestName(), uploadResponse.getCode(), uploadResponse.getMessage());
                } else {
                    //读取response中的内容，达到监听的目的
                    BufferedSource source = okHttpResponseBody.source();
                    // Requesting Long.MAX_VALUE buffers everything the peeked source holds, and
                    // reading from a clone of the buffer leaves that buffer itself intact.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    Charset charset = utf8;
                    MediaType contentType = okHttpResponseBody.contentType();
                    if (contentType != null) {
                        // A content type without a charset parameter yields the UTF-8 default
                        // passed in.
                        charset = contentType.charset(utf8);
                    }
                    if (charset != null) {
                        //获取返回的json串(字符编码utf－8)
                        uploadResponse.parseBody(buffer.clone().readString(charset));
                    }
                    //进行业务判断，请求结果是否成功
                    if (!ErrorUploadManager.isSuccessResponse(uploadResponse)) {
                        //处理异常，上传至上报服务
                        ErrorUploadManager.errorUpload(uploadResponse.getRequestName(), uploadResponse.getCode(), uploadResponse.getMessage());
                    }
                }
                AppMethodBeat.o(32355);
                // The original response is returned whether or not a report was sent.
                return response;
            } catch (Exception e) {
                //捕获错误，有requestName时上传至上报服务
                if (!TextUtils.isEmpty(uploadResponse.getRequestName())) {
                    // Anything thrown inside the try block reaches here, including failures from
                    // parsing or reporting, not only from proceed.
                    if (e instanceof HttpException) { //错误码（系统错误，404）
                        HttpException httpException = (HttpException) e;
                        //获取错误码
                        int errorCode = httpException.code();
                        // A code of 0 is replaced by -500, and an empty message by the fixed
                        // timeout text.
                        if ( errorCode == 0){
                            errorCode = -500;
                        }
                        //获取错误消息
                        String throwable = "连接超时，服务器无响应";
                        if (!TextUtils.isEmpty(httpException.message())) {
                            throwable = httpException.message();
                        }
                        //收集错误信息发至上报服务
                        ErrorUploadManager.errorUpload(uploadResponse.getRequestName(), errorCode,
                                throwable);
                    } else if (e instanceof IOException || e instanceof JsonParseException
                            || e instanceof JSONException || e instanceof ConnectException
                            || e instanceof SSLHandshakeException || e instanceof UnknownServiceException ||
                            e instanceof UnknownHostException || e instanceof SocketException || e instanceof SocketTimeoutException) {
                        // These types report -500 with the exception's own message; any other
                        // exception type is rethrown without a report.
                        String message = e.getMessage();
                        ErrorUploadManager.errorUpload(uploadResponse.getRequestName(),
                                -500, message);
                    }
                }
                AppMethodBeat.o(32355);
                // The caught exception is rethrown in every case, reported or not.
                throw e;
            }
        } else {
            // Without the marker the request is sent as is, and nothing is read or reported.
            response = chain.proceed(request);
            AppMethodBeat.o(32355);
            return response;
        }
    }
}
