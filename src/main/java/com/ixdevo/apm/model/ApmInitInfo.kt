package com.ixdevo.apm.model

/**
 * Every field has a default, so an empty constructor call is valid; switches default to 2 and
 * thresholds to 0.
 */
data class ApmInitInfo(
    val network : Int = 2,
    val crash : Int = 2,
    val deviceId: String? = null,
    val anr: Int = 2,
    val h5CostTime: Int = 2,
    val memoryLeak: Int = 2,
    val launchTime: Int = 2,//应用启动时间
    val userAction: Int = 2,
    val anrDuration : Int = 0,//选填int 监控卡顿阈值
    val pageCostTime :  Int = 0, // 选填 int 监控H5Activity每个页面的加载耗时信息阈值
    val httpInterval: Int = 15,///选填int类型 NETWORK接口上报间隔，默认15
    val networkUpload: Int = 2,///选填int 是否开启NETWORK接口自动上报能力
)
