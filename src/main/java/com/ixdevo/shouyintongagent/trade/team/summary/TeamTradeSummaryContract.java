/*
 * Pairs the team summary list view with its presenter. The view exposes the city id and role that
 * the presenter needs to build its request.
 */
package com.ixdevo.shouyintongagent.trade.team.summary;

import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;

public interface TeamTradeSummaryContract {
    interface TeamTradeSummaryView extends PagedListView<TeamTradeSummaryItem, TeamTradeSummaryPresenter> {
        String getCityId();
        int getBdRole();
    }

    abstract class TeamTradeSummaryPresenter extends PagedListPresenter<TeamTradeSummaryView> {
    }

}
