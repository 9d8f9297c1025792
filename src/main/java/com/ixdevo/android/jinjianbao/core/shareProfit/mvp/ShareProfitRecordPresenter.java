/*
 * Fetches the agent's share-profit records in one request and passes the list to the view.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.mvp;

import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitRecordBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import java.util.List;

public class ShareProfitRecordPresenter extends ShareProfitRecordContract.Presenter {
    @Override
    public void loadData() {
        // No page or size arguments are sent, unlike the confirmation and withdrawal presenters.
        RequestHelper.request(WebServiceProvider.getCombinePayService().queryAgentProfitRecord(), new ResultSubscriber<DataListBean<ShareProfitRecordBean>>(this){
            @Override
            public void onSuccess(DataListBean<ShareProfitRecordBean> result) {
                view.hideProgress();
                List<ShareProfitRecordBean> shareProfitRecordBeans = result.getData();
                // Progress is hidden before the list is forwarded, and a null list goes to the
                // view as is.
                view.showShareProfitRecords(shareProfitRecordBeans);
            }
        });
    }
}
