/*
 * Shows a refreshable list of stores with their deal count, trade amount and levels, and lets the
 * user sort, pick a date range and filter by category. The fragment arguments "date",
 * "saleman_id", "is_detail" and "tab_type" are handed to the view model in initData. Sort clicks,
 * date-tab changes and dialog picks are passed to the view model. Its sort LiveData is observed to
 * redraw the two sort labels. Tapping a row opens StoreTradesActivity for that store's merchantId.
 */
package com.ixdevo.shouyintongagent.trade.list.merchant

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.ixdevo.date.DateType
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseListVDFragmentt
import com.ixdevo.shouyintongagent.databinding.FragmentMerchantTradeListBinding
import com.ixdevo.shouyintongagent.dialog.GridSingleSelectBottomDialog
import com.ixdevo.shouyintongagent.store.trade.StoreTradesActivity
import com.ixdevo.shouyintongagent.trade.TradeDrawables
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem
import com.ixdevo.shouyintongagent.utils.AmountFormatter

// 商户交易列表页
class MerchantTradeListFragment : BaseListVDFragmentt<MerchantTradeListViewModel, FragmentMerchantTradeListBinding, StoreItem>(R.layout.fragment_merchant_trade_list), GridSingleSelectBottomDialog.OnItemSelectedListener {

    /**
     * The indices here match the ones initAdapterOptions uses to preselect a tab, so a date maps
     * to the same tab in both directions, e.g. THIS_MONTH is 3 both ways.
     */
    private val posToDate = SparseArray<DateType>() //tab下标和时间参数的映射表
    /**
     * Kept after showing so showCategoryDialog can see that a dialog is already open and avoid
     * stacking a second one.
     */
    private var categoryDialog: GridSingleSelectBottomDialog? = null //筛选类型弹窗
    /**
     * An index into this array is used both as the dialog's selected cell and as the view model's
     * expand type, e.g. picking "全部" gives index 2 and expand type 2.
     */
    private val tabLabels = arrayOf("直拓", "转入", "全部")


    init {
        posToDate.put(0, DateType.YESTERDAY)
        posToDate.put(1, DateType.THIS_WEEK)
        posToDate.put(2, DateType.LAST_WEEK)
        posToDate.put(3, DateType.THIS_MONTH)
        posToDate.put(4, DateType.LAST_MONTH)
    }

    override fun createAdapter(): BaseQuickAdapter<StoreItem, BaseViewHolder> {
        val adapter = object : BaseQuickAdapter<StoreItem, BaseViewHolder>(R.layout.store_trade_list_item) {
            // Binds one StoreItem per row. The amount goes through AmountFormatter.formatFen, and
            // the two icons are chosen by isHeadStore and isDirectStore.
            override fun convert(holder: BaseViewHolder, newStore: StoreItem) {
                holder.setText(R.id.text_store_name, newStore.merchantName)
                    .setText(R.id.text_deal_count, "" + newStore.transNum)
                    .setText(R.id.text_trade_amount, AmountFormatter.formatFen(newStore.transAmount))
                    .setText(
                        R.id.text_current_level,
                        mContext.getString(R.string.merchant_level_current_format, newStore.rank)
                    )
                    .setText(
                        R.id.text_max_level,
                        mContext.getString(R.string.merchant_level_max_format, newStore.maxRank)
                    )
                    .setImageResource(
                        R.id.image_store_type,
                        if (newStore.isHeadStore) R.drawable.ic_query_merchant_head_store else R.drawable.ic_query_merchant_branch_store
                    )
                    .setImageResource(
                        R.id.image_develop_type,
                        if (newStore.isDirectStore) R.drawable.ic_dicrect_develop_store else R.drawable.ic_turn_into_store
                    )
            }
        }
        adapter.setOnItemClickListener { quickAdapter, _, i ->
            if (quickAdapter != null) {
                // Skips positions past the current item count, and getItem's null result is
                // ignored, so a stale click opens nothing.
                if (quickAdapter.itemCount > i) {
                    adapter.getItem(i)?.let {
                        StoreTradesActivity.start(mActivity, it.merchantId)
                    }
                }
            }
        }
        return adapter
    }

