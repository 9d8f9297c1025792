/*
 * Pairs the presenter and view of the brand selection screen. The presenter loads two brand lists
 * by merchant id and selects or unselects single brands. The view receives rows, the selection and
 * single add or remove results, and supplies the merchant id.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.groupcompany.brand;

import com.ixdevo.android.jinjianbao.bean.response.CompanyBrandBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import java.util.List;

public interface BrandManageContract {
    abstract class BrandPresenter extends BasePresenter<BrandView> {
        /**
         * These abstract methods are package-private, so only classes in this package can
         * implement them.
         */
        abstract void loadBrands(String merchantId);

        abstract void loadTopBrands(String topMerchantId);

        abstract void selectBrand(String brandName, int id);

        abstract void unselectBrand(int id);
    }

    interface BrandView extends BaseView<BrandPresenter> {
        String getMerchantId();


        void onBrandRemoved(int brandID);

        void onBrandAdded(CompanyBrandBean brand);

        void showBrands(List<CompanyBrandBean> brands);

        void updateBrands(List<CompanyBrandBean> brands);
    }

}
