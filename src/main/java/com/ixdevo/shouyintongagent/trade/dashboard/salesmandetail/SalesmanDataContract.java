/*
 * Defines how the salesman data screen and its presenter talk: the view supplies the agent flag
 * and the current query option, and the presenter fetches a last-update time that the view shows
 * through showScreenshotTip.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.salesmandetail;

import android.content.Context;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.QueryOption;

public interface SalesmanDataContract {

    interface SalesmanDataView extends BaseView<SalesmanDataPresenter> {

        void showScreenshotTip(String date);

        Boolean isAgent();

        QueryOption getQueryOption();
    }

    abstract class SalesmanDataPresenter extends BasePresenter<SalesmanDataView> {

        public SalesmanDataPresenter(Context context, SalesmanDataView view) {
            super(context, view);
        }

        public abstract void loadLastUpdateTime(String id);
    }
}
