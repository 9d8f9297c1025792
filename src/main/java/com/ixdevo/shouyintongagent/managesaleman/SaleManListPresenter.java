/*
 * Loads one page of salesman records from the pay service and hands it to the PagedListPresenter
 * base. RxSchedulers.ioToMain runs the request off the main thread and delivers the result on it.
 * A response with no data body goes to handleError for that page. Otherwise onDataLoaded receives
 * the list, the page number and the server's total count. pageSize comes from the base class.
 */
package com.ixdevo.shouyintongagent.managesaleman;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.bean.saleman.SaleMans;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class SaleManListPresenter extends PagedListPresenter<PagedListView> {

    @Override
    public void loadPage(int page) {
        AppMethodBeat.i(2829);
        CombinePayRepository.getInstance().getPayService().querySaleMans(page, pageSize).compose(RxSchedulers.ioToMain()).subscribe(new ResultSubscriber<DataBean<SaleMans>>(this) {
            @Override
            public void onSuccess(DataBean<SaleMans> t) {
                AppMethodBeat.i(2826);
                SaleMans data = t.getData();
                if (data == null) {
                    // A missing data body counts as a failed load of this page, not as an empty
                    // page.
                    handleError(page);
                } else {
                    onDataLoaded(data.getList(), page, data.getTotalCount());
                }
                AppMethodBeat.o(2826);
            }
        });
        AppMethodBeat.o(2829);
    }
}
