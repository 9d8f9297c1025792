package com.ixdevo.mix.stack.bean

/**
 * Flutter 发来的路由指令
 * operateType 0：原生操作（打开 nativeRoute）；1：Flutter 操作，flutterType 0 新增、1 弹出、2 替换、3 入口
 */
class ReceivedMessage {
    var operateType: Int = 0
    var nativeRoute: String? = null
    var nativeArguments: HashMap<String, String>? = null
    var resultCode: String? = null
    var flutterType: Int = 0
    var flutterCurrentRoute: String? = null
    var flutterPreRoute: String? = null
}
