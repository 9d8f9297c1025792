package com.ixdevo.shouyintongagent.bankfeesubsidy.agentmonthlydetail

import android.content.Context
import com.ixdevo.shouyintongagent.base.PagedListPresenter
import com.ixdevo.shouyintongagent.base.PagedListView
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturnDetail

/**
 * Ties the paged list view to AgentMonthlyReturnDetail rows.
 */
interface AgentMonthlyDetailContract {
    /**
     * Concrete presenters extend PagedListPresenter typed to View2.
     */
    abstract class Presenter(context: Context, view: View2) :
        PagedListPresenter<View2>(context, view)

    interface View2 : PagedListView<AgentMonthlyReturnDetail, Presenter>
}
