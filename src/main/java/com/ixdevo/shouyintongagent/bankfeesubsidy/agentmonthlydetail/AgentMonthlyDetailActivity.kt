/*
 * Shows the merchant-level detail rows of one agent monthly record as a paged table. Launcher puts
 * the AgentMonthlyReturn into the intent, and createPresenter reads it back. initData wires the
 * RecyclerView to a lazily built adapter that reads the same details list, then starts the first
 * refresh. The presenter then calls back setItems, appendItems and the load-more state methods.
 * These append into details and start or stop the adapter's loading state.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.agentmonthlydetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bankfeesubsidy.BankFeeSubsidyRequest
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturn
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturnDetail
import com.ixdevo.shouyintongagent.databinding.ActivityAgentMonthlyDetailBinding

class AgentMonthlyDetailActivity : BaseBindingActivity<ActivityAgentMonthlyDetailBinding, AgentMonthlyDetailContract.Presenter>(), AgentMonthlyDetailContract.View {

    /**
     * Handed to the adapter as its query option; nothing in this activity changes it.
     */
    private val queryOption = BankFeeSubsidyRequest()
    /**
     * Shared by reference with the adapter, so adding here and calling notifyDataSetChanged is how
     * new rows appear.
     */
    private val details = mutableListOf<AgentMonthlyReturnDetail>()

    override fun createPresenter(): AgentMonthlyDetailContract.Presenter {
        // Throws IllegalArgumentException when the intent has no agentMonthlyReturn extra, so the
        // screen cannot run without its record.
        return AgentMonthlyDetailPresenter(
            this,
            this,
            intent.getParcelableExtra("agentMonthlyReturn")
                ?: throw IllegalArgumentException("未传参")
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agent_monthly_detail
    }

    override fun initData(bundle: Bundle?) {
        with((binding as ActivityAgentMonthlyDetailBinding).recyclerView) {
            val itemDecoration = DividerItemDecoration(this@AgentMonthlyDetailActivity, DividerItemDecoration.VERTICAL)
            ResourcesCompat.getDrawable(resources, R.drawable.divider_statistics, null)?.let {
                itemDecoration.setDrawable(it)
            }
            addItemDecoration(itemDecoration)
            adapter = transactionAdapter
            layoutManager = transactionAdapter.createLayoutManager(this@AgentMonthlyDetailActivity)
            // Scrolling to the end asks the presenter for the next page.
            transactionAdapter.setOnLoadMoreListener {
                (presenter as AgentMonthlyDetailContract.Presenter).loadNextPage()
            }
        }
        refreshData()
    }

    /**
     * Toggles the empty view on whether this batch is null or empty, then hands the batch to
     * appendItems.
     */
    override fun setItems(items: MutableList<AgentMonthlyReturnDetail>?) {
        (binding as ActivityAgentMonthlyDetailBinding).viewEmpty.visibility =
            if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
        appendItems(items)
    }

    override fun endRefresh() {
        transactionAdapter.finishLoading()
    }

    override fun finishLoadMore() {
        transactionAdapter.finishLoading()
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        if (enabled) transactionAdapter.enableLoadMore() else transactionAdapter.disableLoadMore()
    }

    /**
     * Disables load-more before refreshing, so no next-page request fires while the first page is
     * still loading.
     */
    override fun refreshData() {
        transactionAdapter.disableLoadMore()
        (presenter as AgentMonthlyDetailContract.Presenter).refresh()
    }

    /**
     * On the last page, stops the loading indicator and turns load-more off for good.
     */
    override fun showLoadMoreEnd() {
        transactionAdapter.finishLoading()
        transactionAdapter.disableLoadMore()
    }

    /**
     * On error, only the loading state ends; load-more stays enabled so a later scroll can retry.
     */
    override fun showLoadMoreError() {
        transactionAdapter.finishLoading()
    }

    /**
     * A null batch is ignored and leaves the list and adapter untouched.
     */
    override fun appendItems(items: MutableList<AgentMonthlyReturnDetail>?) {
        items?.let {
            details.addAll(it)
            transactionAdapter.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return details.size
    }

    /**
     * Built on first access, which happens in initData, and bound to the same details list this
     * activity fills.
     */
    private val transactionAdapter by lazy { AgentMonthlyDetailAdapter(this, details, queryOption) }

    companion object Launcher {
        /**
         * The extra key must match the one createPresenter reads.
         */
        fun start(context: Context, amr: AgentMonthlyReturn) {
            Intent(context, AgentMonthlyDetailActivity::class.java)
                .apply {
                    putExtra("agentMonthlyReturn", amr)
                }
                .also { context.startActivity(it) }
        }
    }
}
