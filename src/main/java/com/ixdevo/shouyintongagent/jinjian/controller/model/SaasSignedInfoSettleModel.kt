/*
 * A view model that looks up a bank by card number, fetches an electronic contract by id and saves
 * one merchant picture. Each request runs in viewModelScope; the lookup results go into LiveData
 * holders that the getters at the end expose, while the picture save reports back through a
 * callback. A null response posts nothing, so observers keep the previous value.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdevo.android.jinjianbao.bean.response.BankBranchEntity
import com.ixdevo.base.model.bank.BankEntity
import com.ixdevo.shouyintongagent.bean.PicDetBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import com.ixdevo.shouyintongagent.jinjian.bean.ElectronicContractResponse
import com.ixdevo.shouyintongagent.viewmodel.ThrowableViewModel
import kotlinx.coroutines.launch

class SaasSignedInfoSettleModel : ThrowableViewModel() {
    /**
     * Created lazily on first access, whether by a request or a getter, and the same instance is
     * returned afterwards.
     */
    private val bankEntityData: MutableLiveData<BankEntity> by lazy {
        MutableLiveData<BankEntity>()
    }
    private val bankBranchData: MutableLiveData<BankBranchEntity> by lazy {
        MutableLiveData<BankBranchEntity>()
    }
    private val electronicContractData: MutableLiveData<ElectronicContractResponse> by lazy {
        MutableLiveData<ElectronicContractResponse>()
    }

    fun requestBankName(bankCardNO: String) {
        viewModelScope.launch {
            val bean = SaasApiProvider.getService().findByCardNo(bankCardNO)
                ?.awaitWithArgs(this)
            bean?.let {
                // Assigning value directly needs the main thread; viewModelScope starts its
                // coroutines on the main dispatcher.
                bankEntityData.value = it.data
            }
        }
    }

    fun requestContractDetail(contractId: String) {
        viewModelScope.launch {
            // The contract id travels as the "contractId" field of the request body, not as a path
            // or query value.
            val bean = SaasApiProvider.getService()
                .getContractDetail(RequestParams().put("contractId", contractId).toRequestBody())
                ?.awaitWithArgs(this)
            bean?.let {
                electronicContractData.value = it.data
            }
        }
    }

    /**
     * 保存商户图片，结果通过 block 回调是否成功
     */
    fun requestSavePic(
        photoType: String,
        url: String,
        merchantId: String,
        block: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // The picDet field is sent as a list, so the single picture is wrapped in a
            // one-element list.
            val picDetBeans: MutableList<PicDetBean> = ArrayList()
            picDetBeans.add(PicDetBean(photoType, url))
            val response = SaasApiProvider.getService().savePic(
                RequestParams().put(
                    "merchantId",
                    merchantId
                ).put("picDet", picDetBeans).toRequestBody()
            )
                ?.awaitWithArgs(this)
            // The callback gets true only for a response reporting success.
            block.invoke(response?.isSucceed == true)
        }
    }


    /**
     * The mutable holder itself is returned, so callers can set values as well as observe them.
     */
    fun getBankEntity(): MutableLiveData<BankEntity> {
        return bankEntityData
    }

    fun getBankBranch(): MutableLiveData<BankBranchEntity> {
        return bankBranchData
    }

    fun getElectronicContract(): MutableLiveData<ElectronicContractResponse> {
        return electronicContractData
    }

}
