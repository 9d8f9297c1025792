/*
 * Custom view that shows settlement types as radio buttons in a two-column grid and reports the
 * one the user picks. setSettleTypes has to run first, because it builds the adapter, binds the
 * list and wires clicks. setSelectedType does nothing while the adapter is still null. A tap turns
 * the row position into a settlement code, swapping positions 1 and 2. That code is marked
 * selected in the adapter and then passed to the callback. The adapter checks a row when the row's
 * value equals the selected code.
 */
package com.ixdevo.shouyintongagent.jinjian.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.jinjian.R

/**
 * The three-argument constructor is the primary one; the shorter ones pass a null attribute set
 * and style 0.
 */
class SaasSignedInfoSettlementTypeChoice(
    context: Context, attrSet: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(context, attrSet, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrSet: AttributeSet) : this(context, attrSet, 0)

    private lateinit var rvSettlement: RecyclerView

    /**
     * Null until setSettleTypes runs. Each call replaces it with a new instance, so any earlier
     * selection is dropped.
     */
    private var adapter: Adapter? = null

    private var logTag: String = "SaasSignedInfoSettlementTypeChoice"


    init {
        LayoutInflater.from(context)
            .inflate(
                R.layout.widget_saas_signed_info_settlement_type_choice,
                this,
                true
            )
        // The layout is inflated with attachToRoot true, so its views are already children of this
        // layout and rvSettlement can be found straight away.
        rvSettlement = findViewById(R.id.rvSettlement)
    }

    /**
     * 设置结算方式
     * @param readOnly 是否只读（只读时选项不可点选）
     * @param settleTypeList 结算方式列表
     * @param block 选中值改变的回调
     */
    fun setSettleTypes(
        readOnly: Boolean,
        settleTypeList: List<Int>,
        reserved: Boolean,
        block: (Int) -> Unit,
    ) {
        AppMethodBeat.i(61047)
        // A fresh adapter starts with selectedIndex 0, so the row whose value is 0 is checked
        // until a click or setSelectedType changes it.
        val mAdapter = Adapter(readOnly)
        mAdapter.setNewData(settleTypeList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(mAdapter, block, adapter, view, position)
        }
        adapter = mAdapter
        rvSettlement.apply {
            val gridLayoutManager = GridLayoutManager(context, 2)
            layoutManager = gridLayoutManager
            // Inside apply, a bare adapter would resolve to the RecyclerView's own property, so
            // the outer this is needed to read this view's field.
            setAdapter(this@SaasSignedInfoSettlementTypeChoice.adapter)
        }
        AppMethodBeat.o(61047)
    }

    /**
     * 设置已选中的类型
     */
    fun setSelectedType(selected: Int?) {
        AppMethodBeat.i(61050)
        if (selected == null) {
            // The early return still calls AppMethodBeat.o with the same id, so the trace
            // enter/exit pair stays balanced.
            AppMethodBeat.o(61050)
            return
        }
        // The argument is a settlement code compared with item values, not a list position.
        adapter?.setSelected(selected)
        AppMethodBeat.o(61050)
    }

    private fun onItemClick(
        adapter: Adapter,
        block: (Int) -> Unit,
        adapter1: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        AppMethodBeat.i(61053)
        // 点击位置到结算类型的映射：1 与 2 互换
        val mappingIndex = when (position) {
            0 -> 0
            1 -> 2
            2 -> 1
            else -> 0
        }
        // The selection is shown before the callback runs, so the caller sees the new state
        // already drawn.
        adapter.setSelected(mappingIndex)
        block.invoke(mappingIndex)
        AppMethodBeat.o(61053)
    }

    class Adapter(
        private val readOnly: Boolean
    ) :
        BaseQuickAdapter<Int, BaseViewHolder>(
            R.layout.item_settle_type
        ) {
        /**
         * Holds a settlement code, not a row position.
         */
        private var selectedIndex: Int = 0

        private fun getSettleTypeName(index: Int): String {
            // Codes outside 0..2 get an empty label.
            return when (index) {
                0 -> "打款至法人银行账号"
                1 -> "打款至指定银行账号"
                2 -> "打款至对公账户"
                else -> ""
            }
        }

        fun setSelected(index: Int) {
            AppMethodBeat.i(61020)
            this.selectedIndex = index
            // Rebinding every row clears the old check and draws the new one.
            this.notifyDataSetChanged()
            AppMethodBeat.o(61020)
        }

        override fun convert(helper: BaseViewHolder?, item: Int) {
            AppMethodBeat.i(61025)
            bindItem(helper, item)
            AppMethodBeat.o(61025)
        }

        private fun bindItem(
            holder: BaseViewHolder?,
            index: Int
        ) {
            AppMethodBeat.i(61022)
            holder?.also {
                val rb = it.itemView.findViewById<RadioButton>(R.id.rb_settle_type)
                // Rows are only ever disabled and never re-enabled. This is enough because
                // readOnly is fixed for each adapter instance, so every recycled row gets the same
                // state.
                if (readOnly) {
                    rb.isEnabled = false
                }

                rb.text = getSettleTypeName(index)
                // If the list holds the same value twice, both rows are checked.
                rb.isChecked = selectedIndex == index
            }
            AppMethodBeat.o(61022)
        }

    }
}
