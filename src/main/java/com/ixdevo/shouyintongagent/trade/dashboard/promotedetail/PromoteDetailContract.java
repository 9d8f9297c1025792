/*
 * Pairs the promote-detail view, a paged list of MerchantRankBean, with its presenter. The
 * presenter adds one setup call for the query parameters on top of the paged-list presenter.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.promotedetail;

import android.content.Context;

import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.bean.MerchantRankBean;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.QueryOption;

public interface PromoteDetailContract {

    interface PromoteDetailView extends PagedListView<MerchantRankBean, PromoteDetailPresenter> {

    }

    abstract class PromoteDetailPresenter extends PagedListPresenter<PromoteDetailView> {

        public PromoteDetailPresenter(Context context, PromoteDetailView view) {
            super(context, view);
        }

        /**
         * Stores the agent and query before any page is loaded.
         */
        abstract void loadMerchantRank(String id, int agentType, QueryOption option);

    }

}
