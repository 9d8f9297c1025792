/*
 * Adapter that shows each brand's name with a delete icon, reporting icon taps to the owner as
 * child clicks.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.groupcompany.brand;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.jinjianbao.bean.response.CompanyBrandBean;
import com.ixdevo.shouyintongagent.R;

public class CompanyBrandAddAdapter extends BaseQuickAdapter<CompanyBrandBean, BaseViewHolder> {
    public CompanyBrandAddAdapter() {
        super(R.layout.item_company_brand_add);
    }

    protected void bindBrand(BaseViewHolder holder, CompanyBrandBean brand) {
        // The owner matches iv_brand_delete in its child click listener to start a delete.
        holder.setText(R.id.tv_branch_name, brand.getBrandName()).addOnClickListener(R.id.iv_brand_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBrandBean item) {
        bindBrand(helper, item);
    }
}
