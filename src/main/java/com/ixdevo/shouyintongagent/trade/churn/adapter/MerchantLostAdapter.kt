/*
 * Lists lost merchants as a six-column table, built once in init from the merchant list passed in.
 * Each column's lambda looks up merchants[i] when a cell is bound. getRowCount returns the list
 * size, which bounds i. The name column's subclass clears compound drawables after the parent
 * binds.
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
 * 流失预警 - 流失商户列表
 */
class MerchantLostAdapter(
    context: Context,
    private val merchants: List<ChurnMerchantBean>
) : TransactionAdapter(context, SortConfig(), null) {

    init {
        setupColumns()
    }

    /**
     * Returns an empty array, so this adapter supplies no sort fields.
     */
    override fun getSortFields(): SparseArrayCompat<Int> = SparseArrayCompat(0)

    fun setupColumns() {
        addRenderer(MerchantLostNameColumn { i -> merchants[i].merchantName })
        addRenderer(TextColumn("进件时间") { i -> merchants[i].createTime })
        addRenderer(TextColumn("末次交易时间") { i -> merchants[i].lastTradeTime })
        addRenderer(TextColumn("所属业务员") { i -> merchants[i].keeperName })
        addRenderer(TextColumn("直属代理商") { i -> merchants[i].agentName })
        addRenderer(TextColumn("连续0交易天数") { i -> merchants[i].noTradeDays })
    }

    /**
     * Every row index from 0 until merchants.size maps to exactly one merchant.
     */
    override fun getRowCount(): Int = merchants.size

    inner class MerchantLostNameColumn(
        extractor: Function<Int, String>
    ) : NumericColumn("商户简称", extractor) {
        override fun bindBodyItem(binding: ItemTradeDetailBody1Binding?, position: Int, dataIndex: Int) {
            // The parent binding comes first so the clear below wins over any drawable it set.
            super.bindBodyItem(binding, position, dataIndex)
            // 商户简称列不显示文字旁的图标
            binding?.body1Text?.setCompoundDrawables(null, null, null, null)
        }
    }
}
