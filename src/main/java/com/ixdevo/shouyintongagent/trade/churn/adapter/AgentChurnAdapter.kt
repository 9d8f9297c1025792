/*
 * Shows churn statistics per salesperson or agent as a table on top of TransactionAdapter's column
 * renderers. The constructor stores the rows, then setupColumns registers six columns in a fixed
 * order. Each column maps a row index to cell text read from agents. Header texts come from the
 * userType and churnType label maps. Tapping the fifth column's header shows a toast explaining
 * the ratio, and the last column opens ChurnActivity with the query narrowed to the tapped row.
 */
package com.ixdevo.shouyintongagent.trade.churn.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.arch.core.util.Function
import androidx.collection.SparseArrayCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SizeUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bean.loss.ChurnAgentBean
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody1Binding
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody2Binding
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader2Binding
import com.ixdevo.shouyintongagent.trade.churn.ChurnActivity
import com.ixdevo.shouyintongagent.trade.churn.QueryOption
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter
import com.ixdevo.shouyintongagent.utils.AmountFormatter

class AgentChurnAdapter(
    context: Context, private val userType: Int, private val churnType: Int, queryOption: QueryOption,
                        data: List<ChurnAgentBean>,
) :
    TransactionAdapter(context, queryOption, null) {
    /**
     * Rows in display order; the base class's rowIndex indexes this list directly, and getRowCount
     * returns its size.
     */
    private val agents: List<ChurnAgentBean>

    /**
     * A userType missing from this map renders as the text "null" in front of the header suffix,
     * because the string template prints the null lookup.
     */
    private val userTypeLabels = mapOf(
        1 to "业务员",
        2 to "代理商",
    )
    /**
     * Uses the same keys as churnRateTitles, so the column header and the explanatory toast
     * describe the same churn type.
     */
    private val churnTypeLabels = mapOf(
        5 to "日缩减",
        7 to "疑似流失",
        3 to "流失",
        6 to "单渠道",
    )
    private val churnRateTitles = mapOf(
        5 to "日减缩商户数/总商户数",
        7 to "疑似流失商户数/总商户数",
        3 to "流失商户数/总商户数",
        6 to "单渠道商户数/总商户数",
    )

    init {
        AppMethodBeat.i(6297)
        // agents is assigned before setupColumns runs. The column lambdas read it only when cells
        // are rendered.
        agents = data
        setupColumns()
        AppMethodBeat.o(6297)
    }

    private fun agentNameOf(rowIndex: Int): String {
        AppMethodBeat.i(6302)
        return agents[rowIndex].agentName.apply {
            AppMethodBeat.o(6302)
        }
    }
    private fun detailLabel(rowIndex: Int) = "查看详情"

    private fun agentIdOf(rowIndex: Int): String {
        AppMethodBeat.i(6303)
        return agents.get(rowIndex).agentId.apply {
            AppMethodBeat.o(6303)
        }
    }

    private fun merchantNumOf(rowIndex: Int): String {
        AppMethodBeat.i(6304)
        return agents.get(rowIndex).merchantNum.apply {
            AppMethodBeat.o(6304)
        }
    }

    private fun totalMerchantNumOf(rowIndex: Int): String {
        AppMethodBeat.i(6305)
        return agents.get(rowIndex).totalMerchantNum.apply {
            AppMethodBeat.o(6305)
        }
    }

    private fun ratioOf(rowIndex: Int): String {
        AppMethodBeat.i(6306)
        // Appends a percent sign to the formatted ratio; if formatRatio gives "12.5", the cell
        // reads "12.5%".
        return "${AmountFormatter.formatRatio(agents.get(rowIndex).ratio)}%".apply {
            AppMethodBeat.o(6306)
        }
    }

    /**
     * Returns null only to satisfy the Function<Int, Void?> type. The adapter position is first
     * mapped to a row index, and the edits below are made on the result of copy(), not on
     * queryOption itself.
     */
    private fun onDetailClick(position: Int): Void? {
        AppMethodBeat.i(6307)
        val rowIndex = getRowIndex(position)
        val agent = agents.get(rowIndex)
        val option = (queryOption as QueryOption).copy()

        // Branches on the query option's userType, not the adapter's field. With 1 the row's
        // agentId becomes keeperId, with 2 it becomes agentId, and any other value sets neither.
        // userType is then reset to 0 before launching.
        when (option.userType) {
            1 -> {
                option.keeperId = agent.agentId
            }
            2 -> {
                option.agentId = agent.agentId
            }
        }
        option.userType = 0
        ChurnActivity.launch(context, option)
        AppMethodBeat.o(6307)
        return null
    }

    override fun getSortFields(): SparseArrayCompat<Int> {
        AppMethodBeat.i(6301)
        // Returns an empty map with capacity 0, so no sort field is listed for any column.
        return SparseArrayCompat<Int>(0).apply {
            AppMethodBeat.o(6301)
        }
    }

    override fun onHeaderClick(view: View?, position: Int) {
        AppMethodBeat.i(6299)
        super.onHeaderClick(view, position)
        val columnIndex = getColumnIndex(position)
        // Index 4 is the fifth renderer added in setupColumns, the rate column, whose header
        // carries the help icon.
        when (columnIndex) {
            4 -> {
                Toast.makeText(context, churnRateTitles[churnType],
                    Toast.LENGTH_LONG).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        }
        AppMethodBeat.o(6299)
    }

    /**
     * After the base binding, removes every compound drawable from body1Text, so name cells never
     * show an icon.
     */
    internal inner class NameColumn(name: String, contentRenderer: Function<Int, String>?) :
        NumericColumn(name, contentRenderer) {

        init {
            AppMethodBeat.i(6273)
            AppMethodBeat.o(6273)
        }

        override fun bindBodyItem(binding: ItemTradeDetailBody1Binding?, position: Int, rowIndex: Int) {
            AppMethodBeat.i(6278)
            super.bindBodyItem(binding, position, rowIndex)

            binding?.body1Text?.setCompoundDrawables(null,null,null,null)
            AppMethodBeat.o(6278)
        }
    }

    /**
     * Puts the ic_help drawable at the end of the header text with 3dp padding, marking the header
     * that onHeaderClick answers with a toast.
     */
    internal inner class RateColumn(name: String, contentRenderer: Function<Int, String>?) :
        AmountColumn(name, contentRenderer) {

        init {
            AppMethodBeat.i(6290)
            AppMethodBeat.o(6290)
        }

        override fun bindHeaderItem(binding: ItemTradeDetailHeader2Binding?, position: Int, count: Int) {
            AppMethodBeat.i(6291)
            super.bindHeaderItem(binding, position, count)

            binding?.textView?.let { textView ->
                textView.compoundDrawablePadding = SizeUtils.dp2px(3f)
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(
                        textView.context.resources,
                        R.drawable.ic_help,
                        null
                    ),
                    null)
            }
            AppMethodBeat.o(6291)
        }
    }

    /**
     * Header text is always "操作". Cell text comes from the name function, and taps go to
     * onItemClick.
     */
    internal inner class ActionColumn(name: Function<Int, String>?, onItemClick: Function<Int, Void?>?) :
        AmountColumn("操作", name, onItemClick) {

        init {
            AppMethodBeat.i(6262)
            AppMethodBeat.o(6262)
        }

        override fun bindBodyItem(binding: ItemTradeDetailBody2Binding?, position: Int, rowIndex: Int) {
            AppMethodBeat.i(6265)
            super.bindBodyItem(binding, position, rowIndex)

            // Colours the action text after the base binding so that this colour overrides the
            // base one.
            binding?.body2Text?.setTextColor(this@AgentChurnAdapter.context.resources.getColor(R.color.color_FF008CFF))

            AppMethodBeat.o(6265)
        }
    }

    /**
     * The order of the addRenderer calls fixes the column indices, so onHeaderClick's check for
     * index 4 depends on the rate column being added fifth.
     */
    fun setupColumns() {
        AppMethodBeat.i(6298)
        addRenderer(NameColumn("${userTypeLabels[userType]}名称") { agentNameOf(it) })
        addRenderer(AmountColumn("${userTypeLabels[userType]}编号") { agentIdOf(it) })
        addRenderer(AmountColumn("${churnTypeLabels[churnType]}商户数") { merchantNumOf(it) })
        addRenderer(AmountColumn("商户总数") { totalMerchantNumOf(it) })
        addRenderer(RateColumn("${churnTypeLabels[churnType]}率") { ratioOf(it) })
        addRenderer(ActionColumn({ detailLabel(it) }, { onDetailClick(it) }))

        AppMethodBeat.o(6298)
    }

    override fun getRowCount(): Int {
        AppMethodBeat.i(6300)
        // One table row per agent, so an empty list gives a table with no body rows.
        return agents.size.apply {
            AppMethodBeat.o(6300)
        }
    }
}
