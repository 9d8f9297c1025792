package com.ixdevo.mix.stack.bean

/**
 * 发给 Flutter 的路由指令：要打开的页面和参数
 */
data class SendMessage(val route: String, val params: HashMap<String, String>?)
