/*
 * Shows the details of one POS, found by its serial in the activity-scoped PosListViewModel, with
 * its type label looked up in the cached "pos_type" JSON. Depending on the distributed flag, it
 * shows either the assigned or the unassigned action stub. The bind-merchant and assign buttons
 * open dialogs that report back through onActivityResult with request codes 101 and 102. An OK
 * result sets a loading or refreshing flag on the shared view model and then closes this screen.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.ixdevo.android.jinjianbao.bean.response.PosListResponse;
import com.ixdevo.android.jinjianbao.bean.response.PosTypeResponse;
import com.ixdevo.android.jinjianbao.core.BaseFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.model.PosListViewModel;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.component.TopBarClickStub;
import com.ixdevo.shouyintongagent.session.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class PosInfoFragment extends BaseFragment implements View.OnClickListener  {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are valid only in between.
     */
    Unbinder unbinder;
    @BindView(R.id.text_pos_number)
    TextView textPosNumber;
    @BindView(R.id.text_pos_type)
    TextView textPosType;
    @BindView(R.id.text_pos_sn)
    TextView textPosSn;
    @BindView(R.id.text_manufacturer_name)
    TextView textManufacturerName;
    @BindView(R.id.text_pos_add_time)
    TextView textPosAddTime;
    @BindView(R.id.text_pos_model)
    TextView textPosModel;
    @BindView(R.id.text_leshua_model)
    TextView textLeshuaModel;
    @BindView(R.id.text_pos_direct_owner)
    TextView textPosDirectOwner;
    @BindView(R.id.text_pos_assign_status)
    TextView textPosAssignStatus;
    @BindView(R.id.view_stub_assigned_pos_action)
    ViewStub viewStubAssignedPosAction;
    @BindView(R.id.view_stub_unassigned_pos_action)
    ViewStub viewStubUnassignedPosAction;

    /**
     * Serial from the arguments; it is the key for findPosBySn and is passed to both dialogs.
     */
    private String sn;

    /**
     * Set in onViewCreated when the distributed flag equals 1, and read later in onActivityResult
     * to choose between refreshing and loading.
     */
    private boolean isAssigned;

    public static PosInfoFragment newInstance(String sn) {
        Bundle args = new Bundle();
        args.putString("sn", sn);
        PosInfoFragment fragment = new PosInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed dialog leaves this screen open and signals nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        MutableLiveData<Boolean> data1;
        // 102 comes from the assign dialog and always asks for a reload; 101 comes from bind
        // merchant and asks for a refresh when the POS is assigned, otherwise a reload.
        if (requestCode == 102) {
            data1 = new ViewModelProvider(_mActivity).get(PosListViewModel.class).getLoadingLiveData();
            data1.setValue(true);
        } else if (requestCode == 101) {
            if (isAssigned) {
                data1 = new ViewModelProvider(_mActivity).get(PosListViewModel.class).getRefreshingLiveData();
            } else {
                data1 = new ViewModelProvider(_mActivity).get(PosListViewModel.class).getLoadingLiveData();
            }
            data1.setValue(true);
        }
        // Any OK result pops, including request codes other than 101 and 102.
        pop();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bind_merchant) {
            BindMerchantDialog dialog = BindMerchantDialog.newInstance(sn);
            // Request code 101 routes the dialog's result to the bind-merchant branch of
            // onActivityResult.
            dialog.setTargetFragment(this, 101);
            dialog.show(getFragmentManager(), null);
            return;
        }
        if (v.getId() == R.id.btn_assign_pos) {
            // The assign dialog takes a list of serials, so the single serial is wrapped in a
            // one-element list.
            ArrayList<String> sns = new ArrayList<>(1);
            sns.add(sn);
            PosAssignDialog dialog = PosAssignDialog.newInstance(sns);
            dialog.setTargetFragment(this, 102);
            dialog.show(getFragmentManager(), null);
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        sn = bundle.getString("sn");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_manage_pos_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; ButterKnife throws if this runs a second time.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TopBar topBar = view.findViewById(com.ixdevo.lib.permission.R.id.top_bar);
        topBar.setTopBarClickListener(new TopBarClickStub() {
            @Override
            public void onLeftClick(View view) {
                pop();
            }
        });
        PosListViewModel model = new ViewModelProvider(_mActivity).get(PosListViewModel.class);
        // Expects the serial to be present in the view model's data, since the result is used
        // without a null check.
        PosListResponse.PosInfo posInfo = model.findPosBySn(sn);
        isAssigned = posInfo.getFIsDistributed() == 1;
        textPosNumber.setText(posInfo.getFSn());
        // 查询pos类型标签名
        String data = PrefsHelper.get("pos_type", "");
        PosTypeResponse posTypeResponse = new Gson().fromJson(data, PosTypeResponse.class);
        List<PosTypeResponse.PosType> posTypes = posTypeResponse == null ? null : posTypeResponse.getData();
        String posLabel = _mActivity.getString(com.ixdevo.lib.permission.R.string.pos_manage_pos_type_label_unknown);
        // Takes the first type whose identifier equals the POS's type; with no cache or no match,
        // the unknown-type label stays.
        if (posTypes != null && posTypes.size() > 0) {
            for (PosTypeResponse.PosType posType : posTypes) {
                if (posType.getIdentifier().equals(posInfo.getFPosType())) {
                    posLabel = posType.getLabelName();
                    break;
                }
            }
        }
        textPosType.setText(posLabel);
        textPosSn.setText(posInfo.getFPinpadId());
        textManufacturerName.setText(posInfo.getFIndustryName());
        textPosAddTime.setText(posInfo.getFCreateTime());
        textPosModel.setText(posInfo.getFIndustryModel());
        textLeshuaModel.setText(posInfo.getFLeshuaModel());
        textPosDirectOwner.setText(posInfo.getFPresentAgent());
        textPosAssignStatus.setText(posInfo.getFIsDistributed() == 1 ? "已分配" : "未分配");
        // Making a ViewStub visible inflates its layout, which is what lets the buttons inside be
        // found afterwards; only one of the two stubs is ever inflated.
        if (posInfo.getFIsDistributed() == 1) {
            viewStubAssignedPosAction.setVisibility(View.VISIBLE);
        } else {
            viewStubUnassignedPosAction.setVisibility(View.VISIBLE);
            // The assign button's listener is attached only in the unassigned branch.
            view.findViewById(R.id.btn_assign_pos).setOnClickListener(this);
        }
        // The bind-merchant button is looked up and wired whichever stub was inflated.
        view.findViewById(R.id.btn_bind_merchant).setOnClickListener(this);
    }
}
