/*
 * Declares the settings screen's view and presenter contract, where the presenter checks or
 * submits account logout and reports the result to the view.
 */
package com.ixdevo.shouyintongagent.mine.setting

import android.content.Context
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.BaseView

interface SettingContract {
    interface View: BaseView<Presenter> {
        fun setLogoutCommitted(committed: Boolean)
    }

    abstract class Presenter(context: Context, view: View) : BasePresenter<View>(context, view) {
        abstract fun checkLogoutStatus()

        abstract fun logout()
    }
}
