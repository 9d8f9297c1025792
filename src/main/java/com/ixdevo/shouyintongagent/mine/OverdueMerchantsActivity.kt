/*
 * Shows a paged list of merchants whose ID documents are flagged, filtered by the search bar text,
 * and opens a web page for a tapped merchant. The presenter's loadPage sends the search text and
 * paging values to queryExpiredMerchantList, and the callback passes the returned list and total
 * count to onDataLoaded, or reports the page as failed. Each search click calls onRefresh, so the
 * list reloads with whatever text the search bar holds when the request is built.
 */
package com.ixdevo.shouyintongagent.mine

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseComListActivity
import com.ixdevo.shouyintongagent.base.PagedListPresenter
import com.ixdevo.shouyintongagent.base.PagedListView
import com.ixdevo.shouyintongagent.business.net.H5Urls
import com.ixdevo.shouyintongagent.databinding.ActivityOverdueMerchantsBinding
import com.ixdevo.shouyintongagent.mine.OverdueMerchantResponse.OverdueMerchant
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import com.ixdevo.shouyintongagent.web.BaseWebActivity
import com.ixdevo.shouyintongagent.widget.itemdecoration.ListMarginDecoration

/**
 * 证件过期商户列表
 */
class OverdueMerchantsActivity :
    BaseComListActivity<ActivityOverdueMerchantsBinding, OverdueMerchant, OverdueMerchantsActivity.OverdueMerchantPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_overdue_merchants
    }

    override fun getSwipeRefreshLayoutId(): Int = R.id.refresh_layout

    override fun getToolbarId(): Int = R.id.title_view

    // initData loads the first page itself, so the base doesn't load it a second time.
    override fun shouldRefreshOnCreate(): Boolean = false

    /**
     * The search listener and item decoration are attached before the first refresh, so the first
     * request already reads the search bar and the rows are already decorated when they appear.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        (binding as ActivityOverdueMerchantsBinding).searchBar.setOnSearchClickListener { onRefresh() }
        (binding as ActivityOverdueMerchantsBinding).recyclerView.addItemDecoration(ListMarginDecoration(0, 0, 0, 0, 1))
        (presenter as PagedListPresenter<*>).refresh()
    }

    override fun createPresenter15(): OverdueMerchantPresenter {
        return OverdueMerchantPresenter()
    }

    /**
     * Each item click builds a query URL from the tapped merchant and the cached session and opens
     * it in the in-app web activity.
     */
    override fun createAdapter(): BaseQuickAdapter<OverdueMerchant, BaseViewHolder> {
        return OverdueAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                run {
                    // When getItem returns null for the position, the click does nothing.
                    val merchant = getItem(position)
                    if (merchant != null) {
                        // The id is appended to the query string as it is; the user name and
                        // session id are URL-encoded.
                        val url = H5Urls.illegalFundsIdentifyUrl +
                                "?merchantId=" + merchant.fMerchantId +
                                "&userName=" + Uri.encode(UserInfoCache.getInstance().userName.toString()) +
                                "&sessionId=" + Uri.encode(UserInfoCache.getInstance().sessionId)
                        BaseWebActivity.openUrlWithOptions(this@OverdueMerchantsActivity, url, false)
                    }
                }
            }
        }
    }

    /**
     * Binds one merchant per row. Every branch sets each view's state, so a recycled row keeps
     * nothing from the merchant it showed before.
     */
    class OverdueAdapter :
        BaseQuickAdapter<OverdueMerchant, BaseViewHolder>(
            R.layout.adapter_overdue_merchant) {

        override fun convert(helper: BaseViewHolder?, item: OverdueMerchant?) {
            bindItem(helper, item)
        }

        /**
         * If either argument is null, the row is left as it was.
         */
        protected fun bindItem(helper: BaseViewHolder?, item: OverdueMerchant?) {
            if (helper == null || item == null) {
                return
            }
            with(helper.itemView) {
                // For example, name "A" with id 12 shows as "A(12)".
                findViewById<TextView>(R.id.mMerchantName).text = item.fMerchantName + "(" + item.fMerchantId + ")"
                // Only shopType 1 gets the main-shop icon. Any other value, including unknown
                // ones, gets the sub-shop icon.
                if (item.shopType == 1) {
                    findViewById<ImageView>(R.id.mMerchantType).setImageResource(R.mipmap.icon_main_shop_logo)
                } else {
                    findViewById<ImageView>(R.id.mMerchantType).setImageResource(R.mipmap.icon_sub_shop_logo)
                }
                // When lastTradeTime is null, the label reads "末次交易时间: 无".
                var lastTradingTime: String = "无"
                item.lastTradeTime?.let { lastTradingTime = it }
                findViewById<TextView>(R.id.mLastTradingTime).text = "末次交易时间: $lastTradingTime"
                findViewById<TextView>(R.id.mAgentValue).text = item.agentName + "(" + item.fAgentId + ")"
                // When the card is expired, the row shows the arrow and the validity title, and
                // the value is the date range as "start~end". Otherwise both views are hidden and
                // idCardMsg is shown in the value slot.
                if (item.idCardExpired) {
                    isClickable = true
                    findViewById<ImageView>(R.id.ivArrow).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mEffectiveTitle).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mEffectiveValue).text = item.fIdcardStart + "~" + item.fIdcardEnd
                } else {
                    isClickable = false
                    findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
                    findViewById<TextView>(R.id.mEffectiveTitle).visibility = View.GONE
                    findViewById<TextView>(R.id.mEffectiveValue).text = item.idCardMsg
                }
            }
        }
    }

    /**
     * This is an inner class so loadPage can read the activity's search bar when it builds each
     * request.
     */
    inner class OverdueMerchantPresenter : PagedListPresenter<PagedListView<OverdueMerchant, *>>() {

        /**
         * Keeps the page number of its request, so the result or error is reported for that page
         * and not for a later one.
         */
        inner class OverdueMerchantPageCallback(private val pageNo: Int, showProgress: Boolean) :
            ResultSubscriber<OverdueMerchantResponse?>(this@OverdueMerchantPresenter, showProgress) {

            override fun onSuccess(response: OverdueMerchantResponse?) {
                handleResponse(response)
            }

            /**
             * A missing response, data or list counts as a failed page. Otherwise a missing
             * totalCount is passed as 0.
             */
            private fun handleResponse(response: OverdueMerchantResponse?) {
                val data = response?.data?.list
                if (data == null) {
                    handleError(pageNo)
                    return
                }
                onDataLoaded(data, pageNo, response?.data?.totalCount ?: 0)
            }
        }

        /**
         * The search text is read again on every page. If the text changes between pages, the
         * pages are fetched with different filters.
         */
        override fun loadPage(pageNo: Int) {
            val reqMap = HashMap<String, Any>()
            reqMap["selectKey"] = (binding as ActivityOverdueMerchantsBinding).searchBar.getText().toString()
            reqMap["pageNo"] = pageNo
            reqMap["pageSize"] = pageSize

            // The progress indicator is requested only when the first page loads. Later pages load
            // without it.
            CombinePayRepository.getInstance().getPayService().queryExpiredMerchantList(reqMap)
                .compose(RxSchedulers.defaultSchedulers())
                .toObservable()
                .subscribe(OverdueMerchantPageCallback(pageNo, pageNo == firstPage))
        }
    }
}
