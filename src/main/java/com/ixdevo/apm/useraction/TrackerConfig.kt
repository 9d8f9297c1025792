package com.ixdevo.apm.useraction

/**
 * 一个 UserActionTracker 的配置，取自创建它时的 UserActionConfig。
 */
class TrackerConfig(
    val realTimeUpload: Boolean,
    val autoUpload: Boolean
)
