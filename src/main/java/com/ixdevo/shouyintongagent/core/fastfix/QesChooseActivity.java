/*
 * Lets the user tick any number of problems from a list and returns the ticks to the caller. start
 * passes the previous selection in the intent. initData parses the full problem list from the JSON
 * cached in UserInfoCache, maps the previous selection onto entries of that fresh list by problem
 * text, and fills the list. The clear and confirm buttons are enabled only while something is
 * selected, and confirm returns the selection under "dev_qes" with RESULT_OK. initData uses
 * binding, so setContentLayout must have run first.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.fix.ProblemBean;
import com.ixdevo.shouyintongagent.databinding.ActivityQuestionListChooseBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @className: QesChooseActivity
 * @description: 问题列表选择
 */
public class QesChooseActivity extends BaseCompatActivity {

    private List<ProblemBean> problems = new ArrayList<>();
    /**
     * Holds entries taken from problems, not the caller's objects, so contains and remove in the
     * adapter and click handler find them.
     */
    private List<ProblemBean> selectedProblems = new ArrayList<>();
    private ActivityQuestionListChooseBinding binding;
    private ProblemAdapter adapter;

    /**
     * The list must be Serializable at run time, or the cast throws. The result arrives in the
     * caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, List<ProblemBean> devices, int requestCode) {
        Intent intent = new Intent(activity, QesChooseActivity.class);
        intent.putExtra("extra_select_qes", (Serializable) devices);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_list_choose;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run before initList, because initList hands the adapter the problems list that
        // loadSelected assigns.
        loadSelected((List<ProblemBean>) getIntent().getSerializableExtra("extra_select_qes"));
        initList();
        binding.buttonCancel.setEnabled(selectedProblems.size() > 0);
        binding.buttonConfirm.setEnabled(selectedProblems.size() > 0);
        binding.buttonConfirm.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void setContentLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    private void initList() {
        adapter = new ProblemAdapter();
        adapter.setEmptyView(R.layout.view_empty_view, binding.recyclerView);
        adapter.setOnItemClickListener(this::onItemChecked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(problems);
        binding.buttonCancel.setOnClickListener(this::onClearClick);
    }

    private void loadSelected(List<ProblemBean> selectedProblems) {
        Type problemType = new TypeToken<List<ProblemBean>>() {
        }.getType();
        problems = new Gson().fromJson(UserInfoCache.getInstance().getProblemList(), problemType);

        // Each incoming entry adds every parsed entry with equal problem text, so repeated texts
        // give repeated selections. Incoming entries need non-null problem text for the equals
        // call.
        if (selectedProblems != null && selectedProblems.size() > 0) {
            for (ProblemBean problemBean : selectedProblems) {
                for (ProblemBean problemBean1 : problems) {
                    if (problemBean.getProblem().equals(problemBean1.getProblem())) {
                        this.selectedProblems.add(problemBean1);
                    }
                }
            }
        }
    }

    private void onSubmitClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        Intent intent = new Intent();
        intent.putExtra("dev_qes", (Serializable) selectedProblems);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Rebinding makes every row recompute its checkbox from the now empty selection.
     */
    private void onClearClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        selectedProblems.clear();
        binding.buttonCancel.setEnabled(false);
        binding.buttonConfirm.setEnabled(false);
        adapter.notifyDataSetChanged();

    }

    private class ProblemAdapter extends BaseQuickAdapter<ProblemBean, BaseViewHolder> {

        public ProblemAdapter() {
            super(R.layout.item_dev_problem_choose);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ProblemBean qesBean) {
            bindProblem(baseViewHolder, qesBean);
        }

        protected void bindProblem(BaseViewHolder baseViewHolder, ProblemBean problemBean) {
            baseViewHolder.setText(R.id.tv_qes_msg, problemBean.getProblem());
            // The checkbox state comes from the selection on every bind, so recycled rows and a
            // clear show the right state.
            baseViewHolder.setChecked(R.id.cb_qes, selectedProblems.contains(problemBean));
        }
    }

    /**
     * view is the tapped row. Its checkbox is flipped first, and the new state decides whether the
     * item is added or removed. remove drops one matching entry, and the buttons turn off only
     * when none are left.
     */
    private void onItemChecked(BaseQuickAdapter adapter, View view, int position) {
        ProblemBean qesBean = (ProblemBean) adapter.getItem(position);
        CheckBox checkBox = view.findViewById(R.id.cb_qes);
        checkBox.setChecked(!checkBox.isChecked());
        if (checkBox.isChecked()) {
            selectedProblems.add(qesBean);
            binding.buttonCancel.setEnabled(true);
            binding.buttonConfirm.setEnabled(true);
        } else {
            selectedProblems.remove(qesBean);
            if (selectedProblems.size() == 0) {
                binding.buttonCancel.setEnabled(false);
                binding.buttonConfirm.setEnabled(false);
            }
        }
    }
}
