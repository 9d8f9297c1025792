/*
 * Shows a list of net-added effective records delivered by the presenter. initData asks the
 * presenter to load and creates the adapter, and the presenter's reply arrives through
 * showNetAddedRecords, which replaces the whole list in one step. No paging is done here: every
 * refresh reloads and overwrites the current items.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.shareProfit.NetAddedEffectiveRecordBean;
import com.ixdevo.android.jinjianbao.core.shareProfit.mvp.NetAddedEffectiveContract;
import com.ixdevo.android.jinjianbao.core.shareProfit.mvp.NetAddedEffectivePresenter;
import com.ixdevo.android.jinjianbao.core.shareProfit.adapter.NetAddedEffectiveRecordAdapter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityNetAddedEffectiveRecordBinding;

import java.util.List;

public class NetAddedEffectiveRecordActivity extends BaseBindingActivity<ActivityNetAddedEffectiveRecordBinding, NetAddedEffectiveContract.Presenter> implements NetAddedEffectiveContract.View {
    /**
     * This field is created in initData and read by showNetAddedRecords, so it must exist before
     * any reply is shown.
     */
    private NetAddedEffectiveRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_added_effective_record;
    }

    @Override
    public NetAddedEffectiveContract.Presenter createPresenter() {
        AppMethodBeat.i(4800);
        NetAddedEffectivePresenter presenter = new NetAddedEffectivePresenter();
        AppMethodBeat.o(4800);
        return presenter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4799);
        // The load starts before the adapter is created, so the presenter's reply must arrive
        // after initData returns, or showNetAddedRecords finds adapter still null.
        onRefresh();
        adapter = new NetAddedEffectiveRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        AppMethodBeat.o(4799);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(4801);
        // presenter is the instance returned by createPresenter, from the base activity.
        presenter.loadData();
        AppMethodBeat.o(4801);
    }

    @Override
    public void showNetAddedRecords(List<NetAddedEffectiveRecordBean> recordBeans) {
        AppMethodBeat.i(4802);
        // setNewData replaces all rows, so a refresh never appends to the previous list.
        adapter.setNewData(recordBeans);
        AppMethodBeat.o(4802);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
