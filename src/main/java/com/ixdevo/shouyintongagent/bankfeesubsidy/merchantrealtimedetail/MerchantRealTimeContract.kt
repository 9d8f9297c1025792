/*
 * Ties the merchant real-time detail screen to its presenter: the view is a paged list of
 * MerchantRealTimeReturnDetail rows, and the presenter inherits PagedListPresenter's paging.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy.merchantrealtimedetail

import android.content.Context
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturnDetail
import com.ixdevo.shouyintongagent.base.PagedListPresenter
import com.ixdevo.shouyintongagent.base.PagedListView

interface MerchantRealTimeContract {

    interface View : PagedListView<MerchantRealTimeReturnDetail, Presenter>

    abstract class Presenter(context: Context, view: View) : PagedListPresenter<View>(context, view)

}
