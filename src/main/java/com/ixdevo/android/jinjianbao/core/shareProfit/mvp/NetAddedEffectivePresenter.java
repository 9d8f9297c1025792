/*
 * Requests the monthly transaction-count list with no paging arguments and forwards it to the
 * net-added view.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.mvp;

import com.blankj.utilcode.util.ToastUtils;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.NetAddedEffectiveRecordBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import java.util.List;

public class NetAddedEffectivePresenter extends NetAddedEffectiveContract.Presenter {
    @Override
    public void loadData() {
        RequestHelper.request(WebServiceProvider.getCombinePayService().queryMonthTransactionsNumList(), new ResultSubscriber<DataListBean<NetAddedEffectiveRecordBean>>(this){
            @Override
            public void onSuccess(DataListBean<NetAddedEffectiveRecordBean> result) {
                // Progress is hidden before the null check, so it closes whether or not the view
                // gets data.
                view.hideProgress();
                List<NetAddedEffectiveRecordBean> netAddedEffectiveRecordBeans = result.getData();
                // Unlike the other presenters here, this one never passes a null list to the view;
                // the user sees a short toast instead, and the view keeps what it already showed.
                if (netAddedEffectiveRecordBeans != null) {
                    view.showNetAddedRecords(netAddedEffectiveRecordBeans);
                }else {
                    ToastUtils.showShort("服务器返回的数据为空!");
                }
            }
        });
    }

}
