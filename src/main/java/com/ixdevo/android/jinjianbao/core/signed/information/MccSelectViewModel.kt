/*
 * Loads MCC code lists from the combine-pay service for a given level and parent code, runs each
 * request on the view model's scope, and passes the result to the caller's block. The two methods
 * differ only in which service call they make.
 */
package com.ixdevo.android.jinjianbao.core.signed.information

import androidx.lifecycle.viewModelScope
import com.ixdevo.android.jinjian.api.getCombinePayService
import com.ixdevo.android.jinjianbao.bean.MccCodeBean
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean
import com.ixdevo.common.vm.BaseViewModel
import kotlinx.coroutines.launch

class MccSelectViewModel : BaseViewModel() {

    fun fetchMccList(
        level: Int,
        fatherCode: String?,
        block: (DataListBean<MccCodeBean>) -> Unit
    ) {
        // The block is skipped when the service call or its awaited result is null, and the work
        // is cancelled along with the view model's scope.
        viewModelScope.launch {
            getCombinePayService()
                .getMccList(level, fatherCode)
                ?.awaitWithArgs(this)
                ?.let { block(it) }
        }
    }

    fun fetchMccLevel3List(
        level: Int, fatherCode: String?,
        block: (DataListBean<MccCodeBean>) -> Unit
    ) {
        viewModelScope.launch {
            getCombinePayService()
                .getMccLevel3List(level, fatherCode)
                ?.awaitWithArgs(this)
                ?.let { block(it) }
        }
    }
}
