/*
 * Defines the view and presenter contract for a merchant's brand list, implemented by
 * CompanyBrandPresenter: the view supplies the merchant id and receives the list, each added brand
 * and each deleted id.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.groupcompany.brand;

import com.ixdevo.android.jinjianbao.bean.response.CompanyBrandBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import java.util.List;

public interface BrandContract {
    interface BrandView extends BaseView<BrandPresenterBase> {
        String getMerchantId();
        void showBrands(List<CompanyBrandBean> brands);
        void onBrandDeleted(int id);
        void onBrandAdded(CompanyBrandBean brand);
    }

    abstract class BrandPresenterBase extends BasePresenter<BrandView> {
        abstract void loadBrands();
        abstract void deleteBrand(int id);
        abstract void addBrand(String brand);
    }
}
