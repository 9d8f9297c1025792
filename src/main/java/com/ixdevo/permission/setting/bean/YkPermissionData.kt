/*
 * Holds an ordered list of permission entries, built by chaining addPermission calls on an
 * instance from newInstance and read back through getPermissions.
 */
package com.ixdevo.permission.setting.bean

import java.io.Serializable

/**
 * 应用权限配置实体类
 */
class YkPermissionData private constructor() : Serializable {
    companion object {
        @JvmStatic
        fun newInstance(): YkPermissionData {
            return YkPermissionData()
        }
    }

    private val permissionItemList: ArrayList<Array<String>> by lazy { ArrayList<Array<String>>() }

    /**
     * 添加权限项
     * @param name 权限名称
     * @param desc 权限描述
     * @param permission 系统权限
     */
    fun addPermission(name: String, desc: String, permission: String): YkPermissionData {
        // Each entry is a three-element array in the fixed order name, desc, permission, so
        // readers must index it by position.
        permissionItemList.add(arrayOf(name, desc, permission))
        return this
    }

    fun getPermissions(): ArrayList<Array<String>> {
        // Returns the backing list itself, so changes made by the caller show up in this object.
        return permissionItemList
    }
}
