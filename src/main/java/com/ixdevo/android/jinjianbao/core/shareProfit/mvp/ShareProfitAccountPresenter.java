/*
 * Fetches the share-profit account as one DataBean and hands its content straight to the view.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.mvp;

import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitAccountBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

public class ShareProfitAccountPresenter extends ShareProfitAccountContract.Presenter {

    @Override
    public void loadData() {
        // No arguments are sent; the request fetches the account as a single object.
        RequestHelper.request(WebServiceProvider.getCombinePayService().queryShareProfitAccount(), new ResultSubscriber<DataBean<ShareProfitAccountBean>>(this){
            @Override
            public void onSuccess(DataBean<ShareProfitAccountBean> result) {
                // Progress is hidden first, and the account is then passed on unchecked, so
                // showShareProfitAccount must cope with a null value.
                view.hideProgress();
                ShareProfitAccountBean shareProfitAccountBean = result.getData();
                view.showShareProfitAccount(shareProfitAccountBean);
            }
        });
    }
}
