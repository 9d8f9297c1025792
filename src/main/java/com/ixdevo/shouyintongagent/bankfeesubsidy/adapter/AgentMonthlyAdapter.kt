/*
 * Shows monthly agent subsidy rows as a table of five columns: activity name, subsidy time,
 * amount, month and a fixed "查看详情" link that opens AgentMonthlyDetailActivity for its row. The
 * init block fills the map that getSortFields returns before it adds the column renderers. The
 * value formatters index data directly with the number they receive, while the click handler first
 * passes that number through getRowIndex.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.adapter

import android.content.Context
import android.view.View
import androidx.arch.core.util.Function
import androidx.collection.SparseArrayCompat
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bankfeesubsidy.BankFeeSubsidyRequest
import com.ixdevo.shouyintongagent.bankfeesubsidy.agentmonthlydetail.AgentMonthlyDetailActivity
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturn
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody1Binding
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody2Binding
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter

class AgentMonthlyAdapter(context: Context, private val data: List<AgentMonthlyReturn>, queryOption: BankFeeSubsidyRequest, onHeaderClickListener: View.OnClickListener) : TransactionAdapter(context, queryOption, onHeaderClickListener) {
    /**
     * Maps keys 0 to 3 to the values 4, 5, 2 and 3, and is returned from getSortFields; key 4, the
     * detail link column, has no entry.
     */
    private val columnSpans = SparseArrayCompat<Int>()

    init {
        columnSpans.put(0, 4)
        columnSpans.put(1, 5)
        columnSpans.put(2, 2)
        columnSpans.put(3, 3)
        // Kotlin runs property initializers and init blocks in order of declaration, so
        // columnSpans already exists when it is filled here.
        setupColumns()
    }

    override fun getSortFields(): SparseArrayCompat<Int> {
        return columnSpans
    }

    /**
     * Binds the cell as the parent NumericColumn does, then removes every compound drawable from
     * body1Text, so this column shows only the activity name.
     */
    inner class ActivityNameColumn(valueFormatter: Function<Int, String>) : NumericColumn("活动名称", valueFormatter) {
        override fun bindBodyItem(binding: ItemTradeDetailBody1Binding?, row: Int, column: Int) {
            super.bindBodyItem(binding, row, column)
            binding?.body1Text?.setCompoundDrawablesRelative(null, null, null, null)
        }
    }

    /**
     * Binds the cell as the parent AmountColumn does, then changes the text color to
     * R.color.color_FF008CFF.
     */
    inner class RepairDetailColumn(valueFormatter: Function<Int, String>, clickHandler: Function<Int, Void?>) : AmountColumn("补贴明细", valueFormatter, clickHandler) {
        override fun bindBodyItem(binding: ItemTradeDetailBody2Binding?, row: Int, column: Int) {
            super.bindBodyItem(binding, row, column)
            binding?.body2Text?.setTextColor(context.resources.getColor(R.color.color_FF008CFF))
        }
    }

    override fun getRowCount(): Int {
        return data.size
    }

    fun setupColumns() {
        addRenderer(ActivityNameColumn(Function {
            data[it].activityName
        }))
        addRenderer(AmountColumn("补贴时间", Function { data[it].date }))
        addRenderer(AmountColumn("补贴金额", Function { data[it].amountFormat }))
        addRenderer(AmountColumn("补贴月份", Function { data[it].month }))
        addRenderer(RepairDetailColumn(Function { "查看详情" }, Function {
            // The click handler maps its argument through getRowIndex before it reads data, and
            // returns null because Function needs a return value.
            AgentMonthlyDetailActivity.Launcher.start(context, data[getRowIndex(it)])
            null
        }))
    }
}
