/*
 * Binds this screen to the paged-list base types: a view of untyped rows, and a presenter built
 * from a context and that view.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy

import android.content.Context
import com.ixdevo.shouyintongagent.base.PagedListPresenter
import com.ixdevo.shouyintongagent.base.PagedListView

interface BankFeeSubsidyContract {
    interface View : PagedListView<Any, Presenter>

    abstract class Presenter(context: Context, view: View) : PagedListPresenter<View>(context, view)
}
