/*
 * Ties a paged data-detail list screen to its presenter. The presenter extends PagedListPresenter
 * bound to DataDetailView, and the view receives DataDetailBean pages along with plain text
 * messages.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

import android.content.Context;

import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.bean.DataDetailBean;

public interface DataDetailContract {
    

    /**
     * Paging comes from PagedListPresenter. Subclasses add querying by QueryOption and
     * loadLastUpdateTime.
     */
    abstract class Presenter extends PagedListPresenter<DataDetailView> {

        public Presenter(Context context, DataDetailView view) {
            super(context, view);
        }

        public abstract void query(QueryOption option);

        public abstract void loadLastUpdateTime();
    }


    interface DataDetailView extends PagedListView<DataDetailBean, Presenter> {
        /**
         * Lets the presenter pass a text message to the view outside the paged list callbacks.
         */
        void showMessage(String message);
    }
}
