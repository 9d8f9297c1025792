package com.ixdevo.mixed.basic.ixdevo_basic_channel.bean

/**
 * 交互消息的类，用于发送给flutter页面的消息
 * @param methodName 消息方法名
 * @param msgBody 消息传递的数据字符串
 */
class YkBasicMessager: YkBasicBean() {
    // 消息方法名
    var methodName: String =""
    // 消息传递的数据字符串
    var msgBody :String? = null
    // 是否需要页面回复
    var needReply: Boolean = false
}
