/*
 * Shows a bottom sheet of items, lets the user pick at most one, and passes the pick to onConfirm
 * when confirm is tapped. A single index-and-item pair holds the selection and is shared by the
 * row binding, the click listener and the confirm handler. Each click redraws only the rows whose
 * highlight changes. Cancel only closes the sheet.
 */
package com.ixdevo.shouyintongagent.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdevo.shouyintongagent.business.R

/**
 * 底部弹出框（带有确认/取消）
 * 封装RecyclerView的使用
 * 标题选中
 */

class BottomChooseDialog<T: BottomChooseDialog.Choosable>(
    context: Context,
    private val title: CharSequence?,
    val items: List<T>,
    selectedIndex: Int?,
    private val onConfirm: ((T?) -> Unit)?
) : BottomSheetDialog(context, R.style.commonDialog) {

    /**
     * 可以用来作为选中项的Item，需要实现此接口提供给RecyclerView displayText来展示标题
     */
    interface Choosable {
        fun getDisplayText(): CharSequence
    }

    /**
     * 当前选中的对象以及对象所在位置
     */
    private var selected: Pair<Int, T>? =
        if (selectedIndex != null && selectedIndex in 0 until items.size) {
            // An initial index outside 0 until items.size, for example 3 with three items, leaves
            // nothing selected instead of failing.
            Pair(selectedIndex, items[selectedIndex])
        } else {
            null
        }

    /**
     * Built on first access from init. convert reads the shared selection, so a row is highlighted
     * only while its item equals the selected one.
     */
    private val adapter: BaseQuickAdapter<T, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_bottom_choose, items) {
            public override fun convert(holder: BaseViewHolder, item: T) {
                holder.setText(R.id.tvTitle, item.getDisplayText())
                // Items are compared with ==, so if two list entries are equal, both rows are
                // highlighted.
                holder.getView<TextView>(R.id.tvTitle).isSelected = (selected?.second == item)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.also { item ->
                    val oldPos = selected?.first

                    // Tapping the selected item again clears the selection, so a confirm after
                    // that passes null.
                    if (item == selected?.second) {
                        // 当前选中的与对应item原本选中的一致，视为反选
                        selected = null
                        notifyItemChanged(position)
                    } else {
                        selected = Pair(position, item)
                        // 刷新点击项
                        notifyItemChanged(position)
                        // 刷新原本选中项（无选中则不刷新）
                        if (oldPos != null) {
                            // Example: moving the selection from row 2 to row 5 redraws row 5 and
                            // then row 2, which removes the old highlight.
                            notifyItemChanged(oldPos)
                        }
                    }
                }
            }
        }
    }

    init {
        setContentView(R.layout.dialog_bottom_choose2)
        findViewById<TextView>(R.id.tvCancel)
            ?.setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.tvConfirm)
            ?.setOnClickListener { onConfirmClick(it) }
        findViewById<TextView>(R.id.tvTitle)?.text = title
        findViewById<RecyclerView>(R.id.recycler_view)?.let {
            it.adapter = adapter

            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ColorDrawable(ResourcesCompat.getColor(it.resources, R.color.color_FFECF0F1, null)))
            }
            it.addItemDecoration(divider)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Passes null when nothing is selected. The sheet closes after the callback, whether or
        // not onConfirm is set.
        onConfirm?.invoke(selected?.second)
        dismiss()
    }
}
