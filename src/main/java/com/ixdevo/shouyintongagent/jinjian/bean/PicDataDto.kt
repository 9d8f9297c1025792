/*
 * As a data class, its equals, hashCode and copy use all three properties; picState defaults to 0.
 */
package com.ixdevo.shouyintongagent.jinjian.bean

import java.io.Serializable

data class PicDataDto(var picType:String,
                      var picUrl:String,var picState:Int=0):Serializable
