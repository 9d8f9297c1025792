/*
 * Provides a filter form for the POS list. It covers a date range, one check box per POS type and
 * six text inputs. POS types are read from the "pos_type" JSON cache that PosManageFragment
 * writes, and each becomes a check box tagged with its identifier. Confirm turns the form into a
 * PosQueryFilter and sets it on one of two LiveData in the activity-scoped PosListViewModel;
 * isAssigned picks which one. An observer on that same LiveData fills the form back in, and it is
 * registered in onActivityCreated, after onViewCreated has built the check boxes it walks.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ixdevo.android.jinjianbao.bean.response.PosTypeResponse;
import com.ixdevo.android.jinjianbao.core.BaseFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.query.PosQueryFilter;
import com.ixdevo.android.jinjianbao.core.saas.pos.model.PosListViewModel;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.component.TopBarClickStub;
import com.ixdevo.shouyintongagent.databinding.PosManageFilterConditionBinding;
import com.ixdevo.shouyintongagent.session.PrefsHelper;
import com.ixdevo.shouyintongagent.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class PosFilterFragment extends BaseFragment {

    /**
     * Set in onCreateView and used by every method that touches views, so those methods only work
     * while the view exists.
     */
    private PosManageFilterConditionBinding binding;

    private PosListViewModel posListViewModel;

    /**
     * Comes from the newInstance bundle and selects the selected-filter LiveData (true) or the
     * plain filter LiveData (false) for both reading and writing.
     */
    private boolean isAssigned;

    /**
     * Holds the last filter built by the confirm button; nothing else writes it.
     */
    private PosQueryFilter filterCondition;

    public static PosFilterFragment newInstance(boolean isAssigned) {
        Bundle args = new Bundle();
        args.putBoolean("isAssigned", isAssigned);
        PosFilterFragment fragment = new PosFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes a snapshot of the current form state; nothing is published until the confirm handler
     * sets the result on the LiveData.
     */
    private PosQueryFilter buildCondition() {
        PosQueryFilter posQueryFilter = new PosQueryFilter();
        posQueryFilter.setQueryType(binding.dateFilter.getType());
        // Start and end are widened to the beginning of the first day and the end of the last day,
        // so both end days are fully included.
        posQueryFilter.setBindStartTime(DateUtils.formatDayBegin(binding.dateFilter.getStartDate()));
        posQueryFilter.setBindEndTime(DateUtils.formatDayEnd(binding.dateFilter.getEndDate()));
        // The capacity of 4 is only an initial size hint.
        List<String> posTypes = new ArrayList<>(4);
        // The tags read here are the type identifiers set by showPosTypes; an empty grid gives an
        // empty list, which the all-checked rule below keeps empty.
        for (int i = 0; i < binding.grid.getChildCount(); i++) {
            CheckBox imageView = (CheckBox) binding.grid.getChildAt(i);
            if (imageView.isChecked()) {
                posTypes.add((String) imageView.getTag());
            }
        }
        // When every type box is checked, the list is emptied, so "every type" is sent as no type
        // restriction. For example, 4 of 4 checked gives [], and 3 of 4 checked gives those 3
        // identifiers.
        if (posTypes.size() == binding.grid.getChildCount()) {
            posTypes.clear();
        }
        posQueryFilter.setPosTypes(posTypes);
        posQueryFilter.setSn(binding.inputItem4.getText());
        posQueryFilter.setPinpadId(binding.inputItem6.getText());
        posQueryFilter.setIndustryName(binding.inputItem2.getText());
        posQueryFilter.setIndustryModel(binding.inputItem3.getText());
        posQueryFilter.setQueryAgent(binding.inputItem1.getText());
        posQueryFilter.setQueryOperator(binding.inputItem5.getText());
        return posQueryFilter;
    }

    /**
     * Restores the defaults onViewCreated applies: date type 2 and every box checked, which
     * buildCondition later sends as an empty type list. It does not publish; only confirm does.
     */
    private void resetFilter() {
        binding.dateFilter.setType(2);
        for (int i = 0; i < binding.grid.getChildCount(); i++) {
            CheckBox imageView = (CheckBox) binding.grid.getChildAt(i);
            imageView.setChecked(true);
        }
        binding.inputItem4.setEditTextContent("");
        binding.inputItem6.setEditTextContent("");
        binding.inputItem2.setEditTextContent("");
        binding.inputItem3.setEditTextContent("");
        binding.inputItem1.setEditTextContent("");
        binding.inputItem5.setEditTextContent("");
    }

    public void showPosTypes(List<PosTypeResponse.PosType> posTypes) {
        // A null or empty list keeps whatever check boxes are already in the grid.
        if (posTypes == null || posTypes.size() == 0) {
            return;
        }
        // Clears old boxes first, so repeated calls replace the set rather than append to it.
        binding.grid.removeAllViews();
        for (PosTypeResponse.PosType posType : posTypes) {
            // Inflating with attachToRoot false returns the CheckBox itself, so the cast works; it
            // is added to the grid on the next lines.
            CheckBox imageView = (CheckBox) LayoutInflater.from(_mActivity).inflate(R.layout.pos_type_filter_check_layout,
                    binding.grid, false);
            imageView.setTag(posType.getIdentifier());
            imageView.setText(posType.getLabelName());
            binding.grid.addView(imageView);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Observer<PosQueryFilter> observer = new Observer<PosQueryFilter>() {
            @Override
            public void onChanged(PosQueryFilter posQueryFilter) {
                // The LiveData may hold null before any filter is confirmed; the form is then left
                // at its defaults.
                if (posQueryFilter == null) {
                    return;
                }
                binding.dateFilter.setType(posQueryFilter.getQueryType());
                // Only for query type 0 are the stored start and end strings parsed back into the
                // date widget; other types keep the widget's own dates.
                if (posQueryFilter.getQueryType() == 0) {
                    binding.dateFilter.setStartDate(DateUtils.parseDateTime(posQueryFilter.getBindStartTime()));
                    binding.dateFilter.setEndDate(DateUtils.parseDateTime(posQueryFilter.getBindEndTime()));
                }
                List<String> posTypes = posQueryFilter.getPosTypes();
                // A null or empty type list leaves the boxes unchanged; otherwise each tagged box
                // ends up checked exactly when its identifier is in the list.
                if (posTypes != null && posTypes.size() > 0) {
                    for (int i = 0; i < binding.grid.getChildCount(); i++) {
                        CheckBox checkBox = (CheckBox) binding.grid.getChildAt(i);
                        String posType = (String) checkBox.getTag();
                        // stop at the first check box without a pos type tag
                        if (posType == null) {
                            break;
                        }
                        checkBox.setChecked(posTypes.contains(posType));
                    }
                }
                binding.inputItem4.setEditTextContent(posQueryFilter.getSn());
                binding.inputItem6.setEditTextContent(posQueryFilter.getPinpadId());
                binding.inputItem2.setEditTextContent(posQueryFilter.getIndustryName());
                binding.inputItem3.setEditTextContent(posQueryFilter.getIndustryModel());
                binding.inputItem1.setEditTextContent(posQueryFilter.getQueryAgent());
                binding.inputItem5.setEditTextContent(posQueryFilter.getQueryOperator());
            }
        };
        MutableLiveData<PosQueryFilter> data = isAssigned ? posListViewModel.getSelectedFilterLiveData()
                : posListViewModel.getFilterLiveData();
        // Observing with this fragment as owner stops updates when it is destroyed, and LiveData
        // delivers any current value as soon as the observer becomes active.
        data.observe(this, observer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Expects the bundle supplied by newInstance.
        isAssigned = bundle.getBoolean("isAssigned");
        // Scoped to the activity, so this screen and the POS list share the same view model and
        // LiveData.
        posListViewModel = new ViewModelProvider(_mActivity).get(PosListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.pos_manage_filter_condition, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Type 2 is the default date mode, the same one resetFilter restores.
        binding.dateFilter.setType(2);
        TopBar topBar = view.findViewById(com.ixdevo.lib.permission.R.id.top_bar);
        topBar.setTopBarClickListener(new TopBarClickStub() {
            @Override
            public void onLeftClick(View view) {
                pop();
            }
        });
        binding.bottomBarResetAndConfirm.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilter();
            }
        });
        binding.bottomBarResetAndConfirm.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds, publishes to the same LiveData onActivityCreated observes, then pops;
                // setValue runs on the main thread here and notifies active observers at once.
                filterCondition = buildCondition();
                MutableLiveData<PosQueryFilter> data = isAssigned ?
                        posListViewModel.getSelectedFilterLiveData() : posListViewModel.getFilterLiveData();
                data.setValue(filterCondition);
                pop();
            }
        });
        String data = PrefsHelper.get("pos_type", "");
        PosTypeResponse posTypeResponse = new Gson().fromJson(data, PosTypeResponse.class);
        // When the cache yields no parsed response, no type check boxes are built.
        if (posTypeResponse != null) {
            showPosTypes(posTypeResponse.getData());
        }
    }
}
