/*
 * Lets the user drill down from province to city to district in a single RecyclerView by swapping
 * three adapters on it. level records which list is shown, and the three index fields record the
 * choices made. initData wires the adapters and then asks the presenter for data, which arrives
 * through showProvinces. Picking a district, or a city that has no districts, sends the names and
 * codes back as the result and closes the screen. Back steps up one level at a time.
 */
package com.ixdevo.shouyintongagent.area;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.jinjianbao.bean.response.AreaResponse;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.AreaActivityBinding;

import java.util.List;

public class SelectAreaActivity extends BaseBindingActivity<AreaActivityBinding, AreaContract.AreaPresenter> implements AreaContract.AreaView {

    /**
     * Full tree kept from showProvinces; returnResult reads names and codes from it by index, and
     * it stays null until data arrives.
     */
    private List<AreaResponse.Data.Province> provinces;
    /**
     * 0 is the province list, 1 the city list, 2 the district list; written by showLevel and read
     * by onBackPressed.
     */
    private int level = 0;

    private BaseQuickAdapter<AreaResponse.Data.Province, BaseViewHolder> provinceAdapter;
    private BaseQuickAdapter<AreaResponse.Data.Province.City, BaseViewHolder> cityAdapter;
    private BaseQuickAdapter<AreaResponse.Data.Province.City.District, BaseViewHolder> districtAdapter;

    /**
     * Chosen position at each level, where -1 means no choice; choosing at one level resets the
     * levels below it.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int districtIndex = -1;

    /**
     * Switches the title and adapter on the shared RecyclerView. Adapters keep their data, so
     * stepping back shows the earlier list and its checked row again. A value outside 0 to 2
     * changes nothing on screen but is still stored in level.
     */
    private void showLevel(int level) {
        if (level == 0) {
            getSupportActionBar().setTitle(R.string.title_select_province);
            binding.recyclerArea.setAdapter(provinceAdapter);
        } else if (level == 1) {
            getSupportActionBar().setTitle(R.string.title_select_city);
            binding.recyclerArea.setAdapter(cityAdapter);
        } else if (level == 2) {
            getSupportActionBar().setTitle(R.string.title_select_district);
            binding.recyclerArea.setAdapter(districtAdapter);
        }
        this.level = level;
    }

    /**
     * Reads provinceIndex and cityIndex, which a tap has set before any call. District extras are
     * added only when a district was picked. Example: a city with an empty area list yields
     * province and city extras only.
     */
    private void returnResult() {
        if (provinces == null) { //如果直接就返回上一层，那Provinces肯定是空的,就不会执行下面的代码
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("province_name", provinces.get(provinceIndex).getProvinceName());
        intent.putExtra("province_code", provinces.get(provinceIndex).getProvinceCode());

        intent.putExtra("city_name", provinces.get(provinceIndex).getCityList().get(cityIndex).getCityName());
        intent.putExtra("city_code", provinces.get(provinceIndex).getCityList().get(cityIndex).getCityCode());
        if (districtIndex != -1) { //可能没有区选择
            intent.putExtra("district_name", provinces.get(provinceIndex).getCityList().get(cityIndex).getAreaList().get(districtIndex).getAreaName());
            intent.putExtra("district_code", provinces.get(provinceIndex).getCityList().get(cityIndex).getAreaList().get(districtIndex).getAreaCode());
        }

        // RESULT_OK with these extras goes to the launching screen, and finish closes this one.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.recyclerArea.addItemDecoration(new MarginItemDivider(1.0F));
        provinceAdapter = new BaseQuickAdapter<AreaResponse.Data.Province, BaseViewHolder>(R.layout.area_item) {
            @Override
            protected void convert(BaseViewHolder helper, AreaResponse.Data.Province item) {
                helper.setText(R.id.textViewItemTitle1, item.getProvinceName());
                // Once a choice exists, each bound row is checked only if its position equals the
                // chosen index.
                if (provinceIndex != -1) {
                    helper.setChecked(R.id.check_select, helper.getAdapterPosition() == provinceIndex);
                }
            }
        };

        cityAdapter = new BaseQuickAdapter<AreaResponse.Data.Province.City, BaseViewHolder>(R.layout.area_item) {
            @Override
            protected void convert(BaseViewHolder helper, AreaResponse.Data.Province.City item) {
                helper.setText(R.id.textViewItemTitle1, item.getCityName());
                if (cityIndex != -1) {
                    helper.setChecked(R.id.check_select, helper.getAdapterPosition() == cityIndex);
                }
            }
        };

        districtAdapter =
                new BaseQuickAdapter<AreaResponse.Data.Province.City.District, BaseViewHolder>(R.layout.area_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, AreaResponse.Data.Province.City.District item) {
                        helper.setText(R.id.textViewItemTitle1, item.getAreaName());
                        if (districtIndex != -1) {
                            helper.setChecked(R.id.check_select, helper.getAdapterPosition() == districtIndex);
                        }
                    }
                };

        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new province clears the city and district choices, so old indices never point
                // into the new lists.
                provinceIndex = position;
                cityIndex = -1;
                districtIndex = -1;
                provinceAdapter.notifyItemChanged(position);

                // The tapped province's cities become the city adapter's data before the level
                // switches.
                cityAdapter.setNewData(provinceAdapter.getData().get(position).getCityList());
                showLevel(1);
            }
        });

        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cityIndex = position;
                districtIndex = -1;
                cityAdapter.notifyItemChanged(position);

                List<AreaResponse.Data.Province.City.District> districts =
                        cityAdapter.getData().get(position).getAreaList();
                // A city with a null or empty area list ends selection at once, leaving
                // districtIndex at -1.
                if (districts == null || districts.size() == 0) {
                    returnResult();
                } else {
                    districtAdapter.setNewData(districts);
                    showLevel(2);
                }
            }
        });

        districtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // District is the last level, so a tap here returns the result immediately.
                districtIndex = position;
                districtAdapter.notifyItemChanged(position);
                returnResult();
            }
        });

        // Runs after all adapters and listeners exist, since showProvinces fills provinceAdapter.
        presenter.fetchData();
    }

    @Override
    public void showProvinces(List<AreaResponse.Data.Province> provinces) {
        // Kept for returnResult, which indexes this tree instead of the adapters.
        this.provinces = provinces;
        provinceAdapter.setNewData(provinces);
        // New data always restarts the picker at the province level.
        showLevel(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.area_activity;
    }

    public AreaContract.AreaPresenter newPresenter() {
        return new AreaPresenterImpl();
    }

    /**
     * District goes back to city, and city goes back to province. Only the province level leaves
     * the screen, and it sets no result.
     */
    @Override
    public void onBackPressed() {
        if (level == 2) {
            showLevel(1);
        } else if (level == 1) {
            showLevel(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Delegates to newPresenter, so the presenter is chosen in that one place.
     */
    @Override
    public AreaContract.AreaPresenter createPresenter() {
        return newPresenter();
    }
}
