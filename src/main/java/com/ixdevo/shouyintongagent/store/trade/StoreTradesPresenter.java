/*
 * Loads one store's trades a page at a time. Each loadPage builds a request from the merchant id,
 * the page, the base class's pageSize and the current pay type and cashier filter. It hands the
 * returned list and total count to onDataLoaded. Changing either filter stores the new value and
 * calls refresh(), so the next load uses it.
 */
package com.ixdevo.shouyintongagent.store.trade;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.request.QueryStoreTradesBody;
import com.ixdevo.android.jinjianbao.bean.response.StoreTradesResponse;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class StoreTradesPresenter extends TradeListContract.Presenter {

    private String merchantId;
    /**
     * Starts at 0, the same value the first tab sets.
     */
    private int payType = 0;

    /**
     * A null or empty list is not put on the request, so no cashier filter is sent.
     */
    private List<String> cashierNoList = new ArrayList<>();

    public StoreTradesPresenter(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public void setPayType(int payType) {
        this.payType = payType;
        refresh();
    }

    @Override
    public void setCashierNoList(List<String> cashierNoList) {
        this.cashierNoList = cashierNoList;
        refresh();
    }

    @Override
    public void fetchData() {
        super.fetchData();
    }

    @Override
    public void loadPage(final int page) {
        QueryStoreTradesBody body = new QueryStoreTradesBody();
        body.setMerchantId(merchantId);
        body.setPageNo(page);
        body.setPageSize(pageSize);
        body.setPayType(payType);
        if(null != cashierNoList && !cashierNoList.isEmpty()){
            body.setCashierNoList(cashierNoList);
        }
        CombinePayRepository.getInstance().getPayService()
                .queryStoreTransactionsNew(body)
                .compose(RxSchedulers.<StoreTradesResponse>applySchedulers())
                .subscribe(new ResultSubscriber<StoreTradesResponse>(this) {
                    @Override
                    public void onSuccess(StoreTradesResponse storeTradesResponse) {
                        onDataLoaded(storeTradesResponse.getData().getList(), page, storeTradesResponse.getData().getTotalCount());
                    }

                    @Override
                    protected void handleFailure(BaseView view, String message) {
                        super.handleFailure(view, message);
                        // The base failure handling runs first. handleError then gets the page
                        // number so the paged base can react to that page.
                        handleError(page);
                    }
                });
    }
}
