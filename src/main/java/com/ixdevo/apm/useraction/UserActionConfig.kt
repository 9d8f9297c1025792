package com.ixdevo.apm.useraction

/**
 * 用户行为采集配置，由 UserActionSetup.setup 填写后交给 ApmUserActionImpl.init。
 */
class UserActionConfig {
    /**
     * 是否实时上传；为 false 时事件只写入用户行为日志文件
     */
    var realTimeUpload: Boolean = false

    /**
     * 是否自动上传日志文件
     */
    var autoUpload: Boolean = false
}
