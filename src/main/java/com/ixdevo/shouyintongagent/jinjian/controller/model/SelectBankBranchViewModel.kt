/*
 * Looks up bank branches so the user can pick the branch where an account is opened.
 * queryBranchList builds a request body from paging and filter values, fetches the list in
 * viewModelScope, and publishes the data to bankBranchList.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdevo.android.jinjianbao.bean.response.BankBranchEntity
import com.ixdevo.common.vm.BaseViewModel
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import kotlinx.coroutines.launch

/**  SaaS --  选择开户支行
 * */
class SelectBankBranchViewModel : BaseViewModel() {

    val bankBranchList by lazy { MutableLiveData<List<BankBranchEntity>>() }


    /** 查询支行
     * */
    fun queryBranchList(
        page: Int,
        pageSize: Int,
        provinceCode: String?,
        cityCode: String?,
        bankCode: String?,
        bankSiteName: String?
    ) {
        // The body is built before the coroutine starts, so it holds the arguments as given at
        // call time, null filters included.
        val requestBody = RequestParams()
            .put("page", page)
            .put("pageSize", pageSize)
            .put("provinceCode", provinceCode)
            .put("cityCode", cityCode)
            .put("bankCode", bankCode)
            .put("bankSiteName", bankSiteName)
            .toRequestBody()
        viewModelScope.launch {
            // A null service call or a null response skips the update. Any non-null response has
            // its data published, whether or not the call succeeded.
            SaasApiProvider.getService().findBranchList(requestBody)?.awaitWithArgs(this)
                ?.let {
                    bankBranchList.value = it.data
                }
        }
    }
}
