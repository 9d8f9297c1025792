/*
 * Keeps the logged-in user's account, session, agent role, level and assorted UI flags and
 * counters in a SharedPreferences store named UserInfo, read and written through on every property
 * access. The role checks derive only from agentRole and level, so those two stored values decide
 * them. Callers reach the single shared instance through getInstance.
 */
package com.ixdevo.shouyintongagent.session

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils

/**
 * 用户信息缓存
 */
class UserInfoCache private constructor() {
    /**
     * Every stored property goes through this store, so values survive process restarts and each
     * read goes to SharedPreferences rather than to a field.
     */
    private val spUtils: SPUtils = SPUtils.getInstance("UserInfo")
    var cachedKey: String? = null
    val isLegacyMode: Boolean
        get() = false
    /**
     * These aliases return exactly isPlatformAgent or isFirstLevelAgent, so changing either base
     * check changes every alias with it.
     */
    val isPlatformAgentUser: Boolean
        get() = isPlatformAgent
    val isPlatformAgentRole: Boolean
        get() = isPlatformAgent
    val isFirstLevelAgentCheck: Boolean
        get() = isFirstLevelAgent
    val isPlatformAgentType: Boolean
        get() = isPlatformAgent
    /**
     * True for a role that is neither first-level nor role 0. For example, agentRole 8 at level 2
     * gives true, agentRole 0 gives false, and the unset default -1 gives true.
     */
    val isNonFirstLevelNonZeroRole: Boolean
        get() = !isFirstLevelAgent && !isAgentRoleZero
    val isFirstLevelAgentAlt: Boolean
        get() = isFirstLevelAgent
    val isPlatformAgentMode: Boolean
        get() = isPlatformAgent
    val isPlatformAgentView: Boolean
        get() = isPlatformAgent


    var account: String
        get() = spUtils.getString("user_login_account_2")
        set(value) = spUtils.put("user_login_account_2", value)

    fun setUnconfirmedSubAgentCount(count: Int) {
        spUtils.put("subAgent_cost_unConfirm_count", count)
    }

    var isCostConfirmed: Boolean
        get() = spUtils.getBoolean("is_confirm_cost")
        set(value) = spUtils.put("is_confirm_cost", value)

    val userName: String?
        get() = spUtils.getString("user_login_name_2")

    var unreadWorkOrderCount: Int
        get() = spUtils.getInt("key_un_read_work_order_count")
        set(value) = spUtils.put("key_un_read_work_order_count", value)

    /**
     * The key includes agentId, so the flag is kept per agent: with agentId A1 it reads and writes
     * is_show_modify_psd_dialog_A1.
     */
    var isModifyPasswordDialogShown: Boolean
        get() = spUtils.getBoolean("is_show_modify_psd_dialog_" + agentId, false)
        set(value) = spUtils.put("is_show_modify_psd_dialog_$agentId", value)

    val applicant: String
        get() = spUtils.getString("user_applicant")

    var salesmanRole: Int
        get() = spUtils.getInt("salesman_role", 0)
        set(value) = spUtils.put("salesman_role", value)

    var problemList: String?
        get() = spUtils.getString("query_problem_list")
        set(value) = spUtils.put("query_problem_list", value)


    val isWhitelist: Boolean
        get() = spUtils.getBoolean("whitelist")

    val isUnionPayAgent: Boolean
        get() = spUtils.getBoolean("unionPayAgent")

    val isScanS0Agent: Boolean
        get() = spUtils.getBoolean("isScanS0Agent")

    val agentId: String
        get() = spUtils.getString("agent_id")

    val sessionId: String
        get() = spUtils.getString("session_id_2")

    /**
     * Falls back to userName when no nickname was stored, so it shows the login name until one is
     * set.
     */
    var salesmanNickName: String?
        get() = spUtils.getString("salesman_nick_name", userName)
        set(value) = spUtils.put("salesman_nick_name", value)

    /**
     * Defaults to -1, so a user with no stored role passes neither isAgentRoleZero nor
     * isPlatformAgent.
     */
    var agentRole: Int
        get() = spUtils.getInt("agent_role", -1)
        set(value) = spUtils.put("agent_role", value)

    /**
     * Defaults to 0, which passes neither the first-level nor the multi-level check.
     */
    var level: Int
        get() = spUtils.getInt("level", 0)
        set(value) = spUtils.put("level", value)

    val isAgentRoleZero: Boolean
        get() = agentRole == 0

    val isPlatformAgent: Boolean
        get() = 8 == agentRole

    /**
     * Needs both level 1 and role 8. Role 8 at level 3 counts as multi-level instead, and level 1
     * with any other role is neither.
     */
    private val isFirstLevelAgent: Boolean
        get() = 1 == level && 8 == agentRole

    private val isMultiLevelAgent: Boolean
        get() = 2 <= level && 8 == agentRole

    /**
     * Both check statuses read as 1 when nothing has been stored.
     */
    var isCheckStatus: Int
        get() = spUtils.getInt("key_Check_Status", 1)
        set(value) = spUtils.put("key_Check_Status", value)

    var isLatestCheckStatus: Int
        get() = spUtils.getInt("key_latest_Check_Status", 1)
        set(value) = spUtils.put("key_latest_Check_Status", value)

    /**
     * Removes only the session id, so the account stays but isLoggedIn turns false.
     */
    fun clearSessionId() {
        spUtils.remove("session_id_2")
    }

    /**
     * Reads the raw keys and needs both to be non-empty, so a stored account without a session id
     * counts as logged out.
     */
    val isLoggedIn: Boolean
        get() = !TextUtils.isEmpty(spUtils.getString("user_login_account_2")) &&
                !TextUtils.isEmpty(spUtils.getString("session_id_2"))

    val isFirstLevelPlatformAgent: Boolean
        get() = isFirstLevelAgent

    val isPlatformAgentAccount: Boolean
        get() = isPlatformAgent

    val isNotAgentRoleZero: Boolean
        get() = !isAgentRoleZero

    val isNotAgentRoleZeroAlt: Boolean
        get() = !isAgentRoleZero

    val isNotFirstLevelAgent: Boolean
        get() = !isFirstLevelAgent

    val isMultiLevelPlatformAgent: Boolean
        get() = isMultiLevelAgent

    companion object {
        private var instance: UserInfoCache? = null

        /**
         * Creates the instance on first call under a lock on the companion, checking for null
         * again inside the lock so a thread that waited there does not build a second one.
         */
        @JvmStatic
        fun getInstance(): UserInfoCache {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = UserInfoCache()
                    }
                }
            }
            return instance!!
        }
    }
}
