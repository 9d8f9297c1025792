/*
 * Holds the measurements of one HTTP request and renders a short bracketed summary of its method,
 * path, status code and duration.
 */
package com.ixdevo.apm.model

data class NetInfoReq(
    val httpPath: String,
    val httpCode: Int,
    val httpDomain: String,
    val duration: String,
    val httpMethod: String,
    val addTime: String,
    val networkTraffic: String //网络请求流量
) {


    /**
     * Fields join in fixed order, e.g. POST, /login, 200, 35 gives [POST][/login][200][35].
     */
    val httpSuccessUserActionStr: String
        get() {
            val stringBuilder = StringBuilder()
            stringBuilder.append("[").append(httpMethod).append("]")
            stringBuilder.append("[").append(httpPath).append("]")
            stringBuilder.append("[").append(httpCode.toString()).append("]")
            stringBuilder.append("[").append(duration).append("]")
            val s = stringBuilder.toString()
            return s
        }
}