    override fun initAdapterOptions() {
        mDatabind.textOrderByDealCount.setOnClickListener {
            mViewModel.selectDealCountOrder()
        }
        mDatabind.textOrderByTradeAmount.setOnClickListener {
            mViewModel.selectTradeAmountOrder()
        }
        // The fragment must be created with arguments. Without them the !! here and in initData
        // throws.
        val showPartialDate = arguments?.getBoolean("is_detail", false)!!
        if (showPartialDate) {
            //数据详情跳转进入时，隐藏直拓/转入筛选组件
            mDatabind.partialDateTabLayout.tabLayout.visibility = View.GONE
            mDatabind.textFilter.visibility = View.GONE
        } else {
            mDatabind.textFilter.setOnClickListener {
                showCategoryDialog()
            }
            // Selects the tab for the incoming date before the listener below is attached, so this
            // selection does not call setDateType. initData passes the same date to the view model
            // directly. Any other date leaves the layout's default tab.
            val date = arguments?.getSerializable("date")
            if (date == DateType.THIS_WEEK) {
                mDatabind.partialDateTabLayout.tabLayout.getTabAt(1)?.select()
            } else if (date == DateType.THIS_MONTH) {
                mDatabind.partialDateTabLayout.tabLayout.getTabAt(3)?.select()
            } else if (date == DateType.YESTERDAY) {
                mDatabind.partialDateTabLayout.tabLayout.getTabAt(0)?.select()
            } else if (date == DateType.LAST_WEEK) {
                mDatabind.partialDateTabLayout.tabLayout.getTabAt(2)?.select()
            } else if (date == DateType.LAST_MONTH) {
                mDatabind.partialDateTabLayout.tabLayout.getTabAt(4)?.select()
            }
            mDatabind.partialDateTabLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Looks up the date for the tapped tab. A position with no entry in posToDate
                    // yields null.
                    mViewModel.setDateType(posToDate[tab.position])
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })
        }
    }

    override fun initData() {
        // "date" is cast straight to DateType, so it must be present. tab_type falls back to 1 and
        // saleman_id falls back to an empty value.
        mViewModel.setQueryParams(
            arguments?.getSerializable("date") as DateType,
            arguments?.getString("saleman_id", "")!!,
            arguments?.getBoolean("is_detail", false)!!,
            arguments?.getInt("tab_type", 1)!!
        )
    }

    override fun requestData() {
        // Only registers observers. Each arrow drawable reads sortDescending when the selection
        // LiveData fires, so both labels reflect the view model's current direction.
        mViewModel.showOrderByDealCount.observe(this) {
            setDealCountOrder(it, mViewModel.sortDescending)
        }
        mViewModel.showOrderByTradeAmount.observe(this) {
            setTradeAmountOrder(it, mViewModel.sortDescending)
        }
    }

    fun setDealCountOrder(selected: Boolean, descending: Boolean) {
        TradeDrawables.setOrderDrawable(mDatabind.textOrderByDealCount, selected, descending)
    }

    fun setTradeAmountOrder(selected: Boolean, descending: Boolean) {
        TradeDrawables.setOrderDrawable(mDatabind.textOrderByTradeAmount, selected, descending)
    }

    override fun getRecyclerView(): RecyclerView {
        return mDatabind.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout {
        return mDatabind.swipeRefreshLayout
    }

    // 展示类型筛选弹窗
    fun showCategoryDialog() {
        // A second tap on the filter while the dialog is showing does nothing.
        if (categoryDialog?.isShowing == true) return

        // Only expand types 0 to 2 have a label. Any other value throws before the dialog is
        // built.
        val type = when (mViewModel.getExpandType()) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> throw IllegalArgumentException()
        }
        categoryDialog = GridSingleSelectBottomDialog(requireContext(), "选中类型", tabLabels, type)
        categoryDialog?.setOnItemSelectedListener(this)
        categoryDialog?.show()
    }

    override fun onItemSelected(position: Int) {
        // The label is updated before the view model, so the filter text shows the pick even if
        // setExpandType triggers a reload.
        mDatabind.textFilter.text = tabLabels[position]
        val type = when (position) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> throw IllegalArgumentException()
        }
        mViewModel.setExpandType(type)
    }

    companion object
}
