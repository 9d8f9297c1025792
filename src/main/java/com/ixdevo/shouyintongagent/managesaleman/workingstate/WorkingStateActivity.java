/*
 * Lets the user set one salesperson's working state and send it to the server. start() packs the
 * id and the current state into the Intent, and onCreate builds the screen in code with one radio
 * button per state. The save button posts the checked state through modifySaleManState. A success
 * shows a toast and finishes, a failed reply shows the server's message, and a request error shows
 * a network toast.
 */
package com.ixdevo.shouyintongagent.managesaleman.workingstate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 业务员在职状态：在职（1）或离职（2）；离职后不能再改（详情页据此拦截）。保存后关闭。
 */
public class WorkingStateActivity extends AppCompatActivity {

    /**
     * These codes double as the radio button view ids, so the checked id is the state code sent to
     * the server.
     */
    public static final int STATE_ON_JOB = 1;
    public static final int STATE_LEFT = 2;
    private static final String EXTRA_BD_ID = "bd_id";
    private static final String EXTRA_STATE = "state";

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context, String bdId, int state) {
        context.startActivity(new Intent(context, WorkingStateActivity.class)
                .putExtra(EXTRA_BD_ID, bdId)
                .putExtra(EXTRA_STATE, state));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在职状态");
        String bdId = getIntent().getStringExtra(EXTRA_BD_ID);
        // A missing extra defaults to on-job.
        int state = getIntent().getIntExtra(EXTRA_STATE, STATE_ON_JOB);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels; at density 3 this is 48 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        RadioGroup group = new RadioGroup(this);
        RadioButton onJob = new RadioButton(this);
        onJob.setId(STATE_ON_JOB);
        onJob.setText("在职");
        RadioButton left = new RadioButton(this);
        left.setId(STATE_LEFT);
        left.setText("离职");
        group.addView(onJob);
        group.addView(left);
        // Any state other than 2, including an unknown code, checks the on-job button.
        group.check(state == STATE_LEFT ? STATE_LEFT : STATE_ON_JOB);
        root.addView(group);
        Button save = new Button(this);
        save.setText("保存");
        save.setGravity(Gravity.CENTER);
        root.addView(save);
        setContentView(root);

        save.setOnClickListener(v -> saveState(bdId, group.getCheckedRadioButtonId()));
    }

    private void saveState(String bdId, int state) {
        disposables.add(CombinePayRepository.getInstance().getPayService()
                .modifySaleManState(bdId, state)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(bean -> {
                    // A null reply counts as a failure and shows the generic message instead of
                    // the server's.
                    if (bean != null && bean.isSucceed()) {
                        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, bean == null ? "保存失败" : bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> Toast.makeText(this, "网络错误，请稍候再试", Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // Clearing drops a pending save, so its callbacks cannot toast or finish after the screen
        // is gone.
        disposables.clear();
        super.onDestroy();
    }
}
