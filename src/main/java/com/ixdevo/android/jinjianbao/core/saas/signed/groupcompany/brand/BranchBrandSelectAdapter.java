/*
 * Lists brands with a check box each. The check state comes from a separate selection list, not
 * from the adapter's row data. The owning fragment replaces that list through setBrands and
 * receives check box taps as child clicks.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.groupcompany.brand;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.jinjianbao.bean.response.CompanyBrandBean;
import com.ixdevo.shouyintongagent.R;

import java.util.ArrayList;
import java.util.List;

public class BranchBrandSelectAdapter extends BaseQuickAdapter<CompanyBrandBean, BaseViewHolder> {
    /**
     * The selection list is replaced by reference in setBrands, not copied, and setBrands does not
     * notify. Changes show only after the rows are rebound.
     */
    private List<CompanyBrandBean> brands = new ArrayList<>();

    public BranchBrandSelectAdapter() {
        super(R.layout.item_select_branch);
    }

    private boolean isBrandSelected(CompanyBrandBean brand) {
        for (CompanyBrandBean brandBean : brands) {
            // A brand counts as selected only when both the id and the name match an entry. A row
            // with the same id but a different name stays unchecked.
            if (brandBean.getId() == brand.getId() &&
                    brandBean.getBrandName().equals(brand.getBrandName())) {
                return true;
            }
        }
        return false;
    }

    protected void bindBrand(BaseViewHolder holder, CompanyBrandBean brand) {
        holder.setText(R.id.tv_brand_name, brand.getBrandName());
        // The check state is recomputed on every bind from the current selection list.
        holder.setChecked(R.id.check_select, isBrandSelected(brand));

        // Routes taps on the check box to the adapter's OnItemChildClickListener.
        holder.addOnClickListener(R.id.check_select);
    }

    public void setBrands(List<CompanyBrandBean> brands) {
        this.brands = brands;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBrandBean item) {
        bindBrand(helper, item);
    }
}
