/*
 * Shows the single-channel warning merchants as a five-column table whose renderers are registered
 * in init. Each lambda indexes merchants with the row index. getRowCount returns merchants.size,
 * so indexes run from 0 to size minus 1. The name column reuses the parent's binding but strips
 * compound drawables.
 */
package com.ixdevo.shouyintongagent.trade.churn.adapter

import android.content.Context
import androidx.arch.core.util.Function
import androidx.collection.SparseArrayCompat
import com.ixdevo.shouyintongagent.bean.loss.ChurnMerchantBean
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody1Binding
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.SortConfig
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter

/**
 * 流失预警 - 单通道预警
 */
class MerchantSingleChannelAdapter(
    context: Context,
    private val merchants: List<ChurnMerchantBean>
) : TransactionAdapter(context, SortConfig(), null) {

    init {
        setupColumns()
    }

    /**
     * Has no entries, so no column is mapped to a sort field.
     */
    override fun getSortFields(): SparseArrayCompat<Int> = SparseArrayCompat(0)

    fun setupColumns() {
        addRenderer(MerchantSingleChannelNameColumn { i -> merchants[i].merchantName })
        addRenderer(TextColumn("进件时间") { i -> merchants[i].createTime })
        addRenderer(TextColumn("收款方式") { i -> merchants[i].yestPayTypeName })
        addRenderer(TextColumn("所属业务员") { i -> merchants[i].keeperName })
        addRenderer(TextColumn("直属代理商") { i -> merchants[i].agentName })
    }

    /**
     * This is also the bound on every index the extractor lambdas receive.
     */
    override fun getRowCount(): Int = merchants.size

    inner class MerchantSingleChannelNameColumn(
        extractor: Function<Int, String>
    ) : NumericColumn("商户简称", extractor) {
        override fun bindBodyItem(binding: ItemTradeDetailBody1Binding?, position: Int, dataIndex: Int) {
            // This must precede the clear below; otherwise the parent could set the drawables
            // again.
            super.bindBodyItem(binding, position, dataIndex)
            // 商户简称列不显示文字旁的图标
            binding?.body1Text?.setCompoundDrawables(null, null, null, null)
        }
    }
}
