/*
 * Paged list of colleges showing each college's name and whether a manager has been created for
 * it. Tapping a college with createFlag 0 opens AddCollegeManagerActivity for a result under
 * request code 107. Any other flag opens CollegeManagerListActivity for that college's id. When
 * the add screen returns RESULT_OK with data, the list is refreshed so the new status shows.
 */
package com.ixdevo.shouyintongagent.college;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.CollegeInfo;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;

public class CollegeListActivity extends BaseListActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_list;
    }

    @Override
    protected BaseQuickAdapter<CollegeInfo, BaseViewHolder> createAdapter() {
        AppMethodBeat.i(4351);
        BaseQuickAdapter adapter = new BaseQuickAdapter<CollegeInfo, BaseViewHolder>(R.layout.college_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, CollegeInfo item) {
                AppMethodBeat.i(4338);
                // getStatusColor gives a color resource id, which ContextCompat.getColor turns
                // into the actual color value for the status text.
                helper
                        .setText(R.id.tv_name2, item.getCollegeName())
                        .setText(R.id.tv_status2, getStatusText(item.getCreateFlag()))
                        .setTextColor(R.id.tv_status2, ContextCompat.getColor(mContext, getStatusColor(item.getCreateFlag())));
                AppMethodBeat.o(4338);
            }
        };

        AppMethodBeat.o(4351);
        return adapter;
    }

    private String getStatusText(int createFlag) {
        // Only 0 means not created; any other value, negatives included, counts as created.
        return createFlag == 0 ? "未创建" : "已创建";
    }

    public static int getStatusColor(int createFlag) {
        // Uses the same test on 0 as getStatusText: red for 0 and black for anything else.
        return createFlag == 0 ? R.color.text_color_red1 : R.color.black;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4349);
        super.initData(savedInstanceState);
        recyclerView.addItemDecoration(new MarginItemDivider(1.0f));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        AppMethodBeat.o(4349);
    }

    @Override
    public CollegeListPresenter createPagedListPresenter() {
        AppMethodBeat.i(4355);
        CollegeListPresenter collegeListPresenter = new CollegeListPresenter();
        AppMethodBeat.o(4355);
        return collegeListPresenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(4358);
        super.onActivityResult(requestCode, resultCode, data);
        // AddCollegeManagerActivity sends RESULT_OK with a non-null empty Intent, so a confirmed
        // add passes both checks.
        if ((resultCode == RESULT_OK) && (data != null)) {
            // 107 ties this branch to the code passed to AddCollegeManagerActivity.start below,
            // and other request codes are ignored.
            if (requestCode == 107) {
                // 刷新数据
                refreshData();
            }
        }
        AppMethodBeat.o(4358);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(4364);
        // Reads from the adapter field, and a position with no item does nothing.
        CollegeInfo item = (CollegeInfo) this.adapter.getItem(position);
        if (item == null) {
            AppMethodBeat.o(4364);
            return;
        }
        if (item.getCreateFlag() == 0) {
            // 添加学校管理员
            AddCollegeManagerActivity.start(this, item.getCollegeName(), 107);
        } else {
            // 管理员列表
            CollegeManagerListActivity.start(this, "" + item.getId());
        }
        AppMethodBeat.o(4364);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
