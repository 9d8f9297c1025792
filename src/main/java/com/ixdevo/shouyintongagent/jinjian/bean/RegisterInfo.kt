/*
 * Holds one merchant registration form's values; every field is nullable and mutable, so a partly
 * filled form still fits.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import com.ixdevo.shouyintongagent.dialog.area.AreaSelected

import java.io.Serializable

/**
 * Serializing fails unless the AreaSelected value is itself serializable.
 */
data class RegisterInfo(
        var outDoorPhoto: String?,
        var inDoorPhoto: String?,
        var cashierPhoto: String?,
        var merchantName: String?,
        var managerName: String?,
        var areaSelected: AreaSelected?,
        var address: String?,
) : Serializable
