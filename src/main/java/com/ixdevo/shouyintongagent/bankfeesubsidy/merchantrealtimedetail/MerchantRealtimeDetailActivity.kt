/*
 * Shows the real-time subsidy details of one merchant as a paged table. start() puts the
 * MerchantRealTimeReturn into the intent, and createPresenter reads it back under the same key to
 * build the presenter. initData wires the RecyclerView to the adapter and triggers the first
 * refresh. The activity owns dataList and the adapter reads it directly, so adding rows only needs
 * a notifyDataSetChanged. Reaching the end of the list asks the presenter for the next page, and
 * the presenter answers through the View methods that switch load-more and the empty view.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.merchantrealtimedetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bankfeesubsidy.BankFeeSubsidyRequest
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturn
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturnDetail
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantRealtimeDetailBinding

class MerchantRealtimeDetailActivity : BaseBindingActivity<ActivityMerchantRealtimeDetailBinding, MerchantRealTimeContract.Presenter>(), MerchantRealTimeContract.View {

    private val queryOption = BankFeeSubsidyRequest()
    private val dataList = ArrayList<MerchantRealTimeReturnDetail>()

    /**
     * Created on first access, which is in initData, and shares dataList and queryOption with this
     * activity.
     */
    private val adapter: MerchantRealTimeDetailAdapter by lazy {
        AppMethodBeat.i(6795)
        val merchantRealTimeDetailAdapter = MerchantRealTimeDetailAdapter(this, dataList, queryOption)
        AppMethodBeat.o(6795)
        merchantRealTimeDetailAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_merchant_realtime_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        AppMethodBeat.i(6802)
        (binding as ActivityMerchantRealtimeDetailBinding).recyclerView.let {
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            // The divider drawable is optional; if it resolves to null, the decoration keeps its
            // default divider.
            ResourcesCompat.getDrawable(it.resources, R.drawable.divider_statistics, null)
                ?.let { drawable -> dividerItemDecoration.setDrawable(drawable) }
            it.addItemDecoration(dividerItemDecoration)
            it.adapter = adapter
            it.layoutManager = adapter.createLayoutManager(this)
        }

        adapter.setOnLoadMoreListener {
            AppMethodBeat.i(6818)
            (presenter as MerchantRealTimeContract.Presenter).loadNextPage()
            AppMethodBeat.o(6818)
        }

        // The first load starts only after the adapter and the load-more listener are in place.
        refreshData()
        AppMethodBeat.o(6802)
    }

    override fun createPresenter(): MerchantRealTimeContract.Presenter {
        AppMethodBeat.i(6803)
        val merchantRealTimeReturn = intent.getParcelableExtra<MerchantRealTimeReturn>("merchantRealTimeReturn")

        // The extra must be present, as start() puts it. Without it, no presenter can be built and
        // IllegalArgumentException is thrown. The trace exit call runs before the throw so that
        // every path closes its entry call.
        if (merchantRealTimeReturn == null) {
            val exception = IllegalArgumentException("未传参")
            AppMethodBeat.o(6803)
            throw exception
        } else {
            val merchantRealTimePresenter = MerchantRealTimePresenter(this, this, merchantRealTimeReturn)
            AppMethodBeat.o(6803)
            return merchantRealTimePresenter
        }
    }

    /**
     * Stops the loading indicator and turns load-more off. showLoadMoreError only stops the
     * indicator, leaving load-more as it was.
     */
    override fun showLoadMoreEnd() {
        AppMethodBeat.i(6811)
        adapter.finishLoading()
        adapter.disableLoadMore()
        AppMethodBeat.o(6811)
    }

    override fun showLoadMoreError() {
        AppMethodBeat.i(6812)
        adapter.finishLoading()
        AppMethodBeat.o(6812)
    }

    override fun finishLoadMore() {
        AppMethodBeat.i(6806)
        adapter.finishLoading()
        AppMethodBeat.o(6806)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(6813)
        val size = dataList.size
        AppMethodBeat.o(6813)
        return size
    }

    override fun endRefresh() {
        AppMethodBeat.i(6810)
        adapter.finishLoading()
        AppMethodBeat.o(6810)
    }

    /**
     * Shows the empty view for a null or empty page and hides it otherwise, then adds the rows
     * through appendItems.
     */
    override fun setItems(data: MutableList<MerchantRealTimeReturnDetail>?) {
        AppMethodBeat.i(6804)
        (binding as ActivityMerchantRealtimeDetailBinding).viewEmpty.visibility =
            if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
        appendItems(data)
        AppMethodBeat.o(6804)
    }

    override fun appendItems(data: MutableList<MerchantRealTimeReturnDetail>?) {
        AppMethodBeat.i(6805)
        // A null page changes nothing. Otherwise the rows go onto the list the adapter reads, and
        // the whole table is redrawn.
        data?.let {
            dataList.addAll(data) // 放入数据

            adapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(6805)
    }

    override fun refreshData() {
        AppMethodBeat.i(6808)
        // Load-more is switched off before refreshing so no next-page request starts while the
        // first page loads. It stays off until setLoadMoreEnabled(true) is called.
        adapter.disableLoadMore()
        (presenter as MerchantRealTimeContract.Presenter).refresh()
        AppMethodBeat.o(6808)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        AppMethodBeat.i(6809)
        if (enabled)
            adapter.enableLoadMore()
        else
            adapter.disableLoadMore()
        AppMethodBeat.o(6809)
    }

    companion object {
        fun start(context: Context, merchantRealTimeReturn: MerchantRealTimeReturn) {
            AppMethodBeat.i(6723)
            val intent = Intent(context, MerchantRealtimeDetailActivity::class.java)
            // The key must match the one createPresenter reads.
            intent.putExtra("merchantRealTimeReturn", merchantRealTimeReturn)
            context.startActivity(intent)
            AppMethodBeat.o(6723)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix method tracer.
        AppMethodBeat.at(this, hasFocus)
    }
}
