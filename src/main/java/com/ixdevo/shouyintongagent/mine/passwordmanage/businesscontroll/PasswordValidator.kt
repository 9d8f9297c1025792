/*
 * Checks password input and returns the string resource id for the first rule that fails, or 0
 * when every rule passes. The public checks build on each other: validateNewPassword runs
 * validatePasswordMatch, which runs validatePassword. As a result, a format error is always
 * reported before a mismatch or a reuse of the old password.
 */
package com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll

import com.ixdevo.shouyintongagent.R

/**
 * 密码验证工具类，用于统一处理各种密码输入的验证逻辑
 */
object PasswordValidator {

    /**
     * 验证密码是否符合要求：
     * 1. 不能为空（包含空白）
     * 2. 必须为6位数字
     * 3. 不能包含连续重复/递增数字序列
     *
     * @param password 待验证的密码
     * @return 返回错误提示字符串资源ID，如果验证通过返回 0
     */
    fun validatePassword(password: String?): Int {
        // Branches are tried in order, so null or blank input returns before the regex and
        // sequence checks, which need a non-null string.
        return when  {
            password.isNullOrBlank() ->
                R.string.please_input_password
            // Exactly six digits and nothing else, so both 12345 and 12345a fail here.
            !password.matches(Regex("^\\d{6}$")) -> 
                R.string.please_input_6_number_password
            containsSimpleSequence(password) ->
                R.string.password_too_simple
            
            else -> 0
        }
    }

    /**
     * 验证两次输入的密码是否一致，同时进行密码强度校验
     *
     * @param password 原密码
     * @param repeatPassword 重复密码
     * @return 返回错误提示字符串资源ID，如果验证通过返回 0
     */
    fun validatePasswordMatch(password: String?, repeatPassword: String?): Int {
        // 先检查原密码是否合法，如果不合法直接返回原密码的错误
        val error = validatePassword(password)
        // Returning early stops an invalid first password from being reported as a mismatch.
        if (error != 0) return error
        return when {
            // 检查两次密码是否一致
            password != repeatPassword ->
                R.string.password_input_not_same_please_check
            
            else -> 0
        }
    }

    /**
     * 验证新密码是否与原密码相同
     *
     * @param password 新密码
     * @param repeatPassword 重复的新密码
     * @param originalPassword 原密码
     * @return 返回错误提示字符串资源ID，如果验证通过返回 0
     */
    fun validateNewPassword(password: String?, repeatPassword: String?, originalPassword: String?): Int {
        // 先检查密码是否合法，如果不合法直接返回密码的错误
        val error = validatePasswordMatch(password, repeatPassword)
        if (error != 0) return error
        return when {
            // 检查是否与原密码相同
            password == originalPassword ->
                R.string.please_do_not_use_new_password_with_old_one
            
            else -> 0
        }
    }

    /**
     * 检查密码中是否包含简单序列
     */
    private fun containsSimpleSequence(password: String): Boolean {
        // 检查重复数字和序列
        val sequences = listOf(
            "000", "111", "222", "333", "444", "555", "666", "777", "888", "999",
            "012", "123", "234", "345", "456", "567", "678", "789"
        )
        // Any three-character run anywhere in the password counts, so 904567 fails on 456.
        // Descending runs are not listed, which means 932108 passes.
        return sequences.any { password.contains(it) }
    }
}
