/*
 * Fetches paged report rows and a last-update timestamp for a stored query option, choosing the
 * remote endpoint from the option's list type. query only stores the option, and loadPage and
 * loadLastUpdateTime read that shared field and do nothing until it is set. Each request combines
 * the option with session and agent ids from the user cache and runs through
 * RxSchedulers.ioToMain. Results arrive through a ResultSubscriber, which passes rows to
 * onDataLoaded or handleError, or passes the timestamp to the view as a message.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

import android.content.Context;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjian.api.CombinePayService;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.shouyintongagent.bean.DataDetailBean;
import com.ixdevo.shouyintongagent.bean.LastUpdateTimeBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class DataDetailPresenter extends DataDetailContract.Presenter {

    /**
     * Both loaders read this at call time, so a later query call changes what the next request
     * sends.
     */
    private QueryOption queryOption;

    public DataDetailPresenter(Context context, DataDetailContract.DataDetailView view) {
        super(context, view);
    }

    /**
     * Only stores the option. Nothing is fetched until loadPage or loadLastUpdateTime runs, and both
     * return early while no option is set.
     */
    @Override
    public void query(QueryOption queryOption) {
        this.queryOption = queryOption;
    }

    @Override
    public void loadPage(final int page) {
        if (queryOption == null) {
            return;
        }
        // Paging comes from forPage(page), and the option's filter and sort fields are added on
        // top of it.
        RequestParams params = RequestParams.forPage(page)
                .put("dateType", queryOption.dateType)
                .put("agentLevel", queryOption.agentLevel)
                .put("startTime", queryOption.startTime)
                .put("endTime", queryOption.endTime)
                .put("sortField", queryOption.sortField)
                .put("sortOrder", queryOption.sortOrder);
        // Both ids are read from the cache on every call, so each request uses the login that is
        // current at that moment.
        params.put("jjbSessionId", UserInfoCache.getInstance().getSessionId())
                .put("loginAgentId", UserInfoCache.getInstance().getAgentId());
        RequestBody body = params.toRequestBody();
        CombinePayService service = CombinePayRepository.getInstance().getPayService();
        Observable<DataBean<DataListBean<DataDetailBean>>> result;

        // Any listType outside 1 to 4 throws before any request is made, so callers must set it
        // first; ScanOrderDataDetailActivity forces it to 3.
        if (queryOption.listType == 1) {
            result = service.querySalesmanReportList(body);
        } else if (queryOption.listType == 2) {
            result = service.queryMerchantReportList(body);
        } else if (queryOption.listType == 3) {
            result = service.queryScanOrderReportList(body);
        } else if (queryOption.listType == 4) {
            result = service.queryAgentReportList(body);
        } else {
            throw new RuntimeException("queryOption.listType 参数错误");
        }
        result.compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<DataBean<DataListBean<DataDetailBean>>>(this, page == 1) {
                    @Override
                    public void onSuccess(DataBean<DataListBean<DataDetailBean>> dataListBeanBean) {
                        DataListBean<DataDetailBean> dataListBean = dataListBeanBean.getData();
                        // A reply with no wrapper or no row list goes to handleError with the same
                        // page instead of onDataLoaded.
                        if (dataListBean == null || dataListBean.getData() == null) {
                            handleError(page);
                        } else {
                            // The wrapper's count is passed along with the rows and the page
                            // number.
                            onDataLoaded(dataListBean.getData(), page, dataListBean.getCount());
                        }
                    }
                });
    }

    @Override
    public void loadLastUpdateTime() {
        if (queryOption == null) {
            return;
        }
        CombinePayService service = CombinePayRepository.getInstance().getPayService();
        // The first argument maps listType as follows: 1 gives 2, 2 gives 4, and any other value,
        // including 3 and 4, gives 5. The fourth argument is 1 only for listType 3 and null
        // otherwise, and the second argument is always null.
        service.queryLastUpdateTime(
                queryOption.listType == 1 ? 2
                        : queryOption.listType == 2 ? 4 : 5,
                null,
                queryOption.agentLevel,
                queryOption.listType == 3 ? Integer.valueOf(1) : null
        ).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<DataBean<LastUpdateTimeBean>>(this, false) {
                    @Override
                    public void onSuccess(DataBean<LastUpdateTimeBean> lastBean) {
                        LastUpdateTimeBean bean = lastBean.getData();
                        // A null payload is ignored silently, and no message is shown.
                        if (bean != null) {
                            view.showMessage(bean.getLastUpdateTime());
                        }
                    }
                });
    }
}
