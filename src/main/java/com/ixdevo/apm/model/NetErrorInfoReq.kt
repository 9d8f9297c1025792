/*
 * Describes one failed HTTP request and can format it into a one-line summary of bracketed fields.
 */
package com.ixdevo.apm.model

/**
 * Description: 网络错误详情
 */
data class NetErrorInfoReq(
    val httpPath: String,//请求路径
    val httpCode: Int,//http请求返回code
    val httpDomain: String,//请求域名
    val duration: String,//请求时长
    val httpMethod: String,//请求方法
    val addTime: String,//请求时间
    val businessCode: Int,//业务code
    val message: String?,//错误信息
    val networkStatus: String?,//网络状态
) {
    /**
     * Each field is wrapped in square brackets, and a null networkStatus or message is printed as
     * the text null.
     */
    fun getHttpSuccessUserActionStr(): String {
        val methodStr = "[$httpMethod]"
        val httpPathStr = "[$httpPath]"
        val httpCodeStr = "[$httpCode]-[$businessCode]"
        val durationStr = "[$duration]"
        val networkStatusStr = "[$networkStatus]"
        val messageStr = "[errMsg=$message]"
        // The parts are joined with no separator, for example
        // [GET][/a][500]-[0][1s][wifi][errMsg=x].
        return "${methodStr}${httpPathStr}${httpCodeStr}${durationStr}${networkStatusStr}${messageStr}"
    }
}
