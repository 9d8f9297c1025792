/*
 * Delivers one recognition result as a non-null path with its BankCardBean.
 */
package com.ixdevo.shouyintongagent.utils.picture

import com.ixdevo.shouyintongagent.bean.BankCardBean

/**
 * 智能识别结果：本地路径与识别出的信息
 */
interface OcrCallback {
    fun onOcrResult(path: String, bean: BankCardBean)
}
