/*
 * Lets the user edit a POS query filter made of a date filter, a grid of POS type checkboxes and
 * six text inputs, and hands the result to the list screen through a PosListViewModel scoped to
 * the hosting activity. onViewCreated builds the checkbox grid from the POS type JSON cached in
 * preferences under "pos_type", and each checkbox tag holds a type identifier. onActivityCreated,
 * which runs after that, observes the shared LiveData and copies any current filter back into the
 * widgets. Confirm reads every widget into a new PosQueryFilter, posts it to the same LiveData and
 * closes the page; reset only restores widget defaults.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.PosTypeResponse;
import com.ixdevo.android.jinjianbao.core.BaseFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.query.PosQueryFilter;
import com.ixdevo.android.jinjianbao.core.saas.pos.model.PosListViewModel;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.component.TopBarClickStub;
import com.ixdevo.shouyintongagent.databinding.PosManageFragmentMerchantPosFilterBinding;
import com.ixdevo.shouyintongagent.session.PrefsHelper;
import com.ixdevo.shouyintongagent.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：商户POS机筛选界面
 */
public class MerchantPosFilterFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; every other method reaches views through it, so they must run
     * after inflation.
     */
    private PosManageFragmentMerchantPosFilterBinding binding;
    /**
     * Holds the last filter built by the confirm button; nothing else in this class reads or
     * writes it.
     */
    private PosQueryFilter filter;

    /**
     * Obtained from the activity scope, so it is the same instance MerchantPosListFragment
     * observes and writes.
     */
    private PosListViewModel viewModel;

    public static MerchantPosFilterFragment newInstance() {
        AppMethodBeat.i(5292);

        Bundle args = new Bundle();
        // The arguments Bundle stays empty; the fragment takes no input at creation.
        MerchantPosFilterFragment fragment = new MerchantPosFilterFragment();
        fragment.setArguments(args);

        AppMethodBeat.o(5292);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5293);

        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(_mActivity).get(PosListViewModel.class);

        AppMethodBeat.o(5293);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5294);

        binding = DataBindingUtil.inflate(inflater, R.layout.pos_manage_fragment_merchant_pos_filter, container, false);

        AppMethodBeat.o(5294);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5295);

        super.onActivityCreated(savedInstanceState);
        // LiveData delivers its current value when observation starts, so reopening the page shows
        // the last confirmed filter; the fragment's own lifecycle ends the observation.
        viewModel.getResultFilterLiveData().observe(this, new Observer<PosQueryFilter>() {
            @Override
            public void onChanged(PosQueryFilter posQueryFilter) {
                AppMethodBeat.i(5268);

                applyFilter(posQueryFilter);

                AppMethodBeat.o(5268);
            }

            private void applyFilter(PosQueryFilter filter) {
                AppMethodBeat.i(5267);

                // Null arrives before any filter is confirmed or after the list fragment clears
                // it, and the widgets then keep their defaults.
                if (filter == null) {
                    AppMethodBeat.o(5267);
                    return;
                }

                binding.dateFilter.setType(filter.getQueryType());
                // Only query type 0 restores explicit start and end dates, parsed from the strings
                // buildFilter wrote with formatDayBegin and formatDayEnd; other types restore only
                // the type.
                if (filter.getQueryType() == 0) {
                    binding.dateFilter.setStartDate(DateUtils.parseDateTime(filter.getBindStartTime()));
                    binding.dateFilter.setEndDate(DateUtils.parseDateTime(filter.getBindEndTime()));
                }

                List<String> posTypes = filter.getPosTypes();
                // A null or empty type list leaves the checkbox states as they are rather than
                // unchecking every box.
                if (posTypes != null && posTypes.size() > 0) {
                    for (int i = 0; i < binding.gridPosType.getChildCount(); i++) {
                        CheckBox check = (CheckBox) binding.gridPosType.getChildAt(i);
                        String tag = (String) check.getTag();
                        // Stops at the first child without a tag; setPosTypes tags every checkbox
                        // it adds.
                        if (tag == null) {
                            break;
                        }

                        // A box is checked exactly when its identifier is in the list, e.g.
                        // posTypes ["A"] with boxes tagged A and B checks A and unchecks B.
                        check.setChecked(posTypes.contains(tag));
                    }
                }

                // The widget-to-field pairs differ in name (inputPosNumber holds sn, inputPosSn
                // holds pinpadId) and must stay matched with buildFilter.
                binding.inputPosNumber.setEditTextContent(filter.getSn());
                binding.inputPosSn.setEditTextContent(filter.getPinpadId());
                binding.inputPosManufacturersName.setEditTextContent(filter.getIndustryName());
                binding.inputPosManufacturersNumber.setEditTextContent(filter.getIndustryModel());
                binding.inputPosDirectAgent.setEditTextContent(filter.getQueryAgent());
                binding.inputPosSalesmanAccount.setEditTextContent(filter.getQueryOperator());

                AppMethodBeat.o(5267);
            }
        });

        AppMethodBeat.o(5295);
    }

    /**
     * Replaces the checkbox grid with one box per POS type, tagged with its identifier and
     * labelled with its label name; a null or empty list returns early and keeps the current
     * children.
     */
    public void setPosTypes(List<PosTypeResponse.PosType> posTypes) {
        AppMethodBeat.i(5296);

        if (posTypes == null || posTypes.size() == 0) {
            AppMethodBeat.o(5296);
            return;
        }

        // Clearing first keeps repeated calls from stacking duplicate boxes.
        binding.gridPosType.removeAllViews();

        for (PosTypeResponse.PosType posType : posTypes) {
            CheckBox checkbox = (CheckBox) LayoutInflater.from(_mActivity).inflate(R.layout.pos_type_filter_check_layout, binding.gridPosType, false);
            checkbox.setTag(posType.getIdentifier());
            checkbox.setText(posType.getLabelName());
            binding.gridPosType.addView(checkbox);
        }

        AppMethodBeat.o(5296);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5297);

        super.onViewCreated(view, savedInstanceState);

        // Sets the default date type before any saved filter is applied by the observer in
        // onActivityCreated.
        binding.dateFilter.setType(2);

        // The top bar id comes from the permission library's R class; only the back action is
        // overridden here.
        TopBar toolbar = (TopBar) view.findViewById(com.ixdevo.lib.permission.R.id.top_bar);
        toolbar.setTopBarClickListener(new TopBarClickStub() {
            @Override
            public void onLeftClick(View v) {
                AppMethodBeat.i(5323);

                pop();

                AppMethodBeat.o(5323);
            }
        });

        // Reset only changes widgets; nothing is published until the user confirms.
        binding.bottomBar.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(5272);
                YkAutoTrackHelper.trackViewOnClick(v);

                resetFilter();

                AppMethodBeat.o(5272);
            }
        });
        binding.bottomBar.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(5327);
                YkAutoTrackHelper.trackViewOnClick(v);

                // Each confirm builds a fresh filter, and setValue on the main thread triggers the
                // list fragment's observer.
                filter = buildFilter();
                viewModel.getResultFilterLiveData().setValue(filter);

                // 关闭页面
                pop();

                AppMethodBeat.o(5327);
            }
        });

        // If the cached JSON yields no response object, setPosTypes gets null and the grid keeps
        // its inflated content.
        PosTypeResponse response = new Gson().fromJson(PrefsHelper.get("pos_type", ""), PosTypeResponse.class);
        setPosTypes(response == null ? null : response.getData());

        AppMethodBeat.o(5297);
    }

    /**
     * Reads every widget into a new filter; start and end dates are formatted whatever the query
     * type, and with boxes A checked and B unchecked posTypes becomes ["A"], while nothing checked
     * gives an empty list, not null.
     */
    private PosQueryFilter buildFilter() {
        AppMethodBeat.i(5298);

        PosQueryFilter filter = new PosQueryFilter();
        filter.setQueryType(binding.dateFilter.getType());
        filter.setBindStartTime(DateUtils.formatDayBegin(binding.dateFilter.getStartDate()));
        filter.setBindEndTime(DateUtils.formatDayEnd(binding.dateFilter.getEndDate()));

        // The capacity of 4 is only a sizing hint; the list grows with the number of checked
        // boxes.
        List<String> posTypes = new ArrayList<>(4);
        for (int i = 0; i < binding.gridPosType.getChildCount(); i++) {
            CheckBox check = (CheckBox) binding.gridPosType.getChildAt(i);
            if (!check.isChecked()) {
                continue;
            }

            // The tag was set to the type identifier in setPosTypes, so the cast matches that
            // source.
            posTypes.add((String) check.getTag());
        }
        filter.setPosTypes(posTypes);

        filter.setSn(binding.inputPosNumber.getText());
        filter.setPinpadId(binding.inputPosSn.getText());
        filter.setIndustryName(binding.inputPosManufacturersName.getText());
        filter.setIndustryModel(binding.inputPosManufacturersNumber.getText());
        filter.setQueryAgent(binding.inputPosDirectAgent.getText());
        filter.setQueryOperator(binding.inputPosSalesmanAccount.getText());

        AppMethodBeat.o(5298);
        return filter;
    }

    /**
     * Restores defaults: date type 2, every type box checked (not unchecked) and the six text
     * inputs emptied; the dates themselves are not touched here.
     */
    private void resetFilter() {
        AppMethodBeat.i(5299);

        binding.dateFilter.setType(2);

        for (int i = 0; i < binding.gridPosType.getChildCount(); i++) {
            CheckBox child = (CheckBox) binding.gridPosType.getChildAt(i);
            child.setChecked(true);
        }

        binding.inputPosNumber.setEditTextContent("");
        binding.inputPosSn.setEditTextContent("");
        binding.inputPosManufacturersName.setEditTextContent("");
        binding.inputPosManufacturersNumber.setEditTextContent("");
        binding.inputPosDirectAgent.setEditTextContent("");
        binding.inputPosSalesmanAccount.setEditTextContent("");

        AppMethodBeat.o(5299);
    }
}
