/*
 * Shows one merchant's cash devices of a single type as a paged list, loading pages through an
 * inner presenter that posts the merchant id, type, page number and page size to the pay service.
 * The fragment must be built through newInstance so that the lazy argument reads find both keys
 * and the count callback is set; a missing key throws on first access. Each successful page goes
 * to the base list logic, and the total count is then reported to the callback together with the
 * device type. Tapping a row opens either a route-driven POS detail or the native detail activity,
 * depending on the type.
 */
package com.ixdevo.shouyintongagent.device

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean
import com.ixdevo.android.jinjianbao.core.saas.signed.store.device.DeviceDetailActivity
import com.ixdevo.android.jinjianbao.core.saas.signed.store.device.ReceiptDeviceEntity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.payment.flutter.adapter.utils.RouteLauncher
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseComListFragment
import com.ixdevo.shouyintongagent.base.PagedListPresenter
import com.ixdevo.shouyintongagent.base.PagedListView
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.databinding.FragmentDeviceListBinding
import com.ixdevo.shouyintongagent.mine.FlutterRouteObserver
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import com.ixdevo.shouyintongagent.widget.itemdecoration.ListMarginDecoration

class DeviceListFragment :
    BaseComListFragment<FragmentDeviceListBinding, ReceiptDeviceEntity, PagedListPresenter<PagedListView<ReceiptDeviceEntity, *>>>() {


    /**
     * Read lazily from the arguments, so a fragment created without this key fails with
     * IllegalArgumentException at first use rather than at construction.
     */
    private val merchantId: String by lazy {
        arguments?.getString("merchantId") ?: throw IllegalArgumentException("未传参（merchantId）")
    }
    private val type: CashDeviceType by lazy {
        // The as? cast turns a value of the wrong class into null, which then throws just like a
        // missing key.
        val type = arguments?.getSerializable("queryType") as? CashDeviceType
        type ?: throw IllegalArgumentException("未传参（queryType）")
    }

    /**
     * Set only by newInstance and not kept in the arguments bundle, so a fragment re-created from
     * its arguments alone has no callback and reports no counts.
     */
    private var countCallback: ((CashDeviceType, Int) -> Unit)? = null

    companion object {
        fun newInstance(
            merchantId: String,
            type: CashDeviceType,
            callback: ((CashDeviceType, Int) -> Unit)?
        ): DeviceListFragment {
            val bundle = Bundle().apply {
                putString("merchantId", merchantId)
                putSerializable("queryType", type)
            }
            return DeviceListFragment().apply {
                arguments = bundle
                this.countCallback = callback
            }
        }
    }

    /**
     * Passes the whole entity and its unbind flag as extras under the keys the detail activity
     * reads.
     */
    private fun openDetail(entity: ReceiptDeviceEntity) {
        val intent = Intent(hostActivity, DeviceDetailActivity::class.java)
        intent.putExtra("merchant_id", merchantId)
        intent.putExtra("device_detail", entity)
        intent.putExtra("is_allow_unbind", entity.isSupportUnbind)
        startActivity(intent)
    }

    /**
     * Opens the detail through RouteLauncher with fixed numeric arguments and the device id. While
     * loading is true a waiting dialog is shown; once it turns false the dialog closes and this
     * fragment is registered with the bind-POS and activation-code route observers.
     */
    private fun toDetailPos(device: ReceiptDeviceEntity) {
        RouteLauncher
            .openDeviceDetail(hostActivity, 10134, 224002, device.id) { loading ->
                if (loading) {
                    showMessageDialog("请稍候...")
                } else {
                    dismissLoading()
                    FlutterRouteObserver.observeBindPos(this)
                    FlutterRouteObserver.observeActivationCode(this)
                }
            }
    }

    override fun initPresenter(): PagedListPresenter<PagedListView<ReceiptDeviceEntity, *>> {
        // Delegates to createPresenter, so both hooks produce the same inner loader type.
        return createPresenter()
    }

    override fun createAdapter(): BaseQuickAdapter<ReceiptDeviceEntity, BaseViewHolder> {
        val adapter = object : BaseQuickAdapter<ReceiptDeviceEntity, BaseViewHolder>(
            R.layout.item_store_device
        ) {
            override fun convert(holder: BaseViewHolder, item: ReceiptDeviceEntity) {
                holder
                    .setImageResource(R.id.ivType, item.drawableRes)
                    .setText(R.id.tvName, item.name)
                    .setText(
                        R.id.tvId,
                        getString(R.string.store_format_device_id, item.id)
                    )
                    .setText(
                        R.id.tvShop,
                        getString(R.string.store_format_device_owner, item.ownerStore)
                    )
            }
        }
        // A null item for the tapped position is ignored. Only CASHING_POS goes through the route
        // launcher; every other type uses openDetail.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                if (type == CashDeviceType.CASHING_POS) {
                    toDetailPos(it)
                } else {
                    openDetail(it)
                }
            }
        }
        return adapter
    }

    override fun createPresenter(): PagedListPresenter<PagedListView<ReceiptDeviceEntity, *>> {
        return DeviceListLoader(hostActivity)
    }

    override fun initViews() {
        binding.recyclerView
            .addItemDecoration(ListMarginDecoration(0, 15, 0, 0, 0))
    }

    override fun getBindingLayoutId(): Int {
        return R.layout.fragment_device_list
    }

    inner class DeviceListLoader(activity: FragmentActivity?) :
        PagedListPresenter<PagedListView<ReceiptDeviceEntity, *>>(activity, this@DeviceListFragment) {

        /**
         * The page number comes from the base presenter, and pageSize is inherited from
         * PagedListPresenter. queryType sends the enum's type field, not the enum itself.
         */
        override fun loadPage(page: Int) {
            val body = RequestParams()
                .put("merchantId", this@DeviceListFragment.merchantId)
                .put("queryType", this@DeviceListFragment.type.type)
                .put("pageNo", page)
                .put("pageSize", pageSize)
                .toRequestBody()
            CombinePayRepository.getInstance().getPayService()
                .loadDevices(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(DeviceListLoadCallback(page))
        }

        inner class DeviceListLoadCallback(private val page: Int) :
            ResultSubscriber<DataBean<DataListBean<ReceiptDeviceEntity>>>(this@DeviceListLoader) {

            override fun onSuccess(data: DataBean<DataListBean<ReceiptDeviceEntity>>?) {
                val listBean = data?.data
                val list = listBean?.data
                // A missing payload at either nesting level is handled as a failure of this page.
                if (list == null) {
                    handleError(page)
                } else {
                    // listBean cannot be null here because list came from it. Its count is the
                    // server's total, which is passed both to the base paging logic and to the
                    // callback.
                    onDataLoaded(list, page, listBean!!.count)
                    countCallback?.let {
                        it(type, listBean.count)
                    }
                }
            }
        }

    }

}
