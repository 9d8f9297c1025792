/*
 * Loads pages of activated stores from the pay service for a fixed start time and the selected
 * date range, with results delivered on the main thread. Each success updates the view's total
 * count and hands the page to the paged-list base. A range change cancels the latest request and
 * asks the view to refresh, which starts a new load with the new range.
 */
package com.ixdevo.shouyintongagent.store.valid;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.ValidStoresResponse;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class ValidStoresPresenterImpl extends ValidStoresContract.ValidStoresPresenter {

    /**
     * Holds the subscription of the most recent loadPage call so that selectDateRange can cancel
     * it.
     */
    private Disposable disposable;

    public ValidStoresPresenterImpl(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Range code sent with every query; it stays 0 (all dates) until selectDateRange changes it.
     */
    private int dateRange = 0;
    private String startTime;

    @Override
    public void loadPage(final int page) {
        CombinePayRepository.getInstance().getPayService().queryValidStores(startTime, dateRange,
                page, pageSize).compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<ValidStoresResponse>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        ValidStoresPresenterImpl.this.disposable = d;
                    }

                    @Override
                    public void onSuccess(ValidStoresResponse storeItems) {
                        view.showStoreCount(storeItems.getTotalCount());
                        // The same total feeds both the header and the base class's onDataLoaded,
                        // together with the requested page number.
                        onDataLoaded(storeItems.getData(), page, storeItems.getTotalCount());
                    }

                    @Override
                    protected void handleFailure(BaseView view, String errCode) {
                        super.handleFailure(view, errCode);
                        // After the base failure handling, the failed page number is passed to the
                        // paged list's own error handling.
                        handleError(page);
                    }
                });
    }

    /**
     * 切换日期范围，取消进行中的请求并刷新列表
     */
    @Override
    void selectDateRange(int dateRange) {
        // The field is set before the refresh so that the reload queries with the new range.
        this.dateRange = dateRange;
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }

        view.refreshData();
    }
}
