/*
 * Sends the two logout requests for the settings screen through the shared pay service and turns
 * each reply into a view update. Each call is switched onto the app's schedulers, then handed to
 * its own inner subscriber. The status check only reads state, while the logout call submits a
 * request and then marks the view as committed without querying the status again.
 */
package com.ixdevo.shouyintongagent.mine.setting

import android.content.Context
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.bean.LogoutStatus
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.RxSchedulers

class SettingPresenterImpl (context: Context, view: SettingContract.View) : SettingContract.Presenter(
    context, view
) {
    override fun checkLogoutStatus() {
        CombinePayRepository.getInstance().getPayService().loadAccountLogoutStatus()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(LogoutStatusCallback())
    }

    override fun logout() {
        CombinePayRepository.getInstance().getPayService().accountLogout()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(LogoutCallback())
    }

    /**
     * The status reply is read through safe calls, so a null body, null data or null flag all
     * count as not committed.
     */
    inner class LogoutStatusCallback : ResultSubscriber<DataBean<LogoutStatus>>(this@SettingPresenterImpl, false) {
        override fun onSuccess(t: DataBean<LogoutStatus>?) {
            view.setLogoutCommitted(t?.data?.isLogoutCommitted == true)
        }
    }

    /**
     * On success the toast is shown first, then the view is set to committed using this reply
     * alone.
     */
    inner class LogoutCallback : ResultSubscriber<BaseBean>(this@SettingPresenterImpl, true) {
        override fun onSuccess(t: BaseBean?) {
            view.showToastRes(R.string.logout_application_has_been_submitted)
            view.setLogoutCommitted(true)
        }
    }

}
