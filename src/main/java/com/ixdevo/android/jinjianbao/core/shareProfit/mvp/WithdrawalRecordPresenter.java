/*
 * Requests one page of withdrawal records and returns it to WithdrawalRecordActivity through the
 * view.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.mvp;

import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.WithdrawalRecordBean;
import com.ixdevo.android.jinjianbao.core.shareProfit.WithdrawalRecordActivity;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import java.util.List;

public class WithdrawalRecordPresenter extends WithdrawalRecordContract.Presenter{
    @Override
    public void loadData() {
        // The page comes from the view and the size from WithdrawalRecordActivity.pageSize, the
        // same field the activity uses to decide whether more pages exist.
        RequestHelper.request(WebServiceProvider.getCombinePayService().queryWithdrawalRecord(view.getPage(), WithdrawalRecordActivity.pageSize), new ResultSubscriber<DataListBean<WithdrawalRecordBean>>(this){
            @Override
            public void onSuccess(DataListBean<WithdrawalRecordBean> result) {
                view.hideProgress();
                List<WithdrawalRecordBean> withdrawalRecordBeans = result.getData();
                // A null or empty list is passed on as is; on a later page the activity treats it
                // as the end of the data.
                view.showWithdrawalRecords(withdrawalRecordBeans);
            }
        });
    }

}
