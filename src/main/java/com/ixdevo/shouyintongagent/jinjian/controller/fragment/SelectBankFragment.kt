/*
 * Lets the user pick a bank from a list fetched through SelectBankViewModel and hands the chosen
 * bank's name and code back to the previous screen. The first query runs lazily behind a loading
 * dialog, and pull-to-refresh and the search button query again. A single observer on the view
 * model's bank list clears both loading indicators and replaces the adapter's data. Tapping a row
 * marks it selected and pops with the result.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.popWithResult
import com.ixdevo.base.model.bank.BankEntity
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.shouyintongagent.component.TopBar
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.controller.model.SelectBankViewModel
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSelectBankBinding

class SelectBankFragment : BaseVDFragment<SelectBankViewModel, FragmentSelectBankBinding>(R.layout.fragment_select_bank){
    private var bankAdapter: BaseQuickAdapter<BankEntity, BaseViewHolder>? = null

    /**
     * -1 means no row is selected yet, so every row shows the normal tick icon until a tap.
     */
    private var selectedPosition = -1

    private var searchKeyword: String? = null
    private var pageNum = 1
    private val pageSize = 100

    override fun createObserver() {
        // Every emission, whether from the first load, a refresh or a search, lands here. Both the
        // loading dialog and the swipe spinner are cleared in one place, and the whole list is
        // replaced rather than appended.
        mViewModel.bankList.observe(this) {
            hiddenLoading()
            mDatabind.swipeRefreshLayout.isRefreshing = false
            bankAdapter?.setNewData(it)
            LogUtils.e(TAG, GsonUtils.toJson(it).toString())
        }
    }

    override fun initView() {
        mDatabind.topBar.setTopBarClickListener(object : TopBar.TopBarClickListener {
            override fun onLeftClick(titleBar: View?) {
                popOnly()
            }

            override fun onRightClick(titleBar: View?) {
            }
        })

        bankAdapter = object : BaseQuickAdapter<BankEntity, BaseViewHolder>(R.layout.common_single_select_list_item2) {
            override fun convert(holder: BaseViewHolder, item: BankEntity) {
                bindItem(holder, item)
            }

            private fun bindItem(holder: BaseViewHolder, entity: BankEntity) {
                // The tick icon comes from comparing this holder's adapter position with
                // selectedPosition, so redrawing only the old and new rows is enough to move the
                // check mark.
                holder.setText(R.id.textViewItemTitle1, entity.name).setBackgroundRes(
                    R.id.imageViewTickStatus,
                    if (selectedPosition == holder.adapterPosition) R.drawable.icon_single_select_checked else R.drawable.icon_single_select_normal
                )
                    .setBackgroundColor(R.id.layoutRoot, resources.getColor(
                        android.R.color.transparent
                    ))
            }
        }

        // Both notified rows are rebound on a later layout pass, by which time selectedPosition
        // already holds the new value.
        bankAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            adapter.notifyItemChanged(selectedPosition)
            adapter.notifyItemChanged(position)
            selectedPosition = position
            // The caller must read the result by the keys bank_name and bank_code. Either value is
            // null if no item exists at that position.
            popWithResult {
                putString("bank_name", bankAdapter?.getItem(position)?.name)
                putString("bank_code", bankAdapter?.getItem(position)?.code)
            }
        }

        bankAdapter?.setOnLoadMoreListener(null, mDatabind.recyclerView)
        bankAdapter?.setEmptyView(R.layout.view_empty_view, mDatabind.recyclerView)



        mDatabind.recyclerView.adapter = bankAdapter

        mDatabind.swipeRefreshLayout.setOnRefreshListener {
            // Calls queryBankList with no argument, unlike the search button, which passes the
            // stored keyword.
            mViewModel.queryBankList()
        }

        mDatabind.tvSearch.setOnClickListener {

            pageNum = 1

            // The typed text replaces the stored keyword. When the text is null, the earlier
            // keyword is sent again.
            if (mDatabind.etSearch.text != null) {
                searchKeyword = (mDatabind.etSearch.text).toString()
            }

            // The spinner is turned on by hand because setting isRefreshing does not fire the
            // refresh listener. The observer turns it off.
            mDatabind.swipeRefreshLayout.isRefreshing = true

            mViewModel.queryBankList(searchKeyword)
        }

    }

    override fun onLazyLoad() {
        // This is paired with hiddenLoading in the bank list observer.
        showLoading("数据请求中")

        mViewModel.queryBankList()
    }

    companion object {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
