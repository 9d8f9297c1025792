/*
 * Lets a merchant view, create and delete its brands. The presenter loads the brands into
 * showBrands. A name entered in the dialog is checked locally before addBrand, and the result
 * returns through onBrandAdded. The delete icon calls deleteBrand, which answers through
 * onBrandDeleted. Each change edits the local brands list and then calls refreshList, which swaps
 * between the empty and content panels and reloads the adapter.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.groupcompany.brand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.android.jinjianbao.bean.response.CompanyBrandBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBarClickStub;
import com.ixdevo.shouyintongagent.databinding.FragmentCompanyBrandBuildBinding;
import com.ixdevo.shouyintongagent.dialog.BuildBrandDialog;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompanyBrandBuildFragment extends BaseSupportFragment<FragmentCompanyBrandBuildBinding, BrandContract.BrandPresenterBase> implements BrandContract.BrandView {
    private CompanyBrandAddAdapter adapter;
    /**
     * Local copy of the brands used both for display and for the duplicate-name check.
     */
    private List<CompanyBrandBean> brands = new ArrayList<>();
    private String merchantId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments merchantId stays null.
        if (getArguments() != null) {
            merchantId = getArguments().getString("merchant_id");
        }
    }

    @Override
    protected void initViews() {
        binding.topBar.setTopBarClickListener(new TopBarClickStub() {
            @Override
            public void onLeftClick(View v) {
                pop();
            }
        });

        // Both buttons open the same build dialog.
        binding.btBuildNewBrand.setOnClickListener(this::onEmptyAddClick);
        binding.btGoToBuildBrand.setOnClickListener(this::onAddBrandClick);

        initAdapter();

        // initAdapter must run before loadBrands, because every view callback goes through
        // refreshList, which uses the adapter and recycler.
        presenter.loadBrands();
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.fragment_company_brand_build;
    }

    @Override
    protected BrandContract.BrandPresenterBase initPresenter() {
        return buildPresenter();
    }

    /**
     * Subclasses can override this to attach a different BrandPresenterBase.
     */
    protected BrandContract.BrandPresenterBase buildPresenter() {
        BrandContract.BrandPresenterBase presenter = new CompanyBrandPresenter();
        presenter.attachView(getContext(), this);
        return presenter;
    }

    private void onChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        if (view.getId() == R.id.iv_brand_delete) {
            // The list is not changed here; the brand leaves the list only when the presenter
            // calls onBrandDeleted.
            final CompanyBrandBean data = adapter.getItem(position);

            presenter.deleteBrand(data.getId());
        }
    }

    /**
     * Removes every entry with the given id through the iterator, so removal during iteration is
     * allowed.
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
    public void onBrandDeleted(int brandID) {
        removeBrand(brandID);
        refreshList();
    }

    @Override
    public void onBrandAdded(CompanyBrandBean brand) {
        brands.add(brand);
        refreshList();
    }

    @Override
    public void showBrands(List<CompanyBrandBean> brands) {
        // Later adds and removes mutate this list, so the presenter must supply a mutable one.
        this.brands = brands;
        refreshList();
    }

    private void onAddBrandClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        showBuildDialog();
    }

    private void onEmptyAddClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        showBuildDialog();
    }

    private void initAdapter() {
        adapter = new CompanyBrandAddAdapter();
        binding.rvBrandRecycler.addItemDecoration(new MarginItemDivider(8.0F));
        adapter.setOnItemChildClickListener(this::onChildClick);
        binding.rvBrandRecycler.setAdapter(adapter);
    }

    /**
     * Example: deleting the only brand leaves the list empty, so the empty panel shows and the
     * content panel hides; the adapter is not reloaded in that case. With three brands the
     * recycler scrolls to position 2, the last row, where a newly added brand lands.
     */
    private void refreshList() {
        if (brands.isEmpty()) {
            binding.llNoBrandPanel.setVisibility(View.VISIBLE);
            binding.llContentBrandPanel.setVisibility(View.GONE);
        } else {
            binding.llNoBrandPanel.setVisibility(View.GONE);
            binding.llContentBrandPanel.setVisibility(View.VISIBLE);
            adapter.setNewData(brands);
            binding.rvBrandRecycler.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void showBuildDialog() {
        BuildBrandDialog dialog = new BuildBrandDialog(activity);
        // The dialog closes only after a name passes validation; otherwise it stays open behind
        // the toast.
        dialog.setOnConfirmListener(name -> validateAndAddBrand(dialog, name));
        dialog.show();
    }

    private void validateAndAddBrand(BuildBrandDialog dialog, String name) {
        // Checks run in order: empty or null, longer than 30 chars, then already present. Example:
        // a 31-character name is rejected; "A" is rejected when "A" already exists.
        if (TextUtils.isEmpty(name)) {
            showToast("品牌名不能为空");
        } else if (name.length() > 30) {
            showToast("品牌字数不超过30字");
        } else if (hasBrand(name)) {
            showToast("该品牌已创建");
        } else {
            // Nothing is added locally yet; the list grows when the presenter calls onBrandAdded.
            presenter.addBrand(name);
            dialog.dismiss();
        }
    }

    private boolean hasBrand(String name) {
        for (CompanyBrandBean brand : brands) {
            // Exact, case-sensitive match, so "Tea" and "tea" count as different brands.
            if (brand.getBrandName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getMerchantId() {
        return merchantId;
    }
}
