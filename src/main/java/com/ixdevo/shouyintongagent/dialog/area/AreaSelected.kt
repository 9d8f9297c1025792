/*
 * Carries the three chosen areas and joins their names.
 */
package com.ixdevo.shouyintongagent.dialog.area

import java.io.Serializable

/**
 * 地区选择结果：省、市、区，以及三者连成的完整地址
 */
data class AreaSelected(val province: Area, val city: Area, val district: Area) : Serializable {
    /**
     * Rebuilt on each read, and null names add nothing, so "A", "B" and a null name give "AB".
     */
    val fullAddress: String
        get() = "${province.areaName ?: ""}${city.areaName ?: ""}${district.areaName ?: ""}"
}
