/*
 * Asks the user for an agent or salesman number and assigns the selected POS devices to it in two
 * network steps. newInstance stores the device serial list in the arguments, onCreate reads it
 * back, and onViewCreated wires the cancel and confirm buttons. Confirm first looks up the entered
 * number using the stored agent id and session id; only a successful lookup opens a confirmation
 * dialog, and only its positive answer sends the assignment request. A successful assignment
 * closes this dialog and reports RESULT_OK to the target fragment, while a refused one shows the
 * server's message inside the dialog.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.SubAgentResponse;
import com.ixdevo.android.jinjianbao.core.saas.pos.model.PosListViewModel;
import com.ixdevo.android.jinjianbao.util.network.newimpl.NetworkCallback;
import com.ixdevo.android.jinjianbao.util.network.newimpl.NetworkManager;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.business.a.ApiUrls;
import com.ixdevo.shouyintongagent.business.a.EnvConfig;
import com.ixdevo.shouyintongagent.dialog.BaseDialogFragment;
import com.ixdevo.shouyintongagent.dialog.CommonChooseDialog;
import com.ixdevo.shouyintongagent.utils.DialogHelper;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;
import com.ixdevo.shouyintongagent.utils.ToastHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class PosAssignDialog extends BaseDialogFragment {

    /**
     * Serial numbers passed in through newInstance; read in onCreate, counted in onViewCreated and
     * sent whole in the assignment request.
     */
    private ArrayList<String> selectedPoses;
    /**
     * Hidden warning area and its text; assignPoses makes them visible only when the server
     * refuses the assignment.
     */
    private ViewGroup bindWarnLayout;
    private EditText agentOrSalesmanInput;
    private TextView assignWarnText;

    /**
     * The dialog must be created here, because onCreate reads the "poses" argument without
     * checking for missing arguments.
     */
    public static PosAssignDialog newInstance(ArrayList<String> poses) {
        AppMethodBeat.i(5336);
        Bundle args = new Bundle();
        args.putStringArrayList("poses", poses);
        PosAssignDialog fragment = new PosAssignDialog();
        fragment.setArguments(args);
        AppMethodBeat.o(5336);
        return fragment;
    }

    /**
     * Looks up the typed number under the logged-in agent id and session id from the "UserInfo"
     * preferences, plus the configured channel id. A failed lookup only shows a bottom toast with
     * the server error and asks the user to check the number, so nothing is assigned.
     */
    private void queryAgentAndConfirm(final String agentOrSalesman) {
        AppMethodBeat.i(5341);
        DialogHelper.showLoading(getContext());
        SharedPreferences sp = getContext().getSharedPreferences("UserInfo",
                Context.MODE_PRIVATE);
        NetworkManager.getServiceApiForBaseUrl(ApiUrls.baseUrl)
                .queryAgentOrOperatorInfoDetail(sp.getString("agent_id", ""),
                        sp.getString("session_id_2", ""),
                        String.valueOf(EnvConfig.channelId),
                        agentOrSalesman)
                .enqueue(new NetworkCallback<SubAgentResponse>(getContext()) {
                    @Override
                    protected void onSuccess(SubAgentResponse subAgentResponse) {
                        AppMethodBeat.i(5435);
                        if (subAgentResponse.isSucceed()) {
                            String posSn = "";
                            // The device id appears in the confirmation text only for a single
                            // selection: with one serial, its entry in the activity-scoped
                            // PosListViewModel supplies getFPinpadId; with two or more, no device
                            // id is filled in and the message names only the agent.
                            if (selectedPoses.size() == 1) {
                                PosListViewModel viewModel = new ViewModelProvider(getActivity())
                                        .get(PosListViewModel.class);
                                posSn = viewModel.findPosBySn(selectedPoses.get(0)).getFPinpadId();
                            }
                            new CommonChooseDialog(PosAssignDialog.this.getContext(),
                                    new Handler() {
                                        @Override
                                        public void handleMessage(Message msg) {
                                            AppMethodBeat.i(5291);
                                            // Only what == 1 goes on to the assignment; any other
                                            // message from the choose dialog leaves the devices
                                            // unassigned.
                                            if (msg.what == 1) {
                                                assignPoses(agentOrSalesman);
                                            }
                                            AppMethodBeat.o(5291);
                                        }
                                    },
                                    "机具分配提示",
                                    String.format("请确认将机具%s分配给\"%s\",分配后不可取消？",
                                            posSn,
                                            subAgentResponse.getBaseInfo().getFTitle()),
                                    "确定",
                                    "取消").show();
                        } else {
                            GeneralUtils.showBottomToast(PosAssignDialog.this.getContext(),
                                    "查询代理商信息失败:" + subAgentResponse.getError_msg()
                                            + ",请确认输入的编号正确");
                        }
                        AppMethodBeat.o(5435);
                    }

                    @Override
                    protected void onCallFinished(Call<SubAgentResponse> call) {
                        AppMethodBeat.i(5436);
                        GeneralUtils.showBottomToast(PosAssignDialog.this.getContext(), "网络连接异常");
                        AppMethodBeat.o(5436);
                    }
                });
        AppMethodBeat.o(5341);
    }

    /**
     * Sends the typed number and the full serial list in one request; it is reached only from the
     * positive answer in the confirmation dialog.
     */
    private void assignPoses(final String agentOrSalesmanNo) {
        AppMethodBeat.i(5342);
        DialogHelper.showLoading(getContext());
        NetworkManager.getServiceApi().assigPoses(agentOrSalesmanNo, selectedPoses)
                .enqueue(new NetworkCallback<BaseBean>(getContext()) {
                    @Override
                    protected void onSuccess(BaseBean baseBean) {
                        AppMethodBeat.i(5362);
                        if (baseBean.isSucceed()) {
                            ToastHelper.showToast("分配成功");
                            // The dialog is dismissed first, then a target fragment, if one was
                            // set, receives its request code with RESULT_OK and no data.
                            dismiss();
                            Fragment targetFragment = getTargetFragment();
                            if (targetFragment != null) {
                                targetFragment.onActivityResult(getTargetRequestCode(),
                                        Activity.RESULT_OK,
                                        null);
                            }
                        } else {
                            // On refusal the dialog stays open and shows the server message in the
                            // warning area, so the user can change the number and confirm again.
                            bindWarnLayout.setVisibility(View.VISIBLE);
                            assignWarnText.setText(baseBean.getError_msg());
                        }
                        AppMethodBeat.o(5362);
                    }

                    @Override
                    protected void onCallFinished(Call<BaseBean> call) {

                    }
                });
        AppMethodBeat.o(5342);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(5338);
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Reads the list stored by newInstance; getArguments is null if the fragment was
        // constructed any other way.
        selectedPoses = args.getStringArrayList("poses");
        AppMethodBeat.o(5338);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        AppMethodBeat.i(5339);
        View view = inflater.inflate(R.layout.pos_manage_dialog_assign_pos,
                container,
                false);
        AppMethodBeat.o(5339);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5343);
        super.onViewCreated(view, savedInstanceState);
        bindWarnLayout = view.findViewById(R.id.ll_pos_bind_warn);
        agentOrSalesmanInput = view.findViewById(R.id.edit_direct_agent_or_salesman);
        assignWarnText = view.findViewById(R.id.text_pos_assign_warn);

        TextView text_selected_count = view.findViewById(R.id.text_selected_count);
        // Shows how many devices the assignment will cover.
        text_selected_count.setText(String.valueOf(selectedPoses.size()));

        View btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(5431);
                YkAutoTrackHelper.trackViewOnClick(v);
                dismiss();
                AppMethodBeat.o(5431);
            }
        });

        View btnConfirm = view.findViewById(com.ixdevo.lib.scan.R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(5421);
                YkAutoTrackHelper.trackViewOnClick(v);
                // Blank input only prompts for a number; non-empty input starts the lookup, which
                // leads to confirmation and then assignment.
                if (TextUtils.isEmpty(agentOrSalesmanInput.getText().toString())) {
                    ToastHelper.showToast("请输入所属代理商/业务员编号");
                } else {
                    queryAgentAndConfirm(agentOrSalesmanInput.getText().toString());
                }
                AppMethodBeat.o(5421);
            }
        });
        AppMethodBeat.o(5343);
    }
}
