/*
 * Renders one agent month's merchant subsidy details as a four-column table on top of
 * TransactionAdapter. Each column reads details by row index. The table is unsortable and its row
 * count is the list size, so whoever fills the list must notify the adapter afterwards.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.agentmonthlydetail

import android.content.Context
import androidx.arch.core.util.Function
import androidx.collection.SparseArrayCompat
import com.ixdevo.shouyintongagent.bankfeesubsidy.BankFeeSubsidyRequest
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturnDetail
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody1Binding
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter

class AgentMonthlyDetailAdapter(
    context: Context,
    private val details: List<AgentMonthlyReturnDetail>,
    queryOption: BankFeeSubsidyRequest
) : TransactionAdapter(context, queryOption, null) {

    init {
        initColumns()
    }

    override fun getSortFields(): SparseArrayCompat<Int> {
        return SparseArrayCompat<Int>(0)
    }

    fun initColumns() {
        super.addRenderer(MerchantIdColumn(Function { row: Int -> details[row].merchantId }))
        super.addRenderer(AmountColumn("商户简称", Function { row: Int -> details[row].merchantName}))
        super.addRenderer(AmountColumn("补贴金额", Function { row: Int -> details[row].subsidyAmountFormat }))
        super.addRenderer(AmountColumn("补贴月份", Function { row: Int -> details[row].month}))
    }

    override fun getRowCount(): Int {
        return details.size
    }

    override fun isSortable(): Boolean {
        return false
    }

    /**
     * A NumericColumn under the header 商户编号 that strips compound drawables from its body text
     * after the base binding runs.
     */
    inner class MerchantIdColumn(
        nameMapping: Function<Int, String>
    ) : NumericColumn("商户编号", nameMapping) {

        override fun bindBodyItem(
            binding: ItemTradeDetailBody1Binding?,
            position: Int,
            widthType: Int
        ) {
            super.bindBodyItem(binding, position, widthType)
            // Passing null for all four sides clears any start, top, end or bottom drawable on
            // body1Text.
            binding?.body1Text?.setCompoundDrawablesRelative(null, null, null, null)
        }
    }
}
