/*
 * Carries a merchant's marketing-activity settings: read-only counters and flags, plus a list of
 * activities in which isNoActivity detects an entry whose activityNo is "no".
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import java.io.Serializable

class MerchantXSHFBean : Serializable {
    val merchantId: String = ""
    val name: String = ""

    /**
     * These setters are private, so code outside the class can only read the flags. They stay 0
     * unless deserialization restores them.
     */
    var changeCount = 0 //能切换次数
        private set
    var editFlag = 0 //是否能修改设置
        private set
    var configFlag = 0//是否进入过配置营销功能
        private set
    var showFlag = 0//信息显示
        private set

    //营销活动列表
    var agentActivityList : List<AgentActivityData> = emptyList()
        set(value) {
            field = value
        }
    var timeFlag = 0

    class AgentActivityData :
        Serializable {
        var activityNo: String = ""
            set(value) {
                field = value
            }
        var activityName: String = ""
            set(value){
                field = value
            }

        var chooseFlag = 0  //当前配置的营销活动
        var describe: String = ""
            set(value){
                field = value
            }

        /**
         * The match is exact and case-sensitive, so "No" or " no" returns false.
         */
        fun isNoActivity(): Boolean {
            return "no" == activityNo
        }
    }
}
