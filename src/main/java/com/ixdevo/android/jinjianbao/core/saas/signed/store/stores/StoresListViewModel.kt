/*
 * Loads one page of a merchant's stores from the combine-pay service and publishes it through a
 * lazily created LiveData. requestStores launches a coroutine in viewModelScope, so it returns
 * before the data arrives, and the work is cancelled when the ViewModel is cleared. A non-null
 * list replaces the LiveData value; a null response or a null list leaves the value unchanged.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.stores

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.jinjian.api.getCombinePayService
import com.ixdevo.common.vm.BaseViewModel
import kotlinx.coroutines.launch
import java.util.HashMap

class StoresListViewModel : BaseViewModel() {

    /**
     * The LiveData is created only on the first read of storesList; Kotlin's default lazy
     * initialisation is synchronized.
     */
    private val storesListLazy: Lazy<MutableLiveData<List<StoreEntity>>>

    init {
        AppMethodBeat.i(7245)
        storesListLazy = lazy {
            AppMethodBeat.i(7259)
            MutableLiveData<List<StoreEntity>>().also { AppMethodBeat.o(7259) }
        }
        AppMethodBeat.o(7245)
    }

    val storesList: MutableLiveData<List<StoreEntity>>
        get() {
            AppMethodBeat.i(7248)
            return storesListLazy.value.also { AppMethodBeat.o(7248) }
        }

    fun requestStores(merchantId: String, page: Int) {
        AppMethodBeat.i(7251)
        val fields = HashMap<String, String>()
        // The page size is fixed at 30 and sent as a string field; the page number is passed
        // separately.
        fields["pageSize"] = "30"
        viewModelScope.launch {
            val storesResponse = getCombinePayService().queryStores(merchantId, page, fields)
                ?.awaitWithArgs(RequestErrorCallback())
            // Each result replaces the previous list rather than appending to it, so loading page
            // 2 discards page 1.
            if (storesResponse != null && storesResponse.list != null) this@StoresListViewModel.storesList.value = storesResponse.list
        }
        AppMethodBeat.o(7251)
    }
}
