/*
 * Fetches the time the salesman's or agent's data was last updated and hands it to the view for
 * display, reading the agent flag and agent level from the view on every call.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.salesmandetail;

import android.content.Context;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.bean.LastUpdateTimeBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class SalesmanDataPresenterImpl extends SalesmanDataContract.SalesmanDataPresenter {

    public SalesmanDataPresenterImpl(Context context, SalesmanDataContract.SalesmanDataView view) {
        super(context, view);
    }

    @Override
    public void loadLastUpdateTime(String id) {
        // Agents query with type 6 and their agentLevel; salesmen query with type 3 and no level.
        // The result arrives after the RxSchedulers composition is applied.
        CombinePayRepository.getInstance().getPayService()
                .queryLastUpdateTime(view.isAgent() ? 6 : 3, id,
                        view.isAgent() ? view.getQueryOption().agentLevel : null,
                        null)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<LastUpdateTimeBean>>(this, false) {
                    @Override
                    public void onSuccess(DataBean<LastUpdateTimeBean> object) {
                        LastUpdateTimeBean time = object.getData();
                        // A response without data leaves the previously shown time unchanged.
                        if (time != null) {
                            view.showScreenshotTip(time.getLastUpdateTime());
                        }
                    }
                });
    }
}
