package com.ixdevo.shouyintongagent.core.achievement;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.achievement.PerformanceBean;

/**
 * 业绩 MVP 契约接口
 */
public interface AchievementContract {

    /**
     * View side of the achievement screen. The presenter pushes performance data, merchant counts
     * and UI states to it.
     */
    interface View2 extends BaseView<Presenter> {

        /**
         * Counts arrive in this parameter order. AchievementPresenter always passes 0 for
         * statusCount.
         */
        void showMerchantCounts(int corvidaeCount, int underApprovalCount, int unpassApprovalCount, int statusCount);

        void showPerformance(PerformanceBean performanceBean);

        void showLoading();

        void hideLoading();

        void showError();

        void showEmpty();

        void showRefresh();

        void showDetail();

        void showList();

        void showNotice();

    }

    /**
     * Bound to View2 through BasePresenter. Each show method maps to one view call.
     */
    abstract class Presenter extends BasePresenter<View2> {

        public abstract void loadPerformanceReport();

        public abstract void showProfit();

        public abstract void showCost();

        public abstract void showDetailPage();

        public abstract void showSummary();

        public abstract void showBusinessPage();

        public abstract void showTeamPage();

        public abstract void showRankPage();

        public abstract void showMerchantPage();

        /**
         * 加载商户数量统计
         */
        public abstract void loadMerchantCount();
    }
}
