/*
 * Shows a paged list of merchant trade statistics for one date range, with a five-tab date
 * selector above it. The fragment arguments carry the date type and the tab type. initView selects
 * the tab that matches the date, wires tab changes to both the view model and the adapter, then
 * calls setupList to build the adapter over dataList. onLazyLoad seeds the view model and starts
 * the first refresh. From then on the view model's LiveData drive the list: showData and addData
 * append rows, refresh toggles reloading, and hasLoadMore switches paging on or off.
 */
package com.ixdevo.shouyintongagent.trade.list.saleman

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.common.loading.enableViewModelLoading
import com.ixdevo.date.DateType
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bean.KeeperMerchantStatsBean
import com.ixdevo.shouyintongagent.databinding.FragmentSalemanOrAgentTradeListBinding
import com.ixdevo.shouyintongagent.trade.list.ActiviMerchantTradeAdapter
import kotlin.math.abs

class SaleManOrAgentTradeListFragment :
    BaseVDFragment<SaleManOrAgentTradeListViewModel, FragmentSalemanOrAgentTradeListBinding>(R.layout.fragment_saleman_or_agent_trade_list),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var adapter: ActiviMerchantTradeAdapter
    /**
     * Maps tab index to date range, and initView selects tabs using the same indices (for example,
     * THIS_MONTH is tab 3). Looking up a position outside 0..4 returns null.
     */
    private val posToDate = SparseArray<DateType>()
    /**
     * Passed to the adapter's constructor. This class clears it in refreshList and appends to it
     * in addItems, and calls notifyDataSetChanged after each change.
     */
    private val dataList = arrayListOf<KeeperMerchantStatsBean>()

    /**
     * The touch-down position, kept so that each ACTION_MOVE measures the total displacement from
     * where the gesture started rather than the step since the last event.
     */
    private var downY: Float = 0f
    private var downX: Float = 0f

    init {
        posToDate.put(0, DateType.YESTERDAY)
        posToDate.put(1, DateType.THIS_WEEK)
        posToDate.put(2, DateType.LAST_WEEK)
        posToDate.put(3, DateType.THIS_MONTH)
        posToDate.put(4, DateType.LAST_MONTH)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupList() {
        // The pull gesture is turned off, but the spinner is still driven in code through
        // isRefreshing.
        mDatabind.swipeRefreshLayout.isEnabled = false
        mDatabind.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        mDatabind.swipeRefreshLayout.setOnRefreshListener(this)

        val dividerItemDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.divider_statistics,
                null
            )!!
        )
        mDatabind.recyclerView.addItemDecoration(dividerItemDecoration)

        adapter = ActiviMerchantTradeAdapter(
            mActivity,
            dataList,
            arguments?.getInt(EXTRA_TAB_TYPE, 2)!!
        ).apply {
            // The cast throws if no date argument was supplied.
            setDateType(arguments?.getSerializable(EXTRA_DATE_TYPE) as DateType)
            // Paging starts off and is enabled only when hasLoadMore emits true.
            disableLoadMore()
            setOnLoadMoreListener {
                mViewModel.loadMore()
            }
        }
        mDatabind.recyclerView.adapter = adapter

        val layoutManager = adapter.createLayoutManager(context)

        mDatabind.recyclerView.layoutManager = layoutManager

        // Lock scrolling to the dominant drag direction
        mDatabind.recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                downX = event.x
                downY = event.y
                return@setOnTouchListener false
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val moveX: Float = downX - event.x
                val moveY: Float = downY - event.y

                // Ties count as vertical. For example, moving 10px sideways and 30px up gives
                // |moveY|=30 ≥ |moveX|=10, so only vertical scrolling is enabled. Every branch
                // returns false, so the RecyclerView still handles the event itself.
                if (abs(moveY) >= abs(moveX)) {
                    layoutManager.setVerticalScrollEnabled(true)
                    layoutManager.setHorizontalScrollEnabled(false)
                } else {
                    layoutManager.setVerticalScrollEnabled(false)
                    layoutManager.setHorizontalScrollEnabled(true)
                }
                return@setOnTouchListener false
            }
            return@setOnTouchListener false
        }
    }

    fun refreshList() {
        mDatabind.swipeRefreshLayout.isRefreshing = true
        // The rows are cleared and the adapter notified before reloading, so no stale rows show.
        // Load-more is disabled so its footer cannot ask for a next page during the reload.
        dataList.clear()
        adapter.notifyDataSetChanged()
        adapter.disableLoadMore()
        mViewModel.refresh()
    }

    fun addItems(list: List<KeeperMerchantStatsBean>) {
        dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    fun setLoadingState(enable: Boolean) {
        if (enable) {
            adapter.enableLoadMore()
        } else {
            adapter.disableLoadMore()
        }
    }

    fun finishRefresh() {
        adapter.finishLoading()
        mDatabind.swipeRefreshLayout.isRefreshing = false
    }

    fun showEmptyState() {
        adapter.finishLoading()
    }

    override fun createObserver() {
        enableViewModelLoading()
        // showData and addData both append, so replacing the list relies on refreshList having
        // cleared it first.
        mViewModel.showData.observe(this) {
            addItems(it)
        }
        mViewModel.addData.observe(this) {
            addItems(it)
        }
        mViewModel.loadMoreComplete.observe(this) {
            clearAdapterFooter()
        }
        mViewModel.loadMoreFail.observe(this) {
            showEmptyState()
        }
        mViewModel.loadMoreEnd.observe(this) {
            resetAdapterState()
        }
        // true clears the list and requests data again; false stops the spinner and ends any
        // footer loading.
        mViewModel.refresh.observe(this) {
            if (it) {
                refreshList()
            } else {
                finishRefresh()
            }
        }
        mViewModel.hasLoadMore.observe(this) {
            setLoadingState(it)
        }
    }

    fun resetAdapterState() {
        adapter.finishLoading()
        adapter.disableLoadMore()
    }

    fun clearAdapterFooter() {
        adapter.finishLoading()
    }

    override fun initView() {
        // If the date matches none of the five types, no tab is selected here. The selection
        // happens before the listener is added, so it does not call changeDateType.
        val date = arguments?.getSerializable(EXTRA_DATE_TYPE)
        var tab: TabLayout.Tab? = null
        if (date == DateType.THIS_WEEK) {
            tab = mDatabind.dateTabLayout.tabLayout.getTabAt(1)
            tab?.select()
        } else if (date == DateType.THIS_MONTH) {
            tab = mDatabind.dateTabLayout.tabLayout.getTabAt(3)
            tab?.select()
        } else if (date == DateType.YESTERDAY) {
            tab = mDatabind.dateTabLayout.tabLayout.getTabAt(0)
            tab?.select()
        } else if (date == DateType.LAST_WEEK) {
            tab = mDatabind.dateTabLayout.tabLayout.getTabAt(2)
            tab?.select()
        } else if (date == DateType.LAST_MONTH) {
            tab = mDatabind.dateTabLayout.tabLayout.getTabAt(4)
            tab?.select()
        }

        mDatabind.dateTabLayout.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                YkAutoTrackHelper.trackTabLayoutSelected(this, tab)

                // The view model and the adapter get the same DateType, so the fetched rows and
                // their display use the same range.
                mViewModel.changeDateType(posToDate[tab.position])
                adapter.setDateType(posToDate[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // The adapter is created only here, after the listener has been registered, but the
        // listener uses it only on later tab changes.
        setupList()
    }

    override fun onLazyLoad() {
        // Both arguments must be set on the view model before refresh() fetches the first page.
        mViewModel.setDateTypeAndAgentType(
            arguments?.getSerializable(EXTRA_DATE_TYPE) as DateType,
            arguments?.getInt(EXTRA_TAB_TYPE, 2)!!
        )
        mViewModel.refresh()
    }

    override fun onRefresh() {
        refreshList()
    }

    companion object {
        private const val EXTRA_DATE_TYPE = "date"
        private const val EXTRA_TAB_TYPE = "tab_type"

        /**
         * The caller's bundle is copied first, then tab_type is written, so the tabType parameter
         * overrides any tab_type already in args.
         */
        fun newInstance(
            tabType: Int,
            args: Bundle?
        ): SaleManOrAgentTradeListFragment {
            return SaleManOrAgentTradeListFragment().apply {
                this.arguments = Bundle().apply {
                    putAll(args)
                    putInt(EXTRA_TAB_TYPE, tabType)
                }
            }
        }
    }
}
