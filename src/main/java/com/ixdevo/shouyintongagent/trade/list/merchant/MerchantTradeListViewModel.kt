/*
 * Loads pages of store items for a merchant trade list, filtered by date range, expand type and
 * target agent and sorted by deal count or trade amount. setQueryParams must run before the first
 * load, because loadPage reads the lateinit dateType and salesmanId. Tab, date and expand-type
 * changes each set refresh to true. loadPage turns the current state into a JSON body, calls the
 * service inside viewModelScope, then posts either the page data or the refresh state.
 */
package com.ixdevo.shouyintongagent.trade.list.merchant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ixdevo.android.jinjian.api.getCombinePayService
import com.ixdevo.date.DateType
import com.ixdevo.shouyintongagent.base.BaseListViewModel
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class MerchantTradeListViewModel : BaseListViewModel<StoreItem>() {

    /**
     * Only one of these is true at a time; selectTab sets both together from tabIndex.
     */
    val showOrderByDealCount by lazy { MutableLiveData<Boolean>() }
    val showOrderByTradeAmount by lazy { MutableLiveData<Boolean>() }

    private var tabIndex = 0
    var sortDescending = true
        private set

    /**
     * 2 is the default; loadPage leaves expandType out of the request while it equals 2.
     */
    private var expandType: Int = 2

    // Selecting the active tab again flips the sort direction
    private fun selectTab(tab: Int) {
        if (tab == tabIndex) {
            sortDescending = !sortDescending
        } else {
            tabIndex = tab
            // A newly chosen tab always starts descending, so tapping the amount tab twice gives
            // descending, then ascending.
            sortDescending = true
        }

        showOrderByDealCount.value = tabIndex == 0
        showOrderByTradeAmount.value = tabIndex == 1

        refresh.value = true
    }

    fun selectDealCountOrder() {
        selectTab(0)
    }

    fun selectTradeAmountOrder() {
        selectTab(1)
    }

    private lateinit var dateType: DateType
    private var queryMode = 1
    /**
     * Reading this before setQueryParams runs throws UninitializedPropertyAccessException.
     */
    private lateinit var salesmanId: String
    private var subMerchant = false

    fun setQueryParams(
        dateType: DateType,
        salesmanId: String,
        subMerchant: Boolean,
        queryMode: Int
    ) {
        this.dateType = dateType
        this.salesmanId = salesmanId
        this.subMerchant = subMerchant
        this.queryMode = queryMode
    }

    fun setDateType(dateType: DateType) {
        this.dateType = dateType
        refresh.value = true
    }

    fun setExpandType(expandType: Int) {
        this.expandType = expandType
        refresh.value = true
    }

    fun getExpandType(): Int {
        return expandType
    }

    override fun loadPage(page: Int) {
        val param = HashMap<String, Any>()
        param["pageSize"] = getPageSize()
        param["pageNo"] = page
        param["startTime"] = dateType.startDate
        param["endTime"] = dateType.endDate

        // 1 for week ranges, 2 for month ranges, 0 otherwise
        val dateTypeInt = when(dateType) {
            DateType.THIS_WEEK, DateType.LAST_WEEK -> 1
            DateType.THIS_MONTH, DateType.LAST_MONTH -> 2
            else -> 0
        }
        param["dateType"] = dateTypeInt

        // Deal count sends sortField 10 and trade amount sends 11; sortOrder is 2 for descending
        // and 1 for ascending.
        if (tabIndex == 0) {
            param["sortField"] = 10
            param["sortOrder"] = if (sortDescending) 2 else 1
        }
        if (tabIndex == 1) {
            param["sortField"] = 11
            param["sortOrder"] = if (sortDescending) 2 else 1
        }

        if (expandType != 2) {
            param["expandType"] = expandType
        }

        // queryMode 1 queries the logged-in agent; any other mode queries salesmanId.
        val agentId = if (queryMode == 1) UserInfoCache.getInstance().agentId else salesmanId
        param["targetAgentId"] = agentId
        param["subMerchant"] = if (subMerchant) 1 else 0

        val mediaType = MediaType.parse("application/json")
        val requestBody = RequestBody.create(mediaType, Gson().toJson(param))

        viewModelScope.launch {
            val activeMerchantDetailApi = getCombinePayService().getActiveMerchantDetail(requestBody)
            val dataBeanT = activeMerchantDetailApi?.setLoading(this@MerchantTradeListViewModel)?.await()

            // A null service, a null response or a failed result all fall through to
            // postRefreshState for this page.
            if (dataBeanT?.isSucceed == true) {
                postPageData(
                    dataBeanT.data.list,
                    page,
                    dataBeanT.data.count
                )
            } else {
                postRefreshState(page)
            }
        }
    }

    companion object
}
