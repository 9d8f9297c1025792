/*
 * Contract for a loading indicator that can be shown and hidden.
 */
package com.ixdevo.common.loading

interface ILoading {
    fun showLoading(msg: String? = null, cancelable: Boolean = true)
    fun hiddenLoading()
}
