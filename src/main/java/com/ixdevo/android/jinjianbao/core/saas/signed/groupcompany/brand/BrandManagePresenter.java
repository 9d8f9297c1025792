/*
 * Drives a brand picker against the pay service: two queries fill the view's lists, one upload
 * adds a brand with an id and status 1, and one upload deletes by id with flag 1. Each request
 * reads its input or the merchant id from the attached view, runs through RxSchedulers.ioToMain,
 * and on success calls exactly one view method. The view keeps all display state and the presenter
 * keeps none.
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

public class BrandManagePresenter extends BrandManageContract.BrandPresenter {
    @Override
    void loadBrands(String brandName) {
        AppMethodBeat.i(5064);
        // The trailing 1 is the only difference from loadTopBrands, which passes 0. Results here
        // go to updateBrands rather than showBrands, so the view can keep the two lists apart.
        CombinePayRepository.getInstance().getPayService().queryCompanyBrand(brandName, 1)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new ResultSubscriber<DataListBean<CompanyBrandBean>>(this) {
                            @Override
                            public void onSuccess(DataListBean<CompanyBrandBean> data) {
                                AppMethodBeat.i(5110);
                                view.hideProgress();
                                List<CompanyBrandBean> all = data.getData();
                                view.updateBrands(all);
                                AppMethodBeat.o(5110);
                            }
                        });
        AppMethodBeat.o(5064);
    }

    @Override
    void loadTopBrands(String brandName) {
        AppMethodBeat.i(5065);
        CombinePayRepository.getInstance().getPayService().queryCompanyBrand(brandName, 0)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new ResultSubscriber<DataListBean<CompanyBrandBean>>(this) {
                            @Override
                            public void onSuccess(DataListBean<CompanyBrandBean> data) {
                                AppMethodBeat.i(5100);
                                view.hideProgress();
                                List<CompanyBrandBean> all = data.getData();
                                view.showBrands(all);
                                AppMethodBeat.o(5100);
                            }
                        });
        AppMethodBeat.o(5065);
    }

    @Override
    void selectBrand(String brandName, final int id) {
        AppMethodBeat.i(5066);
        // The body names the merchant read from the view at call time, the caller's brand text,
        // status 1 and the chosen id. onBrandAdded then receives the brand returned by the server,
        // not the input.
        RequestBody body = new RequestParams().put("merchantId", (Object) view.getMerchantId())
                        .put("brandName", (Object) brandName)
                        .put("status", 1)
                        .put("id", id)
                        .toRequestBody();
        CombinePayRepository.getInstance().getPayService().uploadAddBrand(body)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new ResultSubscriber<DataBean<CompanyBrandBean>>(this) {
                            @Override
                            public void onSuccess(DataBean<CompanyBrandBean> data) {
                                AppMethodBeat.i(5105);
                                view.hideProgress();
                                CompanyBrandBean brand = data.getData();
                                view.onBrandAdded(brand);
                                AppMethodBeat.o(5105);
                            }
                        });
        AppMethodBeat.o(5066);
    }

    @Override
    void unselectBrand(final int id) {
        AppMethodBeat.i(5067);
        // The trailing 1 matches the status used by selectBrand, while
        // CompanyBrandPresenter.deleteBrand passes 0. The callback reports the captured id, which
        // is why it is final, because the BaseBean response carries no brand.
        CombinePayRepository.getInstance().getPayService().uploadDeleteBrand(view.getMerchantId(), id, 1)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new ResultSubscriber<BaseBean>(this) {
                            @Override
                            public void onSuccess(BaseBean msg) {
                                AppMethodBeat.i(5102);
                                view.onBrandRemoved(id);
                                AppMethodBeat.o(5102);
                            }
                        });
        AppMethodBeat.o(5067);
    }
}
