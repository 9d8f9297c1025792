/*
 * Renders the merchants whose yesterday trades fell against the day before as a table. In init,
 * one column renderer is registered per field, and each lambda reads merchants by row index.
 * getRowCount reports the list size, which keeps those indexes in range. The name column binds
 * like its parent, then drops the text's drawables.
 */
package com.ixdevo.shouyintongagent.trade.churn.adapter

import android.content.Context
import androidx.arch.core.util.Function
import androidx.collection.SparseArrayCompat
import com.ixdevo.shouyintongagent.bean.loss.ChurnMerchantBean
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody1Binding
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.SortConfig
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter
import com.ixdevo.shouyintongagent.utils.AmountFormatter

/**
 * 流失预警 - 昨日交易较前日商户减少
 */
class MerchantDailyReductionAdapter(
    context: Context,
    private val merchants: List<ChurnMerchantBean>
) : TransactionAdapter(context, SortConfig(), null) {

    init {
        setupColumns()
    }

    /**
     * Returns an empty array with initial capacity 0, so no column gets a sort field.
     */
    override fun getSortFields(): SparseArrayCompat<Int> = SparseArrayCompat(0)

    fun setupColumns() {
        addRenderer(MerchantDailyReductionNameColumn { i -> merchants[i].merchantName })
        addRenderer(TextColumn("前天有效笔数") { i -> merchants[i].beforeYestOrders })
        // The percent sign is appended to formatRatio's result for ringRatio, so a result of
        // "12.5" shows as "12.5%".
        addRenderer(PercentColumn("昨天较前天下滑率") { i -> "${AmountFormatter.formatRatio(merchants[i].ringRatio)}%" })
        addRenderer(TextColumn("进件时间") { i -> merchants[i].createTime })
        addRenderer(TextColumn("所属业务员") { i -> merchants[i].keeperName })
        addRenderer(TextColumn("直属代理商") { i -> merchants[i].agentName })
    }

    override fun getRowCount(): Int = merchants.size

    inner class MerchantDailyReductionNameColumn(
        extractor: Function<Int, String>
    ) : NumericColumn("商户简称", extractor) {
        override fun bindBodyItem(binding: ItemTradeDetailBody1Binding?, position: Int, dataIndex: Int) {
            // The parent binding runs first so the clearing below replaces whatever drawables it
            // set; a null binding skips the clearing.
            super.bindBodyItem(binding, position, dataIndex)
            // 商户简称列不显示文字旁的图标
            binding?.body1Text?.setCompoundDrawables(null, null, null, null)
        }
    }
}
