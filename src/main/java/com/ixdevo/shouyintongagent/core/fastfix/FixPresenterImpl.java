/*
 * Fetches the fast-fix problem list and record list for the merchant number the view supplies, and
 * pushes the results back to the view. A successful loadProblems caches the problems as JSON,
 * tells the view to show them, then calls loadRecords, so on that path records are requested only
 * after problems arrive. loadRecords can also be called on its own for the view's current page.
 * Only onSuccess is overridden here, so every other outcome is left to ResultSubscriber.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.shouyintongagent.bean.fix.ProblemBean;
import com.ixdevo.shouyintongagent.bean.fix.RecordBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.List;

public class FixPresenterImpl extends FixContract.Presenter {

    @Override
    public void loadProblems() {
        AppMethodBeat.i(768);
        CombinePayRepository.getInstance().getPayService()
                .queryProblemList(view.getMerchantNo())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<DataListBean<ProblemBean>>(this) {
                    @Override
                    public void onSuccess(DataListBean<ProblemBean> reportSingleBean) {
                        AppMethodBeat.i(751);
                        //缓存一份，方便用[存储之间传递]
                        Gson gson = new Gson();
                        // showProblems takes no data, so here the problem list is passed on only
                        // through this JSON copy in UserInfoCache.
                        String json = gson.toJson(reportSingleBean.getData());
                        UserInfoCache.getInstance().setProblemList(json);
                        view.showProblems();
                        loadRecords();
                        AppMethodBeat.o(751);
                    }
                });
        AppMethodBeat.o(768);
    }
    @Override
    public void loadRecords() {
        AppMethodBeat.i(770);
        // The view's page number is lowered by one before it is sent, so page 1 on the view is
        // requested as page 0.
        CombinePayRepository.getInstance().getPayService()
                .queryRecordList(view.getMerchantNo(), view.getPageNumber() - 1)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ResultSubscriber<DataListBean<RecordBean>>(this) {
                    @Override
                    public void onSuccess(DataListBean<RecordBean> listBean) {
                        AppMethodBeat.i(706);
                        // A null response returns early and leaves the view as it is.
                        if (listBean == null) {
                            AppMethodBeat.o(706);
                            return;
                        }
                        List<RecordBean> dataList = listBean.getData();
                        // A null or empty list shows the no-records state. Otherwise the empty
                        // view is hidden before the records are shown.
                        if (dataList == null || dataList.size() <= 0) {
                            view.showNoRecords();
                            AppMethodBeat.o(706);
                        } else {
                            view.hideEmptyView();
                            view.showRecords(dataList);
                            AppMethodBeat.o(706);
                        }
                    }
                });
        AppMethodBeat.o(770);
    }
}
