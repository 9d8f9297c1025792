/*
 * Binds PosListResponse.PosInfo rows showing SN, type label and creation time, with an optional
 * checkbox whose selection is tracked by SN in selectedSns. Type labels come from matching each
 * row's FPosType to identifiers in the "pos_type" list cached in preferences, loaded lazily on the
 * first bind. Checkbox toggles, selectAll, clearSelection and setNewData all change selectedSns
 * and then tell the SelectionListener. Item clicks open PosInfoFragment for the row's SN when the
 * context is a BaseActivity.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.PosListResponse;
import com.ixdevo.android.jinjianbao.bean.response.PosTypeResponse;
import com.ixdevo.android.jinjianbao.core.BaseActivity;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.session.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：POS机列表的适配器
 */
public class PosAdapter extends BaseQuickAdapter implements BaseQuickAdapter.OnItemClickListener {

    /**
     * bindItem shows and wires the row checkbox only when this is false.
     */
    private boolean showCheckBox;
    private List<PosTypeResponse.PosType> posTypes;
    private SelectionListener selectionListener;

    /**
     * Holds SNs rather than positions, so selection survives scrolling and row recycling; each add
     * path skips SNs already present.
     */
    private ArrayList<String> selectedSns = new ArrayList<>();

    public PosAdapter(boolean showCheckBox) {
        super(R.layout.pos_manage_pos_list_item);
        AppMethodBeat.i(5392);
        this.showCheckBox = showCheckBox;
        AppMethodBeat.o(5392);
    }

    private void notifySelectionChanged() {
        AppMethodBeat.i(5399);
        if (null != selectionListener) {
            selectionListener.onSelectionChanged();
        }
        AppMethodBeat.o(5399);
    }

    /**
     * Returns the adapter's own list, not a copy, so callers that change it change the selection.
     */
    public ArrayList<String> getSelectedSns() {
        AppMethodBeat.i(5394);
        ArrayList<String> result = selectedSns == null ? new ArrayList<>() : selectedSns;
        AppMethodBeat.o(5394);
        return result;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        AppMethodBeat.i(5406);
        bindItem(helper, (PosListResponse.PosInfo) item);
        AppMethodBeat.o(5406);
    }

    protected void bindItem(BaseViewHolder helper, final PosListResponse.PosInfo posInfo) {
        AppMethodBeat.i(5404);
        // Loaded once on first bind; if the preference yields nothing it stays null and is retried
        // on each bind.
        if (null == posTypes) {
            PosTypeResponse response = new Gson().fromJson(PrefsHelper.get("pos_type", ""), PosTypeResponse.class);
            posTypes = response == null ? null : response.getData();
        }

        // Rows keep the unknown label unless some type identifier equals the row's FPosType; the
        // first match wins.
        String posTypeName = mContext.getString(com.ixdevo.lib.permission.R.string.pos_manage_pos_type_label_unknown);
        if (posTypes != null && posTypes.size() > 0) {
            for (PosTypeResponse.PosType posType : posTypes) {
                if (posType.getIdentifier().equals(posInfo.getFPosType())) {
                    posTypeName = posType.getLabelName();
                    break;
                }
            }
        }

        helper.setVisible(R.id.check_pos_select, !showCheckBox)
                .setText(R.id.text_pos_sn, posInfo.getFSn())
                .setText(R.id.text_pos_type, posTypeName)
                .setText(R.id.text_pos_date_time, posInfo.getFCreateTime());

        if (!showCheckBox) {
            // The old listener is cleared before setChecked so a recycled view cannot fire the
            // previous row's listener and change the wrong SN.
            helper.setOnCheckedChangeListener(R.id.check_pos_select, null)
                    .setChecked(R.id.check_pos_select, selectedSns.contains(posInfo.getFSn()))
                    .setOnCheckedChangeListener(R.id.check_pos_select, new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            AppMethodBeat.i(5452);
                            YkAutoTrackHelper.trackViewOnClick(buttonView);

                            ArrayList<String> selectedSns = PosAdapter.this.selectedSns;
                            if (isChecked) {
                                // Guards against adding the same SN twice when the box is
                                // re-checked.
                                if (!selectedSns.contains(posInfo.getFSn())) {
                                    PosAdapter.this.selectedSns.add(posInfo.getFSn());
                                }
                            } else {
                                selectedSns.remove(posInfo.getFSn());
                            }

                            notifySelectionChanged();

                            AppMethodBeat.o(5452);
                        }
                    });
        }

        AppMethodBeat.o(5404);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(5405);
        if (mContext instanceof BaseActivity) {
            PosListResponse.PosInfo item = (PosListResponse.PosInfo) getItem(position);
            BaseActivity activity = (BaseActivity) mContext;
            PosInfoFragment fragment = PosInfoFragment.newInstance(item.getFSn());
            activity.startFragment(fragment);
        }
        AppMethodBeat.o(5405);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Adds the SN of each loaded row that is not yet selected, then notifies the listener and
     * rebinds rows so boxes show as checked.
     */
    public void selectAll() {
        AppMethodBeat.i(5401);
        for (PosListResponse.PosInfo posInfo : (List<PosListResponse.PosInfo>)getData()) {
            if(selectedSns.contains(posInfo.getFSn())){
                continue;
            }

            selectedSns.add(posInfo.getFSn());
        }

        notifySelectionChanged();
        notifyDataSetChanged();
        AppMethodBeat.o(5401);
    }

    /**
     * Empties the selection and rebinds rows so every box shows unchecked.
     */
    public void clearSelection() {
        AppMethodBeat.i(5402);
        selectedSns.clear();

        notifySelectionChanged();
        notifyDataSetChanged();
        AppMethodBeat.o(5402);
    }

    @Override
    public void setNewData(List data) {
        AppMethodBeat.i(5396);
        selectedSns.clear();
        notifySelectionChanged();

        super.setNewData(data);
        AppMethodBeat.o(5396);
    }

    /**
     * 功能：已选POS机变化时的回调
     */
    interface SelectionListener {

        /**
         * Called after every change to selectedSns; callers read the current selection through
         * getSelectedSns.
         */
        void onSelectionChanged();
    }
}
