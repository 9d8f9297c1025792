/*
 * Converts any Throwable from a request into an EXCEPTION-type ErrorInfo. It picks a fixed
 * user-facing message from the exception's class and keeps the original throwable attached.
 */
package com.ixdevo.android.module.httpfactory.ssl

import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer
import com.ixdevo.android.module.httpfactory.ErrorInfo
import com.ixdevo.android.module.httpfactory.ErrorType
import java.io.IOException
import java.io.NotSerializableException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 统一构造错误对象，对常见失败在此进行二次封装
 */
internal class ErrorMapper {

    companion object {

        /**
         * http 失败的错误消息统一转换
         */
        fun fromThrowable(e: Throwable): ErrorInfo {
            // The first matching branch wins, and unmatched throwables keep their own message.
            // Only the HttpException branch sets a code; every other branch leaves code null.
            return when (e) {
                is HttpException -> {
                    try {
                        // The code is the HTTP status and the message is the response's status
                        // message, for example code "404" for a not-found response.
                        buildResult(e.code().toString(), e.message().toString(), e)
                    } catch (ex: IOException) {
                        // If reading the message throws IOException, that exception's message is
                        // used instead, and the status code stays the same.
                        buildResult(e.code().toString(), ex.message, e)
                    }
                }
                is SocketTimeoutException -> buildResult(message = "网络连接超时，请检查您的网络状态，稍后重试！", throwable = e)
                is ConnectException -> buildResult(message = "网络连接异常，请检查您的网络状态，稍后重试！", throwable = e)
                is ConnectTimeoutException -> buildResult(message = "网络连接超时，请检查您的网络状态，稍后重试！", throwable = e)
                is UnknownHostException -> buildResult(message = "网络连接异常，请检查您的网络状态，稍后重试！", throwable = e)
                is NullPointerException -> buildResult(message = "空指针异常", throwable = e)
                is SSLHandshakeException -> buildResult(message = "证书验证失败", throwable = e)
                is ClassCastException -> buildResult(message = "类型转换错误", throwable = e)
                is JsonParseException, is JSONException, is JsonSerializer<*>, is NotSerializableException, is ParseException -> buildResult(message = "数据解析异常", throwable = e)
                else -> buildResult(message = e.message, throwable = e)
            }
        }

        /**
         * 构造error消息实体对象
         */
        private fun buildResult(code: String? = null, message: String? = null, throwable: Throwable? = null): ErrorInfo {
            // Arguments left out remain null in the resulting ErrorInfo.
            return ErrorInfo(ErrorType.EXCEPTION).apply {
                this.code = code
                this.message = message
                this.throwable = throwable
            }
        }
    }
}
