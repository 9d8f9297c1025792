/*
 * Loads one page of stores from the combined-pay service's getNoTradeMerchants query and feeds it
 * to the paged-list base class, also pushing the total count to the view.
 */
package com.ixdevo.shouyintongagent.store.notrade;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.request.body.PageBody;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class NoTradesPresenter extends PagedListPresenter<NoTradesContract.NoTradesView> {
    @Override
    public void loadPage(int page) {
        // Only the page number is set on the request body.
        PageBody body = new PageBody();
        body.setPageNo(page);
        CombinePayRepository
                .getInstance()
                .getPayService()
                .getNoTradeMerchants(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataListBean<StoreItem>>(this) {
                    @Override
                    public void onSuccess(DataListBean<StoreItem> data) {
                        view.showStoreCount(data.getCount());
                        onDataLoaded(data.getData(), page, data.getCount());
                    }

                    @Override
                    protected void handleFailure(BaseView view, String error) {
                        super.handleFailure(view, error);
                        handleError(page);
                    }
                });
    }
}
