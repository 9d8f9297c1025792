/*
 * Lets the user pick a bank branch from a paged list, filtered by the bank, province and city
 * codes passed in the arguments and optionally narrowed by a typed keyword. initView reads those
 * codes and sets up the search box, the adapter and the list. onLazyLoad then fetches the first
 * page. Each search or load-more request goes through loadBranchList to the view model, and
 * createObserver watches its bankBranchList LiveData, using the shared pageNum to decide whether a
 * result replaces the list or is appended. Tapping a row closes the fragment and returns that
 * branch's code and name as the result.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.popWithResult
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.android.jinjianbao.bean.response.BankBranchEntity
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.shouyintongagent.component.TopBar
import com.blankj.utilcode.util.KeyboardUtils
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.controller.model.SelectBankBranchViewModel
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSelectBankBranchNewBinding

class SelectBankBranchFragment: BaseVDFragment<SelectBankBranchViewModel, FragmentSelectBankBranchNewBinding>(R.layout.fragment_select_bank_branch_new) {
    /**
     * Filled from the arguments in initView; if any of the three codes is missing, the screen
     * closes before anything else is set up.
     */
    private var bankNameCode: String? = null
    private var provinceCode: String? = null
    private var cityCode: String? = null
    /**
     * Index of the tapped row in the adapter's data, or -1 when none; convert compares it with
     * each holder's data index to decide which tick icon to draw.
     */
    private var selectedPosition: Int = -1

    private lateinit var mQuickAdapter: BaseQuickAdapter<BankBranchEntity, BaseViewHolder>

    private val pageSize: Int = 20
    private var pageNum: Int = 1 //编码从1开始
    /**
     * Keyword of the last search, reused by load-more so later pages keep the same filter; it
     * stays null for the initial unfiltered load.
     */
    private var currentBranchName: String? = null

    override fun createObserver() {
        mViewModel.bankBranchList.observe(this, Observer {
            LogUtils.e(TAG, GsonUtils.toJson(it).toString())
            //隐藏加载
            hiddenLoading()
            // pageNum is read when the result arrives, so it must still hold the number of the
            // page that was requested; a new search resets it to 1 first, so its result replaces
            // the list.
            when (pageNum > 1) {
                true -> {
                    // An empty or null later page ends paging, and load-more stays off.
                    if (it.isNullOrEmpty()) {
                        mQuickAdapter.loadMoreEnd()
                        mQuickAdapter.setEnableLoadMore(false)
                    } else {
                        mQuickAdapter.loadMoreComplete()
                        mQuickAdapter.addData(it)
                        mQuickAdapter.setEnableLoadMore(true)
                    }
                }
                else -> {
                    mQuickAdapter.setNewData(it)
                    // For the first page, paging stays on only when a full page came back: 20
                    // items with pageSize 20 enables load-more, while 13 items disables it. A null
                    // list also leaves it enabled.
                    val enabled = it == null ||  it.size == pageSize
                    mQuickAdapter.setEnableLoadMore(enabled)
                }
            }

            // Runs after both branches, so the visibility of the list area always follows the
            // adapter's current item count.
            updateEmptyView()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(){
        bankNameCode = arguments?.getString("bank_name_code")
        provinceCode = arguments?.getString("province_code")
        cityCode = arguments?.getString("city_no")

        // Without all three codes the query cannot be built, so the fragment leaves at once.
        if (bankNameCode == null ||
            provinceCode == null ||
            cityCode == null) {
            popOnly()
            return
        }

        // Hidden until updateEmptyView finds at least one item.
        mDatabind.layoutQueryList.visibility = View.GONE
        mDatabind.topBar.setTitle("选择分行")
        mDatabind.topBar.setTopBarClickListener(object : TopBar.TopBarClickListener{
            override fun onLeftClick(view: View?) {
                popOnly()
            }

            override fun onRightClick(view: View?) {
            }
        })
        if (!mDatabind.layoutQuery.isShown) {
            mDatabind.layoutQuery.visibility = View.VISIBLE
        }

        mDatabind.editTextInputKeyWord.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The search button is enabled whenever the box holds any character;
                // whitespace-only text still enables it and is trimmed to an empty keyword on
                // click.
                mDatabind.buttonDoQuery.isEnabled = charSequence.length > 0
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        mDatabind.buttonDoQuery.setOnClickListener {
            val branchName = mDatabind.editTextInputKeyWord.text.toString().trim()

            // Resetting to page 1 makes the observer treat the answer as a new list rather than an
            // append.
            pageNum = 1
            currentBranchName = branchName
            loadBranchList(pageNum, branchName)
        }


        mQuickAdapter = object : BaseQuickAdapter<BankBranchEntity, BaseViewHolder>(R.layout.common_single_select_list_item2) {
            override fun convert(holder: BaseViewHolder, item: BankBranchEntity) {
                holder.setText(R.id.textViewItemTitle1, item.name)

                // layoutPosition counts header rows, so headerLayoutCount is subtracted to compare
                // it with the data index in selectedPosition.
                if (selectedPosition == holder.layoutPosition - headerLayoutCount) {
                    holder.getView<View>(R.id.imageViewTickStatus).setBackgroundResource(R.drawable.icon_single_select_checked)
                } else {
                    holder.getView<View>(R.id.imageViewTickStatus).setBackgroundResource(R.drawable.icon_single_select_normal)
                }
                holder.setBackgroundColor(R.id.layoutRoot, resources.getColor(android.R.color.transparent))
            }
        }

        //上拉加载更多
        mQuickAdapter.setOnLoadMoreListener({ loadMoreData() }, mDatabind.recyclerView)

        mQuickAdapter.setOnItemClickListener{ adapter, view, position ->
            view.findViewById<ImageView>(R.id.imageViewTickStatus).setBackgroundResource(R.drawable.icon_single_select_checked)
            selectedPosition = position
            val branchEntity = adapter.getItem(selectedPosition) as BankBranchEntity
            // Result keys branch_no and branch_name carry the chosen entity's code and name back
            // to the caller.
            popWithResult {
                putString("branch_no", branchEntity?.code)
                putString("branch_name", branchEntity?.name)
            }
        }

        mDatabind.recyclerView.setLayoutManager(LinearLayoutManager(mActivity))
        val itemDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.bg_recyclerview_common_divider, null))
        mDatabind.recyclerView.addItemDecoration(itemDecoration)
        mDatabind.recyclerView.adapter = mQuickAdapter
    }

    override fun onLazyLoad() {
        showLoading(msg = "数据加载中...")
        // Requests the first page with no keyword, using the current pageNum.
        mViewModel.queryBranchList(pageNum, pageSize, provinceCode, cityCode,bankNameCode, null)
    }

    private fun loadBranchList(pageNum: Int, branchName: String? = null) {
        // Hides the soft keyboard before every request, including load-more requests.
        KeyboardUtils.hideSoftInput(requireActivity())
        //显示加载
        showLoading(msg = "数据加载中...")
        mViewModel.queryBranchList(pageNum, pageSize, provinceCode, cityCode,bankNameCode, branchName)
    }

    private fun loadMoreData() {
        // Incremented before the request so that the observer sees pageNum > 1 and appends the
        // result instead of replacing the list.
        pageNum += 1
        loadBranchList(pageNum, currentBranchName)
    }

    private fun updateEmptyView() {
        // The list area is shown only when the adapter reports at least one item.
        val isShow = mQuickAdapter.itemCount > 0

        mDatabind.layoutQueryList.visibility = if(isShow) View.VISIBLE else View.GONE
    }
}
