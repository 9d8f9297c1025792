package com.ixdevo.shouyintongagent.core.achievement;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.BusinessControlVisitorState;
import com.ixdevo.shouyintongagent.bean.achievement.CountProfitBean;
import com.ixdevo.shouyintongagent.bean.achievement.PerformanceBean;

/**
 * 业绩 MVP 契约接口
 */
public interface AchievementContract {

    /**
     * View side of the achievement screen. The presenter pushes performance data, merchant counts
     * and UI states to it.
     */
    interface View extends BaseView<Presenter> {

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
     * Bound to View through BasePresenter. Each show method maps to one view call.
     */
    abstract class Presenter extends BasePresenter<View> {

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

    /**
     * View side of the platform agent's home page (AgentAchievementFragment): profit behind the
     * business-control password, yesterday's performance, and the entries it opens.
     */
    interface AchievementView extends BaseView<AchievementPresenter> {

        void updateProfit(CountProfitBean profit, BusinessControlVisitorState visitorState);

        void updatePerformance(PerformanceBean performance);

        /** Asks for the 6-digit password; unionEntry is handed back to verifyPassword. */
        void showPasswordDialog(int unionEntry);

        /** The password was accepted. */
        void dismissPasswordDialog();

        /** The password was refused. */
        void clearPasswordInputs();

        void showUnconfirmedSubAgentDialog(int agentCount);

        void onShareProfitClick();

        void onHistoryClick();

        void onYesterdayNewStoresClick();

        void onActiveMerchantClick();

        void onChurnClick();

        void onBusinessEntryClick();
    }

    /**
     * Presenter of the platform agent's home page (VisitorAchievementPresenter). The open methods
     * are the page's click entries; openProfitDetail asks for the password first when the
     * verification window has expired.
     */
    abstract class AchievementPresenter extends BasePresenter<AchievementView> {

        public abstract void loadBusinessControlState();

        /** Checks the password (after the image captcha); action 1 shows the profit, 2 opens its detail. */
        public abstract void verifyPassword(int action, String payPassword);

        public abstract void loadCountProfit();

        public abstract void loadPerformanceReport();

        public abstract void openProfitDetail();

        public abstract void openSummaryPage();

        public abstract void openBusinessPage();

        public abstract void openTeamPage();

        public abstract void openRankPage();

        public abstract void openMerchantPage();

        /** Shows the hidden profit, asking for the password when the window has expired. */
        public abstract void unlockProfit();

        public abstract void loadAgentCostStatus();

        /** Hides the profit again when the verification window runs out. */
        public abstract void observeVisitorState();

        public abstract void releaseVisitorState();
    }
}
