/*
 * Fetches one page of merchant trade statistics for the logged-in agent over a chosen date range
 * and hands the result to the paging logic in BaseListViewModel. One of the setters must store a
 * DateType before loadPage runs. loadPage builds a JSON body from the page number, date range and
 * agentId. It then calls the BD endpoint or the sub-agent endpoint, depending on agentType, and
 * posts either the page data or a refresh state.
 */
package com.ixdevo.shouyintongagent.trade.list.saleman

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ixdevo.android.jinjian.api.getCombinePayService
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.date.DateType
import com.ixdevo.shouyintongagent.base.BaseListViewModel
import com.ixdevo.shouyintongagent.bean.KeeperMerchantStatsBean
import com.ixdevo.shouyintongagent.session.UserInfoCache
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * @desc: 业务员 or 代理商 交易列表
 */
class SaleManOrAgentTradeListViewModel : BaseListViewModel<KeeperMerchantStatsBean>() {

    /**
     * This is lateinit, so if loadPage runs before either setter, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dateType: DateType

    // 代理类型，2 为 BD，其余按子代理查询
    private var agentType: Int = 0

    /**
     * Keeps the current agentType and sets refresh to true.
     */
    fun changeDateType(dateType: DateType) {
        this.dateType = dateType
        refresh.value = true
    }

    /**
     * Stores both values without touching refresh, so the caller decides when the first load
     * happens.
     */
    fun setDateTypeAndAgentType(dateType: DateType, agentType: Int) {
        this.dateType = dateType
        this.agentType = agentType
    }

    override fun loadPage(page: Int) {

        val map: HashMap<String, Any> = HashMap()

        map["pageSize"] = getPageSize()
        map["pageNo"] = page
        map["startTime"] = dateType.startDate
        map["endTime"] = dateType.endDate
        // 1、周（本周/上周） 2、月（本月/上月） 其余为 0
        val dateTypeValue = when (dateType) {
            DateType.THIS_WEEK, DateType.LAST_WEEK -> 1
            DateType.THIS_MONTH, DateType.LAST_MONTH -> 2
            else -> 0
        }
        map["dateType"] = dateTypeValue
        map["agentId"] = UserInfoCache.getInstance().agentId

        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))

        viewModelScope.launch {
            if (page > getStartPage()) {
                showLoading("数据加载中……")
            }
            // agentType 2 uses the BD endpoint. Every other value, including the default 0, uses
            // the sub-agent endpoint. Because of the safe calls, a null call gives a null
            // response.
            val response = if (agentType == 2) {
                getCombinePayService().getBdMerchantList(body)?.setLoading(this@SaleManOrAgentTradeListViewModel)?.await()
            } else {
                getCombinePayService().getSubAgentMerchantList(body)?.setLoading(this@SaleManOrAgentTradeListViewModel)?.await()
            }
            // A null response or a failed response posts only a refresh state for this page, with
            // no data.
            if (response != null && response.isSucceed) {
                postPageData(response.data.list, page, response.data.count)
            } else {
                postRefreshState(page)
            }
            if (page > getStartPage()) {
                hiddenLoading()
            }
        }

    }

}
