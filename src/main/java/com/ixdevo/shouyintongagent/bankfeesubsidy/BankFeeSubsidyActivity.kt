/*
 * Shows bank fee subsidy returns as a paged table in one of three views: merchant real-time,
 * merchant monthly or agent monthly, chosen by the user tabs and the return tabs. refreshTabs
 * turns the tab positions into filter values in filterState, swaps in a new list and adapter, and
 * asks the presenter to refresh. The presenter gets the same filterState object and reports back
 * through setItems, appendItems and the load-more callbacks. All of those act on the current data
 * and transactionAdapter, so those two must always be replaced as a pair.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bankfeesubsidy.adapter.AgentMonthlyAdapter
import com.ixdevo.shouyintongagent.bankfeesubsidy.adapter.MerchantMonthlyAdapter
import com.ixdevo.shouyintongagent.bankfeesubsidy.adapter.MerchantRealTimeAdapter
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturn
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantMonthlyReturn
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturn
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.business.net.H5Urls
import com.ixdevo.shouyintongagent.databinding.ActivityBankFeeSubsidyBinding
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter
import com.ixdevo.shouyintongagent.web.BaseWebActivity
import com.ixdevo.shouyintongagent.widget.tablerecycler.TableLayoutManager

class BankFeeSubsidyActivity : BaseBindingActivity<ActivityBankFeeSubsidyBinding, BankFeeSubsidyContract.Presenter>(), BankFeeSubsidyContract.View {
    /**
     * Rows of the current view; it is the same list object the current adapter was constructed
     * with, so rows added here are the ones the adapter shows.
     */
    private lateinit var data: MutableList<Any>

    /**
     * Replaced together with tableLayoutManager and data in setupAdapter; every load-state
     * callback goes to whichever adapter is current.
     */
    private lateinit var transactionAdapter: TransactionAdapter
    private lateinit var tableLayoutManager: TableLayoutManager

    /**
     * One instance for the activity's lifetime, passed to the presenter and the monthly adapters,
     * so keyword, type and sort changes reach them without being passed again.
     */
    private val filterState = BankFeeSubsidyRequest()

    override fun getLayoutId(): Int = R.layout.activity_bank_fee_subsidy

    override fun initData(bundle: Bundle?) {
        AppMethodBeat.i(6886)

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Runs on every offset change. With totalScrollRange 300, an offset of -300 counts as
        // collapsed and shows the compact title, while -299 restores the full header. INVISIBLE
        // keeps the tab row's space in the layout, and the background drawable is reloaded on each
        // non-collapsed offset.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                binding.layoutTitle.visibility = View.GONE
                binding.layoutTitle2.visibility = View.VISIBLE

                binding.tlUser.visibility = View.INVISIBLE
                binding.viewRound.visibility = View.INVISIBLE

                binding.ivBackground.setImageDrawable(null)
            } else {
                binding.layoutTitle.visibility = View.VISIBLE
                binding.layoutTitle2.visibility = View.INVISIBLE

                binding.tlUser.visibility = View.VISIBLE
                binding.viewRound.visibility = View.VISIBLE

                binding.ivBackground.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.bg_bank_subsidy, null))
            }
        })

        data = ArrayList()
        // The cast is unchecked and erased at runtime, so the adapter receives the very list
        // object held in data.
        transactionAdapter = MerchantRealTimeAdapter(this@BankFeeSubsidyActivity, data as List<MerchantRealTimeReturn>)
        transactionAdapter.setOnLoadMoreListener {
            presenter.loadNextPage()
        }

        // The layout manager comes from the adapter, so it has to be rebuilt whenever the adapter
        // is replaced, as setupAdapter does.
        tableLayoutManager = transactionAdapter.createLayoutManager(this)

        binding.recyclerView.let { recyclerView ->
            val dividerItemDecoration = DividerItemDecoration(this@BankFeeSubsidyActivity, DividerItemDecoration.VERTICAL).apply {
                ResourcesCompat.getDrawable(recyclerView.resources, R.drawable.divider_statistics, null)?.let {
                    setDrawable(it)
                }
            }
            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.adapter = transactionAdapter
            recyclerView.layoutManager = tableLayoutManager
        }

        // Every editor action cancels pending requests and drops the keyboard, but only the search
        // action stores the keyword and reloads. Returning true consumes all actions.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            compositeDisposable.clear()
            hideKeyboardFromWindow()
            binding.layoutContainer.requestFocus()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterState.keyword = binding.etSearch.text.toString()
                clearData()
            }
            true
        }

        // The tab rows tlUser and tlUser2 mirror each other by position. select() on a tab that is already
        // selected only fires onTabReselected, so the mirroring stops after one hop.
        binding.tlUser.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                AppMethodBeat.i(6937)
                YkAutoTrackHelper.trackTabLayoutSelected(this, tab)
                tab?.let {
                    binding.tlUser2.getTabAt(it.position)?.select()
                }
                refreshTabs()
                AppMethodBeat.o(6937)
            }
        })

        binding.tlUser2.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                AppMethodBeat.i(6788)
                YkAutoTrackHelper.trackTabLayoutSelected(this, tab)
                tab?.let {
                    binding.tlUser.getTabAt(it.position)?.select()
                }
                refreshTabs()
                AppMethodBeat.o(6788)
            }
        })

        // The return tabs only matter while user tab 0 is selected; refreshTabs hides groupReturn
        // in the agent view.
        binding.tlReturn.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                AppMethodBeat.i(6885)
                YkAutoTrackHelper.trackTabLayoutSelected(this, tab)
                refreshTabs()
                AppMethodBeat.o(6885)
            }
        })

        // Each of the three title layouts has its own back button, and all of them close the
        // screen.
        binding.ivBack.setOnClickListener { view ->
            YkAutoTrackHelper.trackViewOnClick(view)
            finish()
        }

        binding.ivBack2.setOnClickListener { view ->
            YkAutoTrackHelper.trackViewOnClick(view)
            finish()
        }

        binding.ivBack3.setOnClickListener { view ->
            YkAutoTrackHelper.trackViewOnClick(view)
            finish()
        }

        // Layout for agents who are not first level. With a translucent status bar, toolbar3 is padded by
        // the status bar height so its content is not drawn underneath it. getIdentifier returns 0
        // when the dimen is absent, and then no padding is added.
        if (!UserInfoCache.getInstance().isFirstLevelAgentAlt) {
            binding.toolBarLayout.visibility = View.GONE
            binding.toolbar3.visibility = View.VISIBLE

            binding.appBarLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                val statusBarHeight = resources.getDimensionPixelSize(resourceId)
                binding.toolbar3.setPadding(0, statusBarHeight, 0, 0)
            }

            // This button is wired only in the non-first-level layout; tvRightButton below opens
            // the same page in either layout.
            binding.tvRightButton1.setOnClickListener { view ->
                YkAutoTrackHelper.trackViewOnClick(view)
                BaseWebActivity.start(this, 5, "", "", H5Urls.merchantQuotaPackageUrl)
            }
        }

        binding.tvRightButton.setOnClickListener { view ->
            YkAutoTrackHelper.trackViewOnClick(view)
            BaseWebActivity.start(this, 5, "", "", H5Urls.merchantQuotaPackageUrl)
        }

        // First load, using the merchant real-time adapter set up above.
        refreshData()
        AppMethodBeat.o(6886)
    }

    // Called by the monthly adapters when the sort order changes
    private fun onSortChanged(view: View) {
        AppMethodBeat.i(6895)
        YkAutoTrackHelper.trackViewOnClick(view)
        clearData()
        AppMethodBeat.o(6895)
    }

    /**
     * Maps the selected tab positions to a view: (0,0) gives type 0, (0,1) gives type 1, and user
     * tab 1 gives type 2 whatever the return tab. Any other pair, such as an unselected row
     * reporting -1, only clears the keyword and loads nothing.
     */
    private fun refreshTabs() {
        AppMethodBeat.i(6893)

        // Drops in-flight requests so a late result from the previous view cannot be appended to
        // the new list.
        compositeDisposable.clear()

        val userTab = binding.tlUser.selectedTabPosition
        val returnTab = binding.tlReturn.selectedTabPosition

        // Switching views always starts unfiltered, so both the visible text and the stored
        // keyword are reset.
        binding.etSearch.text.clear()
        filterState.keyword = ""

        if (userTab == 0 && returnTab == 0) {
            binding.groupReturn.visibility = View.VISIBLE
            val list = ArrayList<Any>()
            // The new list is passed both as the data and to the adapter, which keeps the two
            // pointing at the same object.
            setupAdapter(list, MerchantRealTimeAdapter(this@BankFeeSubsidyActivity, list as List<MerchantRealTimeReturn>))
            binding.etSearch.hint = getString(R.string.please_enter_merchant_id_slash_activity_name)

            filterState.type = 0
            filterState.sortField = 1
            filterState.sortOrder = 1

            refreshData()
        } else if (userTab == 0 && returnTab == 1) {
            binding.groupReturn.visibility = View.VISIBLE
            val list = ArrayList<Any>()
            setupAdapter(list, MerchantMonthlyAdapter(this@BankFeeSubsidyActivity, list as List<MerchantMonthlyReturn>, filterState) {
                onSortChanged(it)
            })
            binding.etSearch.hint = getString(R.string.please_enter_merchant_id_slash_activity_name)

            filterState.type = 1
            filterState.sortField = 1
            filterState.sortOrder = 1

            refreshData()
        } else if (userTab == 1) {
            binding.groupReturn.visibility = View.GONE
            val list = ArrayList<Any>()
            setupAdapter(list, AgentMonthlyAdapter(this@BankFeeSubsidyActivity, list as List<AgentMonthlyReturn>, filterState) {
                onSortChanged(it)
            })
            binding.etSearch.hint = getString(R.string.please_enter_activity_name)

            filterState.type = 2
            filterState.sortField = 5
            filterState.sortOrder = 1

            refreshData()
        }

        AppMethodBeat.o(6893)
    }

    /**
     * The size is captured before clearing, so the removal notice matches what was shown. For
     * example, 20 rows gives notifyItemRangeRemoved(0, 20), and an empty list gives (0, 0).
     */
    private fun clearData() {
        AppMethodBeat.i(6900)

        val size = data.size
        data.clear()
        transactionAdapter.notifyItemRangeRemoved(0, size)

        refreshData()
        AppMethodBeat.o(6900)
    }

    /**
     * The old adapter is told about the removal before it is discarded. The caller must pass the
     * same list the adapter was built with, or appended rows would never reach the adapter.
     */
    private fun setupAdapter(newData: MutableList<Any>, adapter: TransactionAdapter) {
        AppMethodBeat.i(6898)

        val size = data.size
        data.clear()
        transactionAdapter.notifyItemRangeRemoved(0, size)

        data = newData
        transactionAdapter = adapter

        // The load-more listener is attached to each new adapter here, because it is bound per
        // adapter instance.
        transactionAdapter.setOnLoadMoreListener {
            presenter.loadNextPage()
        }

        tableLayoutManager = adapter.createLayoutManager(this)

        binding.recyclerView.adapter = transactionAdapter
        binding.recyclerView.layoutManager = tableLayoutManager
        AppMethodBeat.o(6898)
    }

    /**
     * Does not clear data itself. The clearing happens in clearData or setupAdapter before refresh
     * is requested, so setItems simply appends the first page and toggles the empty view.
     */
    override fun setItems(items: MutableList<Any>?) {
        AppMethodBeat.i(6901)
        binding.viewEmpty.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
        appendItems(items)
        AppMethodBeat.o(6901)
    }

    override fun appendItems(items: MutableList<Any>?) {
        AppMethodBeat.i(6904)
        // A null page is ignored. Otherwise the whole table is rebound, not just the added range.
        items?.let {
            data.addAll(it)
            transactionAdapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(6904)
    }

    /**
     * Count of rows loaded so far in the current view, as exposed through the paged-list view
     * contract.
     */
    override fun getItemCount(): Int {
        AppMethodBeat.i(6911)
        val size = data.size
        AppMethodBeat.o(6911)
        return size
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        AppMethodBeat.i(6907)
        if (enable) {
            transactionAdapter.enableLoadMore()
        } else {
            transactionAdapter.disableLoadMore()
        }
        AppMethodBeat.o(6907)
    }

    override fun refreshData() {
        AppMethodBeat.i(6906)
        // Load-more stays off while the first page loads, so a next-page request cannot overlap
        // the refresh until setLoadMoreEnabled(true) is called.
        transactionAdapter.disableLoadMore()
        presenter.refresh()
        AppMethodBeat.o(6906)
    }

    /**
     * endRefresh, finishLoadMore and showLoadMoreError only stop the loading state; load-more is
     * left as it was.
     */
    override fun endRefresh() {
        AppMethodBeat.i(6905)
        transactionAdapter.finishLoading()
        AppMethodBeat.o(6905)
    }

    override fun finishLoadMore() {
        AppMethodBeat.i(6908)
        transactionAdapter.finishLoading()
        AppMethodBeat.o(6908)
    }

    /**
     * The last page turns load-more off, and it stays off until a later setLoadMoreEnabled(true).
     */
    override fun showLoadMoreEnd() {
        AppMethodBeat.i(6909)
        transactionAdapter.finishLoading()
        transactionAdapter.disableLoadMore()
        AppMethodBeat.o(6909)
    }

    override fun showLoadMoreError() {
        AppMethodBeat.i(6910)
        transactionAdapter.finishLoading()
        AppMethodBeat.o(6910)
    }

    fun buildPresenter(): BankSubsidyPresenter {
        AppMethodBeat.i(6888)
        // The activity serves as both the context and the view, and the shared filterState is
        // handed over by reference.
        val bankSubsidyPresenter = BankSubsidyPresenter(this, this, filterState)
        AppMethodBeat.o(6888)
        return bankSubsidyPresenter
    }

    override fun createPresenter(): BankFeeSubsidyContract.Presenter {
        AppMethodBeat.i(6927)
        val createPresenter = buildPresenter()
        AppMethodBeat.o(6927)
        return createPresenter
    }

    /**
     * Reports the focus change to the Matrix trace after the framework handles it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object
}
