/*
 * Screen for choosing brands for a merchant. The merchant and top merchant ids are read from the
 * fragment arguments. The presenter then loads a list for each id. Rows arrive through showBrands
 * and the current selection through updateBrands, which the adapter uses for its check boxes.
 * Tapping a check box asks the presenter to select or unselect that brand. The presenter reports
 * back through onBrandAdded and onBrandRemoved, which edit the local selection list shared with
 * the adapter.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.groupcompany.brand;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.android.jinjianbao.bean.response.CompanyBrandBean;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBarClickStub;
import com.ixdevo.shouyintongagent.databinding.FragmentBranchManmgeBrandBinding;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BranchManageBrandFragment extends BaseSupportFragment<FragmentBranchManmgeBrandBinding, BrandManageContract.BrandPresenter> implements BrandManageContract.BrandView {
    /**
     * The selection list; the same object is given to the adapter, so add and remove here change
     * what the adapter checks against.
     */
    private List<CompanyBrandBean> brands = new ArrayList<>();
    private BranchBrandSelectAdapter adapter;
    private String merchantId;
    private String topMerchantId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null and are passed to the presenter as null.
        merchantId = getArguments() != null ? getArguments().getString("merchant_id") : null;
        topMerchantId = getArguments() != null ? getArguments().getString("top_merchant_id") : null;
    }

    @Override
    protected void initViews() {
        binding.topBar.setTopBarClickListener(new TopBarClickStub() {
            @Override
            public void onLeftClick(View v) {
                pop();
            }
        });

        adapter = new BranchBrandSelectAdapter();
        binding.recyclerView.addItemDecoration(new MarginItemDivider(1.0F));
        adapter.setEmptyView(com.ixdevo.lib.scan.R.layout.view_empty_view, binding.recyclerView);
        adapter.setOnItemChildClickListener(this::onChildClick);
        binding.recyclerView.setAdapter(adapter);


        // Both requests are issued back to back; nothing here orders which result arrives first.
        presenter.loadBrands(merchantId);
        presenter.loadTopBrands(topMerchantId);
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.fragment_branch_manmge_brand;
    }

    @Override
    protected BrandManageContract.BrandPresenter initPresenter() {
        BrandManagePresenter brandPresenter = new BrandManagePresenter();
        brandPresenter.attachView(getContext(), this);
        return brandPresenter;
    }


    private void onChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        if (view.getId() == R.id.check_select) {
            // By the time this listener runs, the CheckBox has already toggled, so isChecked gives
            // the state the user just chose.
            final CheckBox checkView = (CheckBox) view;
            final CompanyBrandBean data = (CompanyBrandBean) baseAdapter.getItem(position);
            // A position with no item is ignored.
            if (data == null) {
                return;
            }

            if (checkView.isChecked()) {
                presenter.selectBrand(data.getBrandName(), data.getId());
            } else {
                presenter.unselectBrand(data.getId());
            }
        }
    }

    /**
     * Removes every entry with this id, not just the first. The iterator's remove avoids a
     * ConcurrentModificationException during the loop.
     */
    private void removeBrand(int brandID) {
        if (brands.isEmpty()) {
            return;
        }
        Iterator<CompanyBrandBean> brandIterator = brands.iterator();
        while (brandIterator.hasNext()) {
            if (brandIterator.next().getId() == brandID) {
                brandIterator.remove();
            }
        }
    }

    @Override
    public void onBrandRemoved(int brandID) {
        removeBrand(brandID);
        // No notify call: the tapped check box already shows the new state, and the adapter sees
        // the change at its next bind.
        adapter.setBrands(brands);
    }

    @Override
    public void onBrandAdded(CompanyBrandBean brand) {
        brands.add(brand);
        adapter.setBrands(brands);
    }

    @Override
    public void showBrands(List<CompanyBrandBean> brands) {
        // Replaces the rows only; the selection list is untouched.
        adapter.setNewData(brands);
    }

    @Override
    public void updateBrands(List<CompanyBrandBean> brands) {
        // The list becomes the shared selection list; later add and iterator remove act on it, so
        // it must be mutable.
        this.brands = brands;
        adapter.setBrands(this.brands);
        // Rebinding is needed because check states are computed at bind time from the selection
        // list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getMerchantId() {
        return merchantId;
    }

}
