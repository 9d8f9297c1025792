/*
 * Management hub for either sub-agents or salespeople, chosen by the EXTRA_TYPE extra that start()
 * puts on the intent. userType must be read from the intent before initData, because every branch
 * there depends on it. initData sets the titles and texts, decides which rows are visible and
 * attaches the click handlers. In sub-agent mode the presenter fetches a share-authority flag, and
 * its observer shows the invite row only when the flag is true. In that mode, query and
 * confirm-cost open Flutter routes. In salesperson mode the invite row is shown directly and query
 * opens a native screen.
 */
package com.ixdevo.shouyintongagent.managea_agent_saleman

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.PresenterTypes
import com.ixdevo.payment.flutter.adapter.utils.RouteLauncher
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.databinding.ActivitySalemanOrAgentBinding
import com.ixdevo.shouyintongagent.managea_agent_saleman.invite.InviteActivity
import com.ixdevo.shouyintongagent.managesaleman.ManageSaleManActivity
import com.ixdevo.shouyintongagent.mine.FlutterRouteObserver
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.RxSchedulers

class ManageSaleManOrAgentActivity : BaseBindingActivity<ActivitySalemanOrAgentBinding, PresenterTypes.DefaultPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_saleman_or_agent
    }

    override fun initPresenterAndRefresh() {
        super.initPresenterAndRefresh()
        // Without the extra, the default 0 opens the screen in sub-agent mode.
        userType = intent.getIntExtra("EXTRA_TYPE", 0)
    }

    //0：下级代理商 1：业务员
    private var userType = 0

    override fun initData(savedInstanceState: Bundle?) {
        AppMethodBeat.i(6133)
        // Sub-agent mode reveals the confirm-cost row but leaves the invite row to the authority
        // response. Salesperson mode shows the invite row at once and leaves the confirm-cost row
        // as the layout defines it.
        if (userType == 0) {
            titleView.setTitle("下级代理商管理")
            (binding as ActivitySalemanOrAgentBinding).tvInviteTitle.text = "邀请下级代理商"
            (binding as ActivitySalemanOrAgentBinding).tvInviteDesc.text = "邀请成员注册成为下级代理商"
            (binding as ActivitySalemanOrAgentBinding).tvQueryTitle.text = "下级代理商查询"
            (binding as ActivitySalemanOrAgentBinding).tvQueryDesc.text = "查看下级代理商详情及审核状态，\n修改下级代理商成本及权限"

            // Starts the asynchronous share-authority request; ShareAuthorityObserver later sets
            // the invite row's visibility from the result.
            presenter.fetchData()
            (binding as ActivitySalemanOrAgentBinding).layoutConfirmCost.visibility = View.VISIBLE
        } else {
            titleView.setTitle("业务员管理")
            (binding as ActivitySalemanOrAgentBinding).tvInviteTitle.text = "邀请业务员"
            (binding as ActivitySalemanOrAgentBinding).tvInviteDesc.text = "邀请成员注册成为业务员"
            (binding as ActivitySalemanOrAgentBinding).tvQueryTitle.text = "业务员查询"
            (binding as ActivitySalemanOrAgentBinding).tvQueryDesc.text = "查看业务员详情及审核状态，\n修改业务员成本及权限"

            (binding as ActivitySalemanOrAgentBinding).layoutInvite.visibility = View.VISIBLE
        }
        (binding as ActivitySalemanOrAgentBinding).layoutInvite.setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            // The current userType is passed on, so the invite screen knows which role it is
            // inviting.
            InviteActivity.start(
                this,
                userType,
            )
        }
        (binding as ActivitySalemanOrAgentBinding).layoutQuery.setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            // userType is read when the click happens, using the value set at startup.
            if (userType == 0) {
                //下级代理商页面用flutter跳

                RouteLauncher.openChildAgentManage(
                    this,
                    10134,
                    224002,
                ) {
                    // A true flag shows a waiting dialog. A false flag dismisses the loading state
                    // and then subscribes both registration-info observers to this activity.
                    if (it) {
                        showMessageDialog("请稍候...")
                    } else {
                        dismissLoading()
                        FlutterRouteObserver.observeRegisterInfo(this)
                        FlutterRouteObserver.observeRegisterInfoCost(this)
                    }
                }

            } else {
                // Salespeople are managed in a native activity instead of through a Flutter route.
                openActivity(ManageSaleManActivity::class.java)
            }
        }
        (binding as ActivitySalemanOrAgentBinding).layoutConfirmCost.setOnClickListener {
            YkAutoTrackHelper.trackViewOnClick(it)
            // The callback is handled the same way as in the layoutQuery branch, so keep the two in step.
            RouteLauncher.openChildConfirmCost(
                this,
                10134,
                224002,
            ) {
                if (it) {
                    showMessageDialog("请稍候...")
                } else {
                    dismissLoading()
                    FlutterRouteObserver.observeRegisterInfo(this)
                    FlutterRouteObserver.observeRegisterInfoCost(this)
                }
            }
        }

        AppMethodBeat.o(6133)
    }

    override fun createPresenter(): PresenterTypes.DefaultPresenter {
        AppMethodBeat.i(6135)
        AppMethodBeat.o(6135)
        // A new ShareAuthorityPresenter is returned on each call. It is an inner class, so it can
        // hand the enclosing activity to its observer.
        return ShareAuthorityPresenter()
    }

    inner class ShareAuthorityPresenter : PresenterTypes.DefaultPresenter() {
        override fun fetchData() {
            AppMethodBeat.i(6109)
            // The response is turned into a DataBean<Boolean>, whose data field decides whether
            // the invite row is visible.
            CombinePayRepository.getInstance().getPayService().getShareAuthority()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(ShareAuthorityObserver(this, this@ManageSaleManOrAgentActivity))
            AppMethodBeat.o(6109)
        }

        inner class ShareAuthorityObserver constructor(
            presenter: BasePresenter<*>,
            private val activity: ManageSaleManOrAgentActivity
        ) : ResultSubscriber<DataBean<Boolean>>(presenter) {
            /**
             * Only the success path is overridden here. If the request fails, the invite row keeps
             * the visibility it had before.
             */
            override fun onSuccess(bean: DataBean<Boolean>) {
                AppMethodBeat.i(6134)
                (activity.binding as ActivitySalemanOrAgentBinding).layoutInvite.visibility =
                    if (bean.data) View.VISIBLE else View.GONE
                AppMethodBeat.o(6134)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, userType: Int) {
            AppMethodBeat.i(6142)
            val intent = Intent(activity, ManageSaleManOrAgentActivity::class.java)
            intent.putExtra("EXTRA_TYPE", userType)
            activity.startActivity(intent)
            AppMethodBeat.o(6142)
        }
    }
}
