/*
 * One crash record to be uploaded; productName and content can be reassigned, while the other
 * fields are fixed at construction.
 */
package com.ixdevo.apm.model

data class CrashInfoItemReq(
    var productName: String,                //商品名
    val addTime: String,                    //创建时间
    val addDate: String,                    //创建日期
    val errorId: String,                    //唯一id

    var content: String,                    //代表上传的日志的StringBody信息
)
