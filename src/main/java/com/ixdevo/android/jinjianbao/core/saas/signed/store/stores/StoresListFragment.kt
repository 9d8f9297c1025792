/*
 * Shows a paged list of the stores under one head merchant and sends each tap to a detail,
 * onboarding or registration screen according to the store's status. The head merchant id comes
 * from the fragment arguments. Refresh, load-more, the first lazy load and two EventBus
 * subscriptions all call requestStores with the shared page counter. The view model's storesList
 * LiveData feeds the adapter: page 1 replaces the rows, later pages are appended, and a short page
 * turns load-more off. EventBus registration is tied to onAttach and onDetach.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.stores

import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailActivity
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.base.widget.CustomTitleView
import com.ixdevo.common.app.fragment.BaseVMFragment
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.recyclerview.MarginItemDivider
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.core.fastfix.DevFixListActivity
import com.ixdevo.shouyintongagent.jinjian.bean.SaasMerchantStatus
import com.ixdevo.shouyintongagent.jinjian.controller.model.JinJianModel
import com.ixdevo.shouyintongagent.jinjian.event.DataUpdateEvent
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils
import com.ixdevo.shouyintongagent.model.ValueHolder
import com.ixdevo.shouyintongagent.utils.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoresListFragment : BaseVMFragment<StoresListViewModel>(R.layout.fragment_stores_list) {

    /**
     * Set in initView; it becomes an empty string when the argument is missing, which makes
     * initView leave early.
     */
    private lateinit var headMerchantId: String
    private var passFlag = false;

    /**
     * Taken lazily from the parent's view model and used only to decide whether a new store may be
     * created.
     */
    val parentModel: JinJianModel by lazy { getParentVM(JinJianModel::class.java) }

    private fun openStoreEntity(entity: StoreEntity) {
        openStoreDetail(entity.merchantId)
    }

    /**
     * Opens the host route at step 4 with both the head id and the child id, marked as a
     * child-merchant flow.
     */
    private fun showMerchantRegister(merchantId: String) {
        startActivityNoResult("syt_agent://jinjian/activity/host") {
            setBundle {
                putInt("current_step", 4)
                //父商户号
                putString("head_merchant_id", headMerchantId)
                //子商户号
                putString("merchant_id", merchantId)
                putBoolean("is_child_merchant_incoming", true)
            }
        }
    }

    /**
     * Creation is refused with a toast unless the parent merchant is approved; otherwise the host
     * route opens at step 1 with only the head id, and hide_select_alert follows
     * isSettleAuthRequired.
     */
    private fun showCreateStore() {
        if (!parentModel.isStatusApproved()) {
            ToastHelper.showToast(R.string.tip_unpassed_merchant_not_allow_to_new_store)
            return
        }

        startActivityNoResult("syt_agent://jinjian/activity/host") {
            setBundle {
                putString("head_merchant_id", headMerchantId)
                putBoolean("is_child_merchant_incoming", true)
                putInt("current_step", 1)
                putBoolean("hide_select_alert", parentModel.isSettleAuthRequired())
            }
        }
    }

    private fun openStoreDetail(merchantId: String) {
        val intent = Intent(requireContext(), StoreDetailActivity::class.java)
        intent.putExtra("merchant_id", merchantId)
        startActivity(intent)
    }

    /**
     * The icon depends only on isHead: head stores get the head icon and all others the branch
     * icon.
     */
    private fun resolveStoreIcon(groupType: Int, isHead: Boolean): Int {
        return if (isHead) {
            R.drawable.ic_head_store
        } else {
            R.drawable.ic_branch_store
        }
    }

    /**
     * Assigned in initView; the observer and event handlers read it, so they rely on initView
     * having reached that assignment.
     */
    private lateinit var mAdapter: BaseQuickAdapter<StoreEntity, BaseViewHolder>

    private fun createAdapter(): BaseQuickAdapter<StoreEntity, BaseViewHolder> {
        return object : BaseQuickAdapter<StoreEntity, BaseViewHolder>(R.layout.stores_item) {
            override fun convert(helper: BaseViewHolder, item: StoreEntity?) {
                // Null items are left unbound.
                val store = item ?: return
                // The status is an Int, but both SaasMerchantStatus lookups (label and colour
                // resource) take its string form.
                helper.setText(R.id.text_store_name, store.name)
                        .setText(R.id.text_store_open_time, getString(R.string.store_format_check_in_time, store.checkInTime))
                        .setText(R.id.text_store_no, store.storeNo)
                        .setText(R.id.text_merchant_id, store.merchantId)
                        .setText(R.id.text_contact_title, "店长")
                        .setText(R.id.text_contact, store.owner)
                        .setImageResource(R.id.image_store_type, resolveStoreIcon(store.groupType, store.isHeadType))
                        .setText(R.id.text_store_status, SaasMerchantStatus.getReadableDesc(store.status.toString()))
                        .setTextColor(R.id.text_store_status, ActivityCompat.getColor(requireContext(), SaasMerchantStatus.getDescColor(store.status.toString())))
                        .addOnClickListener(R.id.llFastFixMachine)
                // setGone with false hides the view, so the level, area and address rows never
                // show.
                helper.setGone(R.id.text_level_title, false).setGone(R.id.text_level, false)
                helper.setGone(R.id.text_store_area_title, false).setGone(R.id.text_store_area, false)
                helper.setGone(R.id.text_store_address_title, false).setGone(R.id.text_store_address, false)
                // The fast-fix entry is visible only when the user is not a first-level agent.
                helper.setGone(R.id.llFastFixMachine, UserInfoCache.getInstance().isNotFirstLevelAgent)
            }

        }
    }

    /**
     * If popOnly throws, the whole activity is finished instead.
     */
    private fun navigateBack() {
        try {
            popOnly()
        } catch (e: Exception) {
            requireActivity().finish()
        }
    }

    override fun createObserver() {
        // Each result first clears the loading dialog, the refresh spinner and the pending
        // load-more state before the rows change.
        mViewModel.storesList.observe(this) { data ->
            hiddenLoading()
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

            mAdapter.loadMoreComplete()
            // For example, with pageSize 30, page 2 returning 12 items appends them and then
            // disables load-more, since 12 < 30.
            if (page == 1) {
                mAdapter.setNewData(data)
            } else {
                mAdapter.addData(data)
            }

            if (data.size < pageSize) {
                mAdapter.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Shared by refresh, load-more and event reloads; refresh and both events reset it to 1, and
     * load-more increments it.
     */
    private var page = 1
    private var pageSize = 30

    override fun initView() {
        // A missing or null argument becomes "", which the next check treats as failure.
        headMerchantId = arguments?.getString("merchant_id", null) ?: ""
        passFlag = arguments?.getBoolean("merchant_pass_flag", false) ?: false

        // On failure, setup stops before the adapter is created.
        if(headMerchantId == ""){
            ToastHelper.showToast("商户信息获取失败")
            navigateBack()
            return
        }

        requireView().findViewById<CustomTitleView>(R.id.toolBar).setOnRightClickListener {
            showCreateStore()
        }

        requireView().findViewById<CustomTitleView>(R.id.toolBar).setNavigationOnClickListener {
            navigateBack()
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(MarginItemDivider(10f))

        mAdapter = createAdapter()
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val current = adapter.data[position] as StoreEntity

            val status = current.status

            // Dispatch by status: 1 opens the store detail; otherwise a head store navigates back;
            // 0 or 2 opens the host activity through HostRouter; any other status restarts
            // registration at step 4.
            if (status == Integer.parseInt("1")) {
                openStoreEntity(current)
                return@setOnItemClickListener
            } else {
                if (current.isHeadType) {
                    navigateBack()
                    return@setOnItemClickListener
                } else {

                    if (status == Integer.parseInt("0") || status == Integer.parseInt("2")) {
                        HostRouter.openHostActivity(requireActivity(), current.merchantId)
                        return@setOnItemClickListener
                    } else {
                        showMerchantRegister(current.merchantId)
                        return@setOnItemClickListener
                    }
                }
            }
        }
        // Only taps on the fast-fix view act; any exception, such as a failed cast of the row, is
        // printed and swallowed.
        mAdapter.setOnItemChildClickListener { adapter1, view, position ->
            try {
                val current = adapter1.data[position] as StoreEntity
                if (view.id == R.id.llFastFixMachine) {
                    DevFixListActivity.startWithMerchant(requireActivity(), current.merchantId, current.name)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Pull-to-refresh reloads from the first page, and the observer then replaces the rows.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            page = 1
            mViewModel.requestStores(headMerchantId, page)
        }

        // The page number is incremented before the request, so the observer sees page > 1 and
        // appends.
        mAdapter.setOnLoadMoreListener({
            page++

            mViewModel.requestStores(headMerchantId, page)
        }, requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    /**
     * Registered here and unregistered in onDetach, so events arrive only while the fragment is
     * attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBusUtils.register(this)
    }

    /**
     * The first load uses the current page, 1 unless it has changed, and shows a loading dialog
     * that the observer hides.
     */
    override fun onLazyLoad() {
        showLoading("数据加载中...")
        mViewModel.requestStores(headMerchantId, page)
    }

    /**
     * Reloads from page 1 only when the event's value equals a listed store's merchantId; the
     * first match ends the scan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataUpdateNotify(event: ValueHolder) {
        for (i in mAdapter.data) {
            if (i?.merchantId == event.value) {
                page = 1
                mViewModel.requestStores(headMerchantId, page)
                return
            }
        }
    }

    /**
     * Any DataUpdateEvent, including null, reloads from page 1 unconditionally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataUpdateNotify(event: DataUpdateEvent?) {
        page = 1
        mViewModel.requestStores(headMerchantId, page)
    }

    override fun onDetach() {
        super.onDetach()
        EventBusUtils.unregister(this)
    }
}
