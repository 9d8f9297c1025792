/*
 * Drives terminal binding for one merchant. loadStores keeps the first store returned, and
 * publishCashiers, bindPosDevice and bindQrCode all need that store, so loadStores must succeed
 * before them. selectCashier records an optional cashier whose area number goes into the bind
 * request. Both bind calls share bindParams for the checks and common fields, then each adds its
 * own code and reports the result through the view.
 */
package com.ixdevo.shouyintongagent.device.bind

import android.content.Context
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean
import com.ixdevo.shouyintongagent.bean.device.BindWrapper
import com.ixdevo.shouyintongagent.bean.device.Cashier
import com.ixdevo.shouyintongagent.bean.device.Store
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.RxSchedulers

/**
 * 终端绑定：先取商户的店铺（第一家），再按店铺取收银点，最后提交POS或二维码类终端的绑定
 */
class DeviceBindPresenter(context: Context, view: BindContract.BindView, private val merchantId: String) :
    BindContract.Presenter(context, view) {

    /**
     * Set only by loadStores, and stays null unless that call gets at least one store back.
     */
    private var store: Store? = null
    /**
     * Set only by selectCashier and null until then, which bindParams treats as no cashier chosen.
     */
    private var cashier: Cashier? = null

    override fun loadStores() {
        // Only page 1 is requested, and only its first store is used.
        val body = RequestParams.forPage(1)
            .put("merchantId", merchantId)
            .toRequestBody()
        CombinePayRepository.getInstance().payService
            .loadStores(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResultSubscriber<DataBean<DataListBean<Store>>>(this) {
                override fun onSuccess(data: DataBean<DataListBean<Store>>?) {
                    // A null body or an empty list returns without touching store or the view.
                    val first = data?.data?.data?.firstOrNull() ?: return
                    store = first
                    view.showStore(first)
                }
            })
    }

    /**
     * 收银点按当前店铺查询；店铺未取到时提示并不请求
     */
    override fun publishCashiers() {
        // Copied to a local because a var property can't be smart-cast after the null check.
        val current = store
        if (current == null) {
            view.showText("未查询到店铺")
            return
        }
        val body = RequestParams()
            .put("merchantId", current.merchantId)
            .toRequestBody()
        CombinePayRepository.getInstance().payService
            .loadCashier(body)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResultSubscriber<DataBean<List<Cashier>>>(this, true) {
                override fun onSuccess(data: DataBean<List<Cashier>>?) {
                    val list = data?.data
                    // Null and an empty list show the same hint, so showCashierList only ever gets
                    // a non-empty list.
                    if (list.isNullOrEmpty()) {
                        view.showText("该店铺暂无收银点")
                    } else {
                        view.showCashierList(list)
                    }
                }
            })
    }

    override fun selectCashier(cashier: Cashier) {
        this.cashier = cashier
        view.showCashier(cashier)
    }

    override fun bindPosDevice(deviceName: String?, sn: String?) {
        // The name and the store are checked before the serial, so when all three are missing only
        // the name hint is shown.
        val body = bindParams(deviceName) ?: return
        if (sn.isNullOrEmpty()) {
            view.showText("请输入终端编号")
            return
        }
        CombinePayRepository.getInstance().payService
            .bindDevicePos(body.put("sn", sn).toRequestBody())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResultSubscriber<DataBean<BindWrapper>>(this, "处理中，请稍候...") {
                override fun onSuccess(data: DataBean<BindWrapper>?) {
                    view.showText("绑定成功")
                    // Prefers the deviceId from the response and falls back to the typed sn, so a
                    // response with no data shows the sn.
                    view.showScreenshotTip(data?.data?.deviceId ?: sn)
                }
            })
    }

    override fun bindQrCode(deviceName: String?, code: String?) {
        val body = bindParams(deviceName) ?: return
        if (code.isNullOrEmpty()) {
            view.showText("请扫描收款码")
            return
        }
        CombinePayRepository.getInstance().payService
            .bindDevice(body.put("qrcodeNumHref", code).toRequestBody())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ResultSubscriber<BaseBean>(this, "处理中，请稍候...") {
                override fun onSuccess(data: BaseBean?) {
                    view.showText("绑定成功")
                    // QR bindings report no serial.
                    view.showScreenshotTip(null)
                }
            })
    }

    /**
     * 设备名称和店铺都具备时返回绑定参数（收银点未选时不带），否则提示缺少的一项并返回 null
     */
    private fun bindParams(deviceName: String?): RequestParams? {
        val current = store
        // Only the else branch returns. The other two show their hint and fall through to return
        // null: for example, name "A" with no store shows "未查询到店铺" and gives null.
        when {
            deviceName.isNullOrEmpty() -> view.showText("请输入设备名称")
            current == null -> view.showText("未查询到店铺")
            else -> return RequestParams()
                .put("merchantId", current.merchantId)
                .put("deviceName", deviceName)
                .putIfNotEmpty("cashierAreaNo", cashier?.cashierAreaNo)
        }
        return null
    }
}
