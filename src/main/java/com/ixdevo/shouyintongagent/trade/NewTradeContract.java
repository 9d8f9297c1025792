/*
 * Declares the view and presenter for the trade and new-store statistics screen. The presenter
 * loads each statistics section for a DateType and pushes totals, leading store names and
 * refreshing flags back to the view. setCityId gives the view the city that its drill-down screens
 * are opened for.
 */
package com.ixdevo.shouyintongagent.trade;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.date.DateType;

public interface NewTradeContract {

    interface NewTradeView extends BaseView<NewTradePresenter> {

        void showTradeCount(int todayCount, int handleCount);


        /**
         * 展示交易统计
         */
        void showTradeStats(String maxStoreName, long tradeTotalAmount, int tradeCount);

        /**
         * 刷新中
         */
        void setTradeRefreshing(boolean refreshing);

        /**
         * 展示新入驻商户数量
         */
        void showNewStoreCount(int store, int noHandle);

        /**
         * 展示激活商户统计
         */
        void showNewStoreStats(String maxValidStore, long todayValidStores, int totalValidStores);

        /**
         * 刷新中
         */
        void setNewStoreRefreshing(boolean refreshing);

        /**
         * 刷新中
         */
        void setStoreRefreshing(boolean refreshing);

        /**
         * 刷新中
         */
        void setStoreTradeRefreshing(boolean refreshing);

        /**
         * The view only stores the id; it affects routing the next time a section is tapped.
         */
        void setCityId(int cityId);
    }

    abstract class NewTradePresenter extends BasePresenter<NewTradeView> {

        /**
         * Each load method takes the DateType chosen in the matching radio group of the view.
         */
        abstract void loadNewStoreStats(DateType dateType);

        abstract void loadTradeStats(DateType dateType);

        abstract void loadStoreStats(DateType dateType);

        /**
         * 刷新3块区域的统计
         */
        abstract void refresh();
    }
}
