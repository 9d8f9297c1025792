package com.ixdevo.apm.model

/**
 * [anrBrief 卡顿简述]
 * [anrTime 发生卡顿的时间时间戳]
 * [appid]
 * [appversion]
 * [buildversion]
 * [bundleid]
 * [content 具体卡顿信息，消息超时时间, app前后台状态、卡顿具体信息等]
 * [deviceModel 设备机型]
 * [duration 卡顿时间]
 * [errorId 卡顿ID]
 * [fileDate 发生卡顿日期]
 * [platform 客户端类型 Android为1]
 * [systemName]
 * [systemVersion android手机版本]
 * [uuid]
 */
data class ApmInfoReq(
    val anrBrief : String,
    val anrTime : String,
    val appId : String,
    val appVersion : String,
    val buildVersion : String,
    val bundleId : String,
    val content : String,
    val deviceModel : String,
    val duration : String,
    val errorId : String,
    val fileDate : String,
    val platform :  Int,
    val systemName : String,
    val systemVersion : String,
    val uuid : String
)
