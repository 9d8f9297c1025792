/*
 * Pairs a presenter and view for the agent monthly detail screen. The presenter is a
 * PagedListPresenter bound to this View, and the View is a paged list of AgentMonthlyReturnDetail
 * rows.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.agentmonthlydetail

import android.content.Context
import com.ixdevo.shouyintongagent.base.PagedListPresenter
import com.ixdevo.shouyintongagent.base.PagedListView
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturnDetail

interface AgentMonthlyDetailContract {
    /**
     * Concrete presenters extend PagedListPresenter typed to View.
     */
    abstract class Presenter(context: Context, view: View) :
        PagedListPresenter<View>(context, view)

    interface View : PagedListView<AgentMonthlyReturnDetail, Presenter>
}
