/*
 * Reminds the user when merchants have ID documents expiring within 60 days, and asks the server
 * at most once per 24 hours. checkExpiredMerchants reads the last request time from SPUtils. If
 * more than a day has passed, it queries the expired-merchant list, stores the current time and
 * hands the reply to OverdueMerchantCallback. The callback calls showDialog only when the total
 * count is above zero. In the dialog, the confirm button opens OverdueMerchantsActivity and the
 * cancel button only closes it. popupView holds the single dialog currently built.
 */
package com.ixdevo.android.jinjian.overdue

import android.content.Context
import android.content.Intent
import android.text.Html

import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.mine.OverdueMerchantResponse
import com.ixdevo.shouyintongagent.mine.OverdueMerchantsActivity
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.RxSchedulers

class OverdueCertificatePopup(private val context: Context) {

    private var popupView: ConfirmPopupView? = null
    private val requestTimeKey = "LAST_REQUEST_TIME"
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds, which fits in an Int.
     */
    private val requestIntervalMillis = 24 * 60 * 60 * 1000 // 24小时

    /**
     * 显示证件过期提醒弹窗
     * @param count 证件即将过期的商户数量
     */
    private fun showDialog(count: Int) {
        AppMethodBeat.i(7201)
        // count fills %d, so a count of 3 gives a message starting with 3. The HTML line break and
        // colored words are rendered once Html.fromHtml parses the text below.
        var formattedContent = String.format("%d个商户的身份证件将在60天内过期，请及时更新！<br>如未及时更新，将会进行<font color='#141938'>限额</font>或<font color='#141938'>暂停交易</font>", count)
        // The popup is rebuilt on every call so that it shows the current count.
        popupView?.dismiss()
        popupView = null
        if (popupView == null) {
            // Back presses and outside touches cannot close the dialog, so it closes only through
            // its buttons or dismiss(). isDestroyOnDismiss releases the view on close, which is
            // why a new one is built for each showing.
            @Suppress("DEPRECATION")
            // 2个按钮
            popupView = XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asConfirm(
                            "证件过期提醒",
                            Html.fromHtml(formattedContent),
                            "我已知悉",
                            "更新商户证件",
                            { onConfirmClick() },
                            { onCancelClick() },
                            false,
                            R.layout.dialog_certificate_overdue
                    )
        }
        onPopupDismissed()
        popupView?.show()
        AppMethodBeat.o(7201)
    }

    /**
     * 确认按钮点击事件
     */
    private fun onConfirmClick() {
        AppMethodBeat.i(7204)
        // The merchant list is opened before the dialog is closed.
        val intent = Intent(context, OverdueMerchantsActivity::class.java)
        context.startActivity(intent)
        dismiss()
        AppMethodBeat.o(7204)
    }

    /**
     * 取消按钮点击事件
     */
    private fun onCancelClick() {
        AppMethodBeat.i(7205)
        dismiss()
        AppMethodBeat.o(7205)
    }

    private fun onPopupDismissed() {
    }

    /**
     * 手动关闭弹窗方法
     */
    @Suppress("unused")
    fun dismiss() {
        AppMethodBeat.i(7203)
        popupView?.dismiss()
        AppMethodBeat.o(7203)
    }


    /**
     * 检查并显示过期商户弹窗
     */
    fun checkExpiredMerchants(view: BaseView<*>) {
        AppMethodBeat.i(7197)
        // When no time is stored yet, the returned default keeps the difference above the
        // interval, so the first check always queries.
        val lastRequestTime = SPUtils.getInstance().getLong(requestTimeKey).toLong()
        val currentTime = System.currentTimeMillis()

        // 判断是否超过24小时
        if (currentTime - lastRequestTime > requestIntervalMillis) {
            // Asks for the first page of up to 100 entries with an empty search key. The dialog
            // uses the server's totalCount, so the number shown is not capped at 100.
            val params: MutableMap<String, Any> = HashMap()
            params["selectKey"] = ""
            params["pageNo"] = "0"
            params["pageSize"] = "100"
            // The request runs asynchronously, and the time is saved right after subscribing,
            // before any reply. As a result, a failed request still waits a full day before the
            // next try.
            val payService = CombinePayRepository.getInstance().getPayService()
            payService.queryExpiredMerchantList(params)
                    .compose(RxSchedulers.transformer())
                    .toObservable()
                    .subscribe(OverdueMerchantCallback(view, this))

            // 更新请求时间
            SPUtils.getInstance().put(requestTimeKey, currentTime)
        }
        AppMethodBeat.o(7197)
    }

    class OverdueMerchantCallback(view: BaseView<*>, private val popup: OverdueCertificatePopup) : ResultSubscriber<OverdueMerchantResponse>(view) {

        override fun onSuccess(response: OverdueMerchantResponse?) {
            AppMethodBeat.i(7195)
            // A null response, null data or a count of zero shows nothing.
            if (response?.data != null && response.data.totalCount > 0) {
                // 弹出对话框
                popup.showDialog(response.data.totalCount)
            }
            AppMethodBeat.o(7195)
        }
    }

}
