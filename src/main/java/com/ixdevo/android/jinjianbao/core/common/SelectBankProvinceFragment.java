/*
 * Shows the bank provinces, each with its cities, and links the province picker to the city picker
 * in a two-step choice. initViews builds the adapter and the tap handler. initData or a pull to
 * refresh loads the full list in one request. Tapping a province records selectedPosition and
 * starts SelectBankCityFragment for a result, passing that province's cities. When the city picker
 * returns RESULT_OK, onFragmentResult adds the recorded province's name and code to the city
 * bundle and sets it as this fragment's own result.
 */
package com.ixdevo.android.jinjianbao.core.common;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.BankProvinceCityResponse;
import com.ixdevo.android.jinjianbao.bean.response.ProvinceEntity;
import com.ixdevo.android.jinjianbao.widget.customView.FragmentBackListener;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.BankFragmentProvinceBinding;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class SelectBankProvinceFragment extends BaseSupportFragment<BankFragmentProvinceBinding, BasePresenter> {
    /**
     * Holds the provinces; each ProvinceEntity also carries the city list that is handed to the
     * city picker.
     */
    private BaseQuickAdapter<ProvinceEntity, BaseViewHolder> bankAdapter;
    /**
     * Position of the tapped province, -1 until a tap. It is set before the city picker opens, and
     * onFragmentResult reads the province back from this position.
     */
    private int selectedPosition = -1;

    /**
     * Fetches provinces and cities in one call and replaces all rows on success. There is no
     * paging, so a refresh reloads the whole list.
     */
    private void loadProvinces() {
        AppMethodBeat.i(4790);
        CombinePayRepository.getInstance().getApiService().queryBankProvinceCity()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<BankProvinceCityResponse>(this) {
                    @Override
                    public void onSuccess(BankProvinceCityResponse bankProvinceCityResponse) {
                        AppMethodBeat.i(4842);
                        bankAdapter.setNewData(bankProvinceCityResponse.getData().getList());
                        AppMethodBeat.o(4842);
                    }
                });
        AppMethodBeat.o(4790);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        AppMethodBeat.i(4792);
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a chosen city (RESULT_OK) is passed on. The bundle already holds city_name and
        // city_code; the province is added and the same bundle goes to this fragment's caller.
        if (resultCode == RESULT_OK) {
            // requestCode is not checked, so any RESULT_OK result is treated as a city choice. The
            // province comes from the row at selectedPosition, the one tapped before the city
            // picker opened. For example, tapping position 3 and then picking a city returns that
            // city plus the fourth province's name and code.
            data.putString("province_name", bankAdapter.getItem(selectedPosition).getProvinceName());
            data.putString("province_code", bankAdapter.getItem(selectedPosition).getProvinceCode());
            setFragmentResult(RESULT_OK, data);
        }
        AppMethodBeat.o(4792);
    }

    @Override
    public void initData(Bundle saved) {
        AppMethodBeat.i(4789);
        super.initData(saved);

        // Shows the refresh spinner while the first load runs.
        binding.swipeRefreshLayout.setRefreshing(true);
        loadProvinces();

        AppMethodBeat.o(4789);
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.bank_fragment_province;
    }

    /**
     * onPause and onResume add only the trace markers around the superclass calls.
     */
    @Override
    public void onPause() {
        AppMethodBeat.i(4794);
        super.onPause();
        AppMethodBeat.o(4794);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(4791);
        super.onRefresh();
        loadProvinces();
        AppMethodBeat.o(4791);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4793);
        super.onResume();
        AppMethodBeat.o(4793);
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(4788);
        binding.topBar.setTitle("选择开户行所在省份");
        binding.topBar.setTopBarClickListener(new FragmentBackListener(this));

        bankAdapter = new BaseQuickAdapter<ProvinceEntity, BaseViewHolder>(R.layout.common_single_select_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, ProvinceEntity item) {
                AppMethodBeat.i(4830);
                // The second title line is cleared, and the tick is checked only on the selected
                // row.
                helper.setText(R.id.textViewItemTitle1, item.getProvinceName())
                        .setText(R.id.textViewItemTitle2, "")
                        .setBackgroundRes(R.id.imageViewTickStatus, selectedPosition == helper.getAdapterPosition() ? com.ixdevo.lib.permission.R.drawable.icon_single_select_checked : com.ixdevo.lib.permission.R.drawable.icon_single_select_normal);
                AppMethodBeat.o(4830);
            }
        };

        bankAdapter.setEmptyView(com.ixdevo.lib.scan.R.layout.view_empty_view, binding.recyclerView);
        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppMethodBeat.i(4814);
                // Redraws the old and new rows to move the tick; selectedPosition is assigned
                // before the scheduled rebind runs.
                adapter.notifyItemChanged(selectedPosition);
                adapter.notifyItemChanged(position);
                selectedPosition = position;

                // Opens the city picker with the tapped province's cities under request code 103;
                // its RESULT_OK comes back through onFragmentResult.
                startForResult(SelectBankCityFragment.newInstance(bankAdapter.getData().get(position).getCityList()), 103);
                AppMethodBeat.o(4814);
            }
        });
        binding.recyclerView.setAdapter(bankAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        AppMethodBeat.o(4788);
    }
}
