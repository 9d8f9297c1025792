/*
 * Ties the churn screen to its presenter: a paged list view that also shows summary counts, and a
 * paged list presenter that also takes a query option and loads those statistics.
 */
package com.ixdevo.shouyintongagent.trade.churn;

import android.content.Context;

import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.bean.loss.ChurnSummaryBean;

public interface ChurnContract {

    interface View extends PagedListView<Object, ChurnContract.Presenter> {
        void showSummary(ChurnSummaryBean res);
    }

    abstract class Presenter extends PagedListPresenter<View> {
        public Presenter(Context context, View view) {
            super(context, view);
        }

        public abstract void queryChurnList(QueryOption option);

        public abstract void loadStatistics();
    }
}
