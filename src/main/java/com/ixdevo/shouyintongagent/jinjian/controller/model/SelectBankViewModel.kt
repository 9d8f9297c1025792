/*
 * Fetches banks, optionally filtered by a search keyword, and publishes them through the lazily
 * created bankList LiveData.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdevo.base.model.bank.BankEntity
import com.ixdevo.common.vm.BaseViewModel
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import kotlinx.coroutines.launch

class SelectBankViewModel : BaseViewModel() {

    /**
     * Only the first page of 100 entries is ever requested.
     */
    private val pageNo = 1
    private val pageSize = 100

    val bankList by lazy {
        MutableLiveData<List<BankEntity>>()
    }

    /**
     * 查询银行列表
     * @param key 搜索关键字
     */
    fun queryBankList(key: String? = null) {
        viewModelScope.launch {
            SaasApiProvider.getService()
                .findBankList(pageNo, pageSize, key)
                ?.awaitWithArgs(this)
                ?.let {
                    // Set with value because viewModelScope dispatches on the main thread; a null
                    // response keeps the previous list.
                    bankList.value = it.data
                }
        }
    }
}
