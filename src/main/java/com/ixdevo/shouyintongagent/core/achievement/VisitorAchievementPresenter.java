/*
 * Runs the platform agent's home page, where the profit figures stay hidden behind a
 * business-control password and can only be seen for a limited window. A single VerifyStateManager
 * holds the cached profit, the visitor state and the window, and the state request, the profit
 * load, password checks and the expiry callback all read and write it. unlockProfit and
 * openProfitDetail ask the view for the password with an action code. The view returns that code
 * through verifyPassword, which shows an image captcha before the encrypted password is sent.
 * observeVisitorState registers an expiry callback that is posted to the main thread, and
 * releaseVisitorState cancels the timer behind it.
 */
package com.ixdevo.shouyintongagent.core.achievement;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.BusinessControlVisitorState;
import com.ixdevo.shouyintongagent.bean.achievement.CountProfitBean;
import com.ixdevo.shouyintongagent.bean.achievement.PerformanceBean;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.jinjian.bean.AgentCostStatusBean;
import com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll.CaptchaPresenter;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.DateUtil;
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import kotlin.Unit;

/**
 * 游客模式的业绩 Presenter 实现类
 */
public class VisitorAchievementPresenter extends AchievementContract.AchievementPresenter {

    /**
     * The handler is bound to the main looper, so profit updates from the expiry callback run on
     * the main thread whatever thread the callback fires on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CaptchaPresenter captchaPresenter = new CaptchaPresenter(this);
    /**
     * Shared store for the cached profit, the visitor state and the verification window; every
     * path that refreshes the profit reads it back from here.
     */
    private final VerifyStateManager visitorState = new VerifyStateManager();
    /**
     * Counts how many responses reported unconfirmed sub-agents since this presenter was created;
     * nothing shown here resets it.
     */
    private int costPromptCount = 0;

