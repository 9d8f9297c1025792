/*
 * Loads one page of profit-confirmation entries, taking the page number from the view and the page
 * size from ShareProfitConfirmActivity.PAGE_SIZE.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.mvp;

import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitConfirmBean;
import com.ixdevo.android.jinjianbao.core.shareProfit.ShareProfitConfirmActivity;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import java.util.List;

public class ShareProfitConfirmPresenter extends ShareProfitConfirmContract.Presenter{
    @Override
    public void loadData() {
        // The page is read at call time, so the view must update its page before calling loadData.
        RequestHelper.request(WebServiceProvider.getCombinePayService().queryProfitConfirm(view.getPage(), ShareProfitConfirmActivity.PAGE_SIZE), new ResultSubscriber<DataListBean<ShareProfitConfirmBean>>(this){
            @Override
            public void onSuccess(DataListBean<ShareProfitConfirmBean> result) {
                view.hideProgress();
                List<ShareProfitConfirmBean> shareProfitConfirmBeans = result.getData();
                // The list is forwarded unchecked, so the view receives null when the response
                // carries no data.
                view.showShareProfitConfirms(shareProfitConfirmBeans);
            }
        });
    }
}
