/*
 * Shows monthly merchant subsidy rows as a table whose first column holds the merchant name and
 * merchant id, followed by activity name, subsidy time, amount and month columns. Tapping a cell
 * in the first column opens that merchant through HostRouter.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.adapter

import android.content.Context
import android.view.View
import androidx.arch.core.util.Function
import androidx.collection.SparseArrayCompat
import com.ixdevo.shouyintongagent.bankfeesubsidy.BankFeeSubsidyRequest
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantMonthlyReturn
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter

class MerchantMonthlyAdapter(context: Context, private val data: List<MerchantMonthlyReturn>, queryOption: BankFeeSubsidyRequest, onHeaderClickListener: View.OnClickListener) : TransactionAdapter(context, queryOption, onHeaderClickListener) {
    private val columnSpans = SparseArrayCompat<Int>()

    init {
        // Keys 1 to 4 map to 4, 1, 2 and 3; key 0, the merchant name column, gets no entry in the
        // map that getSortFields returns.
        columnSpans.put(1, 4)
        columnSpans.put(2, 1)
        columnSpans.put(3, 2)
        columnSpans.put(4, 3)
        setupColumns()
    }

    override fun getSortFields(): SparseArrayCompat<Int> {
        return columnSpans
    }

    override fun getRowCount(): Int {
        return data.size
    }

    fun setupColumns() {
        // Merchant name cut to 5 characters, merchant id on the next line
        addRenderer(NumericColumn("商户名称", Function {
            // For a name of 7 characters, the first 5 are kept; a name of 5 characters or fewer is
            // shown in full.
            data[it].let { e ->
                e.merchantName.let { name -> if (name.length > 5) name.substring(0, 5) else name } + '\n' + e.merchantId
            }
        }, Function {
            // The merchant page opens only when the row has a merchantId; when it is null the tap
            // does nothing.
            data[getRowIndex(it)].merchantId?.let { id -> HostRouter.openMerchantHost(context, id) }
            null
        }))
        addRenderer(AmountColumn("活动名称", Function { data[it].activityName }))
        addRenderer(AmountColumn("补贴时间", Function { data[it].date }))
        addRenderer(AmountColumn("补贴金额", Function { data[it].amountFormat }))
        addRenderer(AmountColumn("补贴月份", Function { data[it].month }))
    }
}
