/*
 * Shows merchant real-time quota records as an unsortable column table built on
 * TransactionAdapter. Each column renderer is registered once in init and maps a row index to text
 * from the returns list. The merchant column and the detail column also carry click handlers,
 * which translate the row through getRowIndex before indexing returns. The row count is the list
 * size, so the list and the rendered rows must stay in step.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.adapter

import android.content.Context
import androidx.arch.core.util.Function
import androidx.collection.SparseArrayCompat
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bankfeesubsidy.BankFeeSubsidyRequest
import com.ixdevo.shouyintongagent.bankfeesubsidy.merchantrealtimedetail.MerchantRealtimeDetailActivity
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturn
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody2Binding
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter

class MerchantRealTimeAdapter(
    context: Context,
    private val returns: List<MerchantRealTimeReturn>
) : TransactionAdapter(context, BankFeeSubsidyRequest(), null) {

    init {
        initColumns()
    }

    /**
     * An empty sort-field map goes with isSortable returning false, so no column is offered as a
     * sort key.
     */
    override fun getSortFields(): SparseArrayCompat<Int> {
        return SparseArrayCompat<Int>(0)
    }

    fun initColumns() {
        // Shows the first five characters of the merchant name, then the id on a second line. For
        // example, a seven-character name loses its last two characters. The click handler opens
        // the merchant host only when merchantId is non-null.
        super.addRenderer(
            NumericColumn("商户名称",
                Function { row: Int ->
                    "${returns[row].merchantName.take(5)}\n${returns[row].merchantId}"
                },
                Function<Int, Void?> { row: Int ->
                    returns[getRowIndex(row)].merchantId?.let { HostRouter.openMerchantHost(context, it) }
                    // Returning null satisfies the Function<Int, Void?> signature the column
                    // expects.
                    null
                })
        )
        super.addRenderer(AmountColumn("活动名称", Function { row: Int -> returns[row].activityName }))
        super.addRenderer(AmountColumn("额度包总额", Function { row: Int -> returns[row].quotaFormat }))
        super.addRenderer(AmountColumn("额度包余额", Function { row: Int -> returns[row].balanceFormat }))
        super.addRenderer(AmountColumn("额度包周期", Function { row: Int -> returns[row].period }))
        // Every row shows the same fixed label, and a click starts the detail screen with that
        // row's record.
        super.addRenderer(DetailColumn(
            Function { row: Int -> "查看详情" },
            Function<Int, Void?> { row: Int ->
                    MerchantRealtimeDetailActivity.start(context, returns[getRowIndex(row)])
                null
            })
        )
    }

    override fun getRowCount(): Int {
        return returns.size
    }

    override fun isSortable(): Boolean {
        return false
    }

    /**
     * Uses AmountColumn rendering under the header 补贴明细, with the body text recolored.
     */
    inner class DetailColumn(
        nameMapping: Function<Int, String>,
        functionMapping: Function<Int, Void?>
    ) : AmountColumn("补贴明细", nameMapping, functionMapping) {

        override fun bindBodyItem(
            binding: ItemTradeDetailBody2Binding?,
            position: Int,
            widthType: Int
        ) {
            // The base binding runs first, so the color set on the next line overrides whatever
            // color it applied.
            super.bindBodyItem(binding, position, widthType)
            binding?.body2Text?.setTextColor(context.resources.getColor(R.color.color_FF008CFF))
        }
    }
}
