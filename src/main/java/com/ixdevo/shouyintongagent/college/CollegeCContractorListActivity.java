/*
 * Paged list of canteen contractors used as a picker that returns the tapped row to the caller.
 * Each row shows the keeper name, the license name in parentheses and the pass time.
 * BaseListActivity is given the ContractorListPresenter from createPagedListPresenter and the
 * adapter built in createAdapter.
 */
package com.ixdevo.shouyintongagent.college;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.CContractorInfo;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;

public class CollegeCContractorListActivity extends BaseListActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_c_contractor_list;
    }

    @Override
    protected BaseQuickAdapter<CContractorInfo, BaseViewHolder> createAdapter() {
        AppMethodBeat.i(4274);
        BaseQuickAdapter adapter = new BaseQuickAdapter<CContractorInfo, BaseViewHolder>(R.layout.college_canteen_contractor_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, CContractorInfo item) {
                AppMethodBeat.i(4281);
                // The name line reads, for example, "Name(License)", with no space before the
                // parenthesis.
                helper
                        .setText(R.id.tv_name, item.getKeeperName() + "(" + item.getLicenseName() + ")")
                        .setText(R.id.tv_time, "进件时间" + "  " + item.getPassTime());
                AppMethodBeat.o(4281);
            }
        };
        AppMethodBeat.o(4274);
        return adapter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4273);
        // The superclass setup runs first, and then the divider and the click listener are added
        // to the inherited recyclerView and adapter.
        super.initData(savedInstanceState);

        recyclerView.addItemDecoration(new MarginItemDivider(1.0f));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        AppMethodBeat.o(4273);
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(4280);
        // Reads from the adapter field, not from the lambda parameter of the same name; a position
        // with no item ends quietly and sets no result.
        CContractorInfo item = (CContractorInfo) this.adapter.getItem(position);
        if (item == null) {
            AppMethodBeat.o(4280);
            return;
        }
        Intent intent = new Intent();
        // The item goes under "canteen_constractor" and its merchant id separately under
        // "canteen_constractor_id", so the caller must read these exact key spellings.
        intent.putExtra("canteen_constractor", item);
        intent.putExtra("canteen_constractor_id", item.getMerchantId());
        setResult(RESULT_OK, intent);
        finish();
        AppMethodBeat.o(4280);
    }

    @Override
    public ContractorListPresenter createPagedListPresenter() {
        AppMethodBeat.i(4276);
        ContractorListPresenter contractorListPresenter = new ContractorListPresenter();
        AppMethodBeat.o(4276);
        return contractorListPresenter;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
