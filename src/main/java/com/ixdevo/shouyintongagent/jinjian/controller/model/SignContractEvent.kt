package com.ixdevo.shouyintongagent.jinjian.controller.model

/**
 * 签约合同事件
 * @param contractId 已签约的合同id
 */
data class SignContractEvent(val contractId: String)
