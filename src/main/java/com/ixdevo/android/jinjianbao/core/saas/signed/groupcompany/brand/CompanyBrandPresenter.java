/*
 * Manages one merchant's own brand list through the pay service from CombinePayRepository: it
 * queries brands, adds a typed brand with status 0 and deletes by id with flag 0. Every call reads
 * getMerchantId from the attached view when it runs, so that method must already return the target
 * merchant before any request is made. Success callbacks pass each result to the matching
 * BrandView method, and only loadBrands hides progress.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.groupcompany.brand;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.CompanyBrandBean;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.List;

import okhttp3.RequestBody;

public class CompanyBrandPresenter extends BrandContract.BrandPresenterBase {
    @Override
    void loadBrands() {
        AppMethodBeat.i(5083);
        // The view's getMerchantId is the query argument. The list is shown as received.
        CombinePayRepository.getInstance().getPayService().queryCompanyBrand(view.getMerchantId(), 0)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new ResultSubscriber<DataListBean<CompanyBrandBean>>(this) {
                            @Override
                            public void onSuccess(DataListBean<CompanyBrandBean> data) {
                                AppMethodBeat.i(5069);
                                // Progress is hidden before the list is shown, and the list is
                                // forwarded even when it is empty.
                                view.hideProgress();
                                List<CompanyBrandBean> all = data.getData();
                                view.showBrands(all);
                                AppMethodBeat.o(5069);
                            }
                        });
        AppMethodBeat.o(5083);
    }

    @Override
    void addBrand(String brand) {
        AppMethodBeat.i(5085);
        // merchantId is filled from getMerchantId, the same value used for the query. status is 0
        // and no id is sent, unlike selectBrand.
        RequestBody body = new RequestParams().put("merchantId", (Object) view.getMerchantId())
                        .put("brandName", (Object) brand)
                        .put("status", 0)
                        .toRequestBody();
        // onBrandAdded gets the server's CompanyBrandBean from the response rather than one built
        // from the typed name, so fields the server assigns reach the view.
        CombinePayRepository.getInstance().getPayService().uploadAddBrand(body)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new ResultSubscriber<DataBean<CompanyBrandBean>>(this) {
                            @Override
                            public void onSuccess(DataBean<CompanyBrandBean> data) {
                                AppMethodBeat.i(5055);
                                view.onBrandAdded(data.getData());
                                AppMethodBeat.o(5055);
                            }
                        });
        AppMethodBeat.o(5085);
    }

    @Override
    void deleteBrand(final int id) {
        AppMethodBeat.i(5087);
        // The final id is captured by the callback and passed to onBrandDeleted once the server
        // accepts the request; the BaseBean response itself is not read. The trailing flag is 0
        // here and 1 in BrandManagePresenter.unselectBrand.
        CombinePayRepository.getInstance().getPayService().uploadDeleteBrand(view.getMerchantId(), id, 0)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new ResultSubscriber<BaseBean>(this) {
                            @Override
                            public void onSuccess(BaseBean msg) {
                                AppMethodBeat.i(5092);
                                view.onBrandDeleted(id);
                                AppMethodBeat.o(5092);
                            }
                        });
        AppMethodBeat.o(5087);
    }
}