    @Override
    public void loadBusinessControlState() {
        // When the window has expired, the cached profit and state are pushed at once, before the
        // live state request below answers.
        if (visitorState.isLoginExpired()) {
            view.updateProfit(visitorState.getProfitData(), visitorState.getVisitorState());
        }
        // 实时状态获取
        CombinePayRepository.getInstance().getPayService()
                .businessControlStateForVisitor(new RequestParams().toRequestBody())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<BusinessControlVisitorState>>(this) {
                    @Override
                    public void onSuccess(DataBean<BusinessControlVisitorState> dataBean) {
                        if (dataBean != null) {
                            BusinessControlVisitorState data = dataBean.getData();
                            if (data != null) {
                                // The server's page login state goes into the manager first, so
                                // the view receives the profit and visitor state as they stand
                                // after that update.
                                visitorState.updatePageLoginState(data.getPageLoginState());
                                view.updateProfit(visitorState.getProfitData(), visitorState.getVisitorState());
                            }
                        }
                    }

                });
    }

    @Override
    public void verifyPassword(int action, String payPassword) {
        // The captcha (type 1) is hosted in the view fragment's child fragment manager, which is
        // fetched only when it is needed. The password request runs only from the captcha's
        // completion callback.
        captchaPresenter.showCaptcha(1,
                () -> getChildFragmentManager(),
                () -> {
                    verifyPasswordAndProceed(payPassword, action);
                    // The callback is a Kotlin function that returns Unit, so the Java lambda
                    // returns null.
                    return null;
                }
        );
    }

    @Override
    public void loadCountProfit() {
        // 请求代理商分润统计
        RequestParams paramsMap = new RequestParams()
                .put("startDate", (Object) (DateUtil.getYesterday() + " 00:00:00"))
                .put("endDate", (Object) (DateUtil.getYesterday() + " 23:59:59"));
        CombinePayRepository.getInstance().getPayService()
                .requestCountAgentProfit(paramsMap.toRequestBody())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<CountProfitBean>>(this) {
                    @Override
                    public void onSuccess(DataBean<CountProfitBean> countProfitBeanDataBean) {
                        if (countProfitBeanDataBean != null && countProfitBeanDataBean.getData() != null) {
                            // The profit is cached in the manager, so the expiry callback and a
                            // later password success show the latest figures.
                            visitorState.setProfitData(countProfitBeanDataBean.getData());
                            view.updateProfit(visitorState.getProfitData(), visitorState.getVisitorState());
                            view.hideProgress();
                        }
                    }

                });
    }

    @Override
    public void loadPerformanceReport() {
        RequestParams paramsMap = new RequestParams()
                .put("startDate", (Object) (DateUtil.getYesterday() + " 00:00:00"))
                .put("endDate", (Object) (DateUtil.getYesterday() + " 23:59:59"))
                .put("pageSize", 20)
                .put("pageNo", 1);
        CombinePayRepository.getInstance().getPayService()
                .requestPerformanceReportDaily(paramsMap.toRequestBody())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<PerformanceBean>>(this) {
                    @Override
                    public void onSuccess(DataBean<PerformanceBean> performanceBeanDataBean) {
                        // In this version hideProgress runs on any success response, even one
                        // without data.
                        view.hideProgress();
                        if (performanceBeanDataBean != null && performanceBeanDataBean.getData() != null) {
                            view.updatePerformance(performanceBeanDataBean.getData());
                        }
                    }

                });
    }

    @Override
    public void openProfitDetail() {
        // Action code 2 travels through the dialog back into verifyPassword, and once the password
        // is accepted the detail opens. While the window is still valid, the detail opens
        // directly.
        if (visitorState.isLoginExpired()) {
            view.showPasswordDialog(2);
        } else {
            view.onShareProfitClick();
        }
    }

    @Override
    public void openSummaryPage() {
        view.onHistoryClick();
    }

    @Override
    public void openBusinessPage() {
        view.onYesterdayNewStoresClick();
    }

    @Override
    public void openTeamPage() {
        view.onActiveMerchantClick();
    }

    @Override
    public void openRankPage() {
        view.onChurnClick();
    }

    @Override
    public void openMerchantPage() {
        view.onBusinessEntryClick();
    }

    @Override
    public void unlockProfit() {
        // Action code 1 shows the profit after the password succeeds. If the window has not
        // expired, nothing happens here.
        if (visitorState.isLoginExpired()) {
            view.showPasswordDialog(1);
        }
    }

    @Override
    public void loadAgentCostStatus() {
        // 获取代理商成本状态
        CombinePayRepository.getInstance().getPayService()
                .getAgentCostStatus()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<AgentCostStatusBean>>(this) {
                    @Override
                    public void onSuccess(DataBean<AgentCostStatusBean> agentCostStatusBeanDataBean) {
                        AgentCostStatusBean agentCostStatus = agentCostStatusBeanDataBean.getData();
                        if (agentCostStatus != null) {
                            // 更新成本确认状态
                            UserInfoCache.getInstance().setCostConfirmed(agentCostStatus.isConfirmCost());
                            // 更新下级代理成本未确认数量
                            UserInfoCache.getInstance().setUnconfirmedSubAgentCount(agentCostStatus.getSubAgentCostUnConfirmCount());
                            // Example: responses with 3, 0 and then 5 unconfirmed sub-agents move
                            // the counter 1, 1, 2, so the dialog shows only once, with 3. The
                            // cache is still updated on every response.
                            if (agentCostStatus.getSubAgentCostUnConfirmCount() > 0) {
                                costPromptCount++;
                                // 仅在第一次出现未确认数量时通知视图
                                if (costPromptCount == 1) {
                                    view.showUnconfirmedSubAgentDialog(agentCostStatus.getSubAgentCostUnConfirmCount());
                                }
                            }
                        }
                    }

                });
    }

    @Override
    public void observeVisitorState() {
        // The method reference adapts postProfitToView as the expiry callback, which receives the
        // state and the profit bean.
        visitorState.scheduleExpiryCallback(this::postProfitToView);
    }

    @Override
    public void releaseVisitorState() {
        visitorState.cancelVerifyTimer();
    }

    private Unit postProfitToView(BusinessControlVisitorState state, CountProfitBean bean) {
        // The arguments are swapped here, because notifyProfitView takes the bean first and the
        // state second.
        handler.post(() -> notifyProfitView(bean, state));
        return null;
    }

    /**
     * 验证密码并执行相应操作
     */
    private Unit verifyPasswordAndProceed(String payPassword, int action) {
        requestBusinessControlPassword(payPassword, visitorState, action);
        return null;
    }

    private void requestBusinessControlPassword(String payPassword, VerifyStateManager state, int action) {
        // The password is encrypted with PasswordEncryptor before it is sent under the "password"
        // key.
        RequestParams paramsMap = new RequestParams()
                .put("password", (Object) PasswordEncryptor.encrypt(payPassword));
        CombinePayRepository.getInstance().getPayService()
                .verifyBusinessControlPasswordForVisitor(paramsMap.toRequestBody())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        view.dismissPasswordDialog();

                        // 根据传入的 state 更新对应的状态管理器
                        state.renewVerification();

                        // Action 1 re-renders the cached profit with the refreshed state and
                        // action 2 opens the profit detail. Any other code only dismisses the
                        // dialog and renews the window.
                        if (action == 1) {
                            view.updateProfit(state.getProfitData(), state.getVisitorState());
                        } else if (action == 2) {
                            view.onShareProfitClick();
                        }
                    }

                    @Override
                    protected void handleFailure(BaseView baseView, String message) {
                        super.handleFailure(baseView, message);
                        // After the default failure handling, the password inputs are cleared so a
                        // new password can be typed.
                        view.clearPasswordInputs();
                    }
                });
    }

    private void notifyProfitView(CountProfitBean bean, BusinessControlVisitorState state) {
        // This runs later from the main-thread handler, so the view is checked for null before it
        // is updated.
        if (view != null) {
            view.updateProfit(bean, state);
        }
    }

    private FragmentManager getChildFragmentManager() {
        // The view must be a Fragment, because the cast fails for any other BaseView
        // implementation.
        return ((Fragment) view).getChildFragmentManager();
    }
}
