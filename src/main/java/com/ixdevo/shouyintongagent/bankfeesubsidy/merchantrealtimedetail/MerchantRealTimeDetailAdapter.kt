/*
 * Renders merchant real-time subsidy details as a five-column table on top of TransactionAdapter.
 * Rows are read straight from the list given to the constructor, so rows the caller adds to that
 * list appear once the adapter is told to redraw. Each column renderer maps a row index to the
 * display text of one field of the detail at that index. Sorting is off and the set of sort fields
 * is empty.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.merchantrealtimedetail

import android.content.Context
import androidx.arch.core.util.Function
import androidx.collection.SparseArrayCompat
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.bankfeesubsidy.BankFeeSubsidyRequest
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturnDetail
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody1Binding
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter

class MerchantRealTimeDetailAdapter(
    context: Context,
    data: List<MerchantRealTimeReturnDetail>,
    queryOption: BankFeeSubsidyRequest
) : TransactionAdapter(
    context,
    queryOption,
    null
) {

    /**
     * This is the caller's list object, not a copy. getRowCount and every column read it by index,
     * so any index passed to a column must be below its size.
     */
    private val details: List<MerchantRealTimeReturnDetail>

    init {
        AppMethodBeat.i(6750)
        this.details = data
        // Called after details is assigned, so no column can reach an unassigned list.
        addColumns()
        AppMethodBeat.o(6750)
    }

    override fun getRowCount(): Int {
        AppMethodBeat.i(6758)
        val size = details.size
        AppMethodBeat.o(6758)
        return size
    }

    override fun isSortable(): Boolean {
        return false
    }

    override fun getSortFields(): SparseArrayCompat<Int> {
        AppMethodBeat.i(6752)
        // Initial capacity 0 and no entries, consistent with isSortable returning false.
        val sparseArrayCompat = SparseArrayCompat<Int>(0)
        AppMethodBeat.o(6752)
        return sparseArrayCompat
    }

    fun addColumns() {
        AppMethodBeat.i(6756)
        addRenderer(SupplementTimeColumn(Function { integer ->
            AppMethodBeat.i(6761)
            val date = details[integer].date
            AppMethodBeat.o(6761)
            date
        }))
        addRenderer(AmountColumn("交易金额", Function { integer ->
            AppMethodBeat.i(6763)
            val transAmountFormat = details[integer].transAmountFormat
            AppMethodBeat.o(6763)
            transAmountFormat
        }))
        addRenderer(AmountColumn("扣税金额", Function { integer ->
            AppMethodBeat.i(6766)
            val tdAmountFormat = details[integer].tdAmountFormat
            AppMethodBeat.o(6766)
            tdAmountFormat
        }))
        addRenderer(AmountColumn("打款金额", Function { integer ->
            AppMethodBeat.i(6770)
            val pmAmountFormat = details[integer].pmAmountFormat
            AppMethodBeat.o(6770)
            pmAmountFormat
        }))
        // A yes/no column built on AmountColumn: isEntry true yields the first literal, false the
        // second.
        addRenderer(
            AmountColumn(
                "是否入账",
                Function<Int, String> { integer ->
                    AppMethodBeat.i(6772)
                    val entry = if (details[integer].isEntry) "是" else "否"
                    AppMethodBeat.o(6772)
                    entry
                })
        )
        AppMethodBeat.o(6756)
    }

    inner class SupplementTimeColumn(function: Function<Int, String>) :
        NumericColumn("补贴时间", function) {
        override fun bindBodyItem(
            binding: ItemTradeDetailBody1Binding?,
            position: Int,
            tag: Int
        ) {
            AppMethodBeat.i(6728)
            super.bindBodyItem(binding, position, tag)
            // Clears all four compound drawables that the numeric column's binding may have set,
            // so the time cell shows text only. A null binding skips this.
            binding?.body1Text?.setCompoundDrawablesRelative(null, null, null, null)
            AppMethodBeat.o(6728)
        }
    }
}
