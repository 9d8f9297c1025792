/*
 * Lists the cities of one province, passed in as a parcelable list, and returns the tapped city to
 * the province picker. newInstance stores the list under "city", and onCreate reads it back into
 * cities. onCreateView inflates the layout and calls initView to wire the top bar and find the
 * list, and initData then binds the list to an adapter. A tap marks the row, puts city_name and
 * city_code in a bundle, sets it as a RESULT_OK fragment result and pops back to
 * SelectBankProvinceFragment, which adds its province to the same bundle.
 */
package com.ixdevo.android.jinjianbao.core.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.adapter.BaseListAdapter;
import com.ixdevo.android.jinjianbao.adapter.ListViewHolder;
import com.ixdevo.android.jinjianbao.bean.response.CityEntity;
import com.ixdevo.android.jinjianbao.core.BaseFragment;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;

import java.util.ArrayList;
import java.util.List;

public class SelectBankCityFragment extends BaseFragment {


    /**
     * Cities shown in the list, read from the "city" argument in onCreate; stays null when no
     * arguments were set.
     */
    private ArrayList<CityEntity> cities;
    private TopBar topBar;
    private ListView listView;

    public static SelectBankCityFragment newInstance(List<CityEntity> cities) {
        AppMethodBeat.i(5068);
        Bundle bundle = new Bundle();
        ArrayList<CityEntity> arrayList;
        // The list is cast to ArrayList so it can be stored as a parcelable list under "city", so
        // callers must pass an ArrayList or the cast throws ClassCastException.
        arrayList = (ArrayList<CityEntity>) cities;
        bundle.putParcelableArrayList("city", arrayList);
        SelectBankCityFragment fragment = new SelectBankCityFragment();
        fragment.setArguments(bundle);
        AppMethodBeat.o(5068);
        return fragment;
    }


    /**
     * Called from onCreateView; the listView it stores is needed later by initData, which sets the
     * adapter on it.
     */
    private void initView(View view) {
        AppMethodBeat.i(5075);
        topBar = view.findViewById(R.id.top_bar);
        topBar.setTitle("选择所在城市");
        topBar.setTopBarClickListener(new TopBar.TopBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                AppMethodBeat.i(4844);
                // The left top-bar button closes this picker with a single pop and sets no result.
                pop();
                AppMethodBeat.o(4844);
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        listView = view.findViewById(R.id.listView);
        AppMethodBeat.o(5075);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(5077);
        super.initData(savedInstanceState);


        // The adapter is given the same cities list that onCreate read, so row positions index
        // directly into it.
        BaseListAdapter<CityEntity> adapter = new BaseListAdapter<CityEntity>(_mActivity, this.cities, R.layout.common_single_select_list_item) {
            @Override
            public void bindView(int position, ListViewHolder holder, CityEntity model) {
                AppMethodBeat.i(4819);
                // Reads the name from the cities field at this position rather than from model,
                // and both come from the same list. The tick is reset to the normal icon on every
                // bind, so a reused row does not keep a checked icon.
                holder.setText(R.id.textViewItemTitle1, cities.get(position).getCityName());
                holder.setText(R.id.textViewItemTitle2, "");
                holder.findView(R.id.imageViewTickStatus).setBackgroundResource(com.ixdevo.lib.permission.R.drawable.icon_single_select_normal);
                AppMethodBeat.o(4819);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(4832);
                YkAutoTrackHelper.trackListView(parent, view, position);
                // The tapped row's tick is set to checked as visual feedback just before the
                // picker closes.
                ImageView imageView = view.findViewById(R.id.imageViewTickStatus);
                imageView.setBackgroundResource(com.ixdevo.lib.permission.R.drawable.icon_single_select_checked);

                Bundle bundle = new Bundle();
                // Both values are read from the adapter item at the tapped position, e.g. position
                // 2 gives the third city's name and code.
                bundle.putString("city_name", adapter.getItem(position).getCityName());
                bundle.putString("city_code", adapter.getItem(position).getCityCode());

                // RESULT_OK means a city was chosen. SelectBankProvinceFragment.onFragmentResult
                // acts only on RESULT_OK and adds the province fields to this same bundle.
                setFragmentResult(RESULT_OK, bundle);

                // Pops back to SelectBankProvinceFragment instead of doing a single pop; true is
                // the flag for whether that target is included in the pop.
                popTo(SelectBankProvinceFragment.class, true);

                AppMethodBeat.o(4832);
            }
        });
        AppMethodBeat.o(5077);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(5071);
        super.onCreate(savedInstanceState);
        // Without arguments cities stays null, and the adapter built in initData gets a null list.
        if (getArguments() != null) {
            cities = getArguments().getParcelableArrayList("city");
        }
        AppMethodBeat.o(5071);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppMethodBeat.i(5073);
        View view = inflater.inflate(R.layout.common_single_select_list, container, false);
        initView(view);
        AppMethodBeat.o(5073);
        return view;
    }

    /**
     * onPause and onResume add only the trace markers around the superclass calls.
     */
    @Override
    public void onPause() {
        AppMethodBeat.i(5079);
        super.onPause();
        AppMethodBeat.o(5079);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(5078);
        super.onResume();
        AppMethodBeat.o(5078);
    }
}
