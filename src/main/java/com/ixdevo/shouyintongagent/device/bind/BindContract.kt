/*
 * Defines the view and presenter for binding a terminal. The presenter loads a store, offers its
 * cashiers, keeps the chosen one and submits a POS or QR binding. The view shows the result of
 * each step, and a presenter must be built with a BindView.
 */
package com.ixdevo.shouyintongagent.device.bind

import android.content.Context
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.shouyintongagent.bean.device.Cashier
import com.ixdevo.shouyintongagent.bean.device.Store

/**
 * 终端绑定契约：店铺、收银点的选择与提交绑定
 */
interface BindContract {

    interface BindView : BaseView<Presenter> {
        fun showStore(store: Store)

        fun showCashier(cashier: Cashier)

        fun showCashierList(list: List<Cashier>)

        /**
         * 绑定成功，serial 为绑定的终端编号（二维码类为 null）
         */
        fun showScreenshotTip(serial: String?)
    }

    abstract class Presenter(context: Context, view: BindView) : BasePresenter<BindView>(context, view) {
        abstract fun loadStores()

        abstract fun publishCashiers()

        abstract fun selectCashier(cashier: Cashier)

        abstract fun bindPosDevice(deviceName: String?, sn: String?)

        abstract fun bindQrCode(deviceName: String?, code: String?)
    }
}
