/*
 * Collects machine list filters from four groups of toggle options and returns them to the calling
 * activity. Each group keeps at most one option selected. A click on an unselected option selects
 * it and clears its siblings through that group's set...Selected helper, while a click on a
 * selected option only deselects it. Each click also writes that option's query value into a
 * field. Confirming with the title bar's right button copies the fields into a MachineFilterConfig
 * and finishes with RESULT_OK, unless the custom trade range is active and its inputs fail
 * validation.
 */
package com.ixdevo.shouyintongagent.query.machine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityMachineCommonScreenBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

public class MachineCommonScreenActivity extends BaseBindingActivity<ActivityMachineCommonScreenBinding, BasePresenter> {
    /**
     * Null until a machine-type option is clicked. The first option and any deselect store an
     * empty string, so the result can carry null, an empty string or an option's label.
     */
    private String machineType;
    /**
     * -1 means no bound. Presets set only tradeNumLow, and a valid custom range sets both bounds.
     */
    private int tradeNumTop = -1;
    private int tradeNumLow = -1;
    /**
     * Follows the same null-or-empty pattern as machineType. Options 2, 3 and 4 store the codes
     * "0", "1" and "2".
     */
    private String timeType;
    /**
     * True only while the custom option is selected; onConfirmClick uses it to decide whether to
     * validate the typed range.
     */
    private boolean customRangeSelected;
    /**
     * Option 2 stores "0" and option 3 stores "1". Option 1 or a deselect stores an empty string,
     * and the field stays null until one is clicked.
     */
    private String attribution;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machine_common_screen;
    }


    /**
     * Selects the view at 1-based index i and unselects the other six; any i outside 1 to 7 clears
     * the whole group.
     */
    private void setMachineTypeSelected(int i) {
        AppMethodBeat.i(4335);
        binding.tvMachineTypeAll.setSelected(i == 1);
        binding.tvMachineTypeYun.setSelected(i == 2);
        binding.tvMachineTypeCaiBao.setSelected(i == 3);
        binding.tvMachineTypeScanGun.setSelected(i == 4);
        binding.tvMachineType4GPos.setSelected(i == 5);
        binding.tvMachineTypeSafeBox.setSelected(i == 6);
        binding.tvMachineTypeOther.setSelected(i == 7);
        AppMethodBeat.o(4335);
    }

    /**
     * Index 7 is the custom option, and choosing it shows the input fields. Any other index,
     * including 0, hides them with INVISIBLE, so the layout keeps their space.
     */
    private void setTradeRangeSelected(int i) {
        AppMethodBeat.i(4328);
        binding.tvTradeRange1.setSelected(i == 1);
        binding.tvTradeRange2.setSelected(i == 2);
        binding.tvTradeRange3.setSelected(i == 3);
        binding.tvTradeRange4.setSelected(i == 4);
        binding.tvTradeRange5.setSelected(i == 5);
        binding.tvTradeRange6.setSelected(i == 6);
        binding.tvTradeRangeCustom.setSelected(i == 7);
        // The flag follows the custom view's selected state here, and it is also cleared by hand
        // when the custom option is toggled off.
        customRangeSelected = i == 7;
        binding.layoutCustomRange.setVisibility(i == 7 ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(4328);
    }

    /**
     * Four time options with 1-based indexes; a value outside 1 to 4 clears all of them.
     */
    private void setTimeTypeSelected(int i) {
        AppMethodBeat.i(4326);
        binding.tvTimeOption1.setSelected(i == 1);
        binding.tvTimeOption2.setSelected(i == 2);
        binding.tvTimeOption3.setSelected(i == 3);
        binding.tvTimeOption4.setSelected(i == 4);
        AppMethodBeat.o(4326);
    }

    private void setAttributionSelected(int i) {
        AppMethodBeat.i(4323);
        binding.tvAttributionOption1.setSelected(i == 1);
        binding.tvAttributionOption2.setSelected(i == 2);
        binding.tvAttributionOption3.setSelected(i == 3);
        AppMethodBeat.o(4323);
    }

    /**
     * Reads and trims both inputs, then parses each as a double truncated toward zero, so "12.9"
     * becomes 12. The top value must be at least the low value: top 50 with low 10 is valid and
     * stores 50 and 10, while top 10 with low 50 returns false. An empty field or unparsable text
     * also returns false and leaves the stored bounds unchanged.
     */
    private boolean isTradeRangeValid() {
        AppMethodBeat.i(4264);
        String start = binding.etTradeNumTop.getEditableText().toString().trim();
        String end = binding.etTradeNumLow.getEditableText().toString().trim();
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            int start1;
            int end1;
            try {
                // The int cast clamps values beyond int range instead of rejecting them.
                start1 = (int) Double.parseDouble(start);
                end1 = (int) Double.parseDouble(end);
            } catch (NumberFormatException e) {
                // Every return path closes the trace with the same id that was opened at entry.
                AppMethodBeat.o(4264);
                return false;
            }
            if (start1 < end1) {
                AppMethodBeat.o(4264);
                return false;
            } else {
                this.tradeNumTop = start1;
                this.tradeNumLow = end1;
                AppMethodBeat.o(4264);
                return true;
            }
        } else {
            AppMethodBeat.o(4264);
            return false;
        }
    }

    private void bindClickListeners() {
        AppMethodBeat.i(4322);
        binding.tvMachineTypeAll.setOnClickListener(this::onMachineTypeAllClick);
        binding.tvMachineTypeYun.setOnClickListener(this::onMachineTypeYunClick);
        binding.tvMachineTypeCaiBao.setOnClickListener(this::onMachineTypeCaiBaoClick);
        binding.tvMachineTypeScanGun.setOnClickListener(this::onMachineTypeScanGunClick);
        binding.tvMachineType4GPos.setOnClickListener(this::onMachineType4GPosClick);
        binding.tvMachineTypeSafeBox.setOnClickListener(this::onMachineTypeSafeBoxClick);
        binding.tvMachineTypeOther.setOnClickListener(this::onMachineTypeOtherClick);
        binding.tvTradeRange1.setOnClickListener(this::onTradeRange1Click);
        binding.tvTradeRange2.setOnClickListener(this::onTradeRange2Click);
        binding.tvTradeRange3.setOnClickListener(this::onTradeRange3Click);
        binding.tvTradeRange4.setOnClickListener(this::onTradeRange4Click);
        binding.tvTradeRange5.setOnClickListener(this::onTradeRange5Click);
        binding.tvTradeRange6.setOnClickListener(this::onTradeRange6Click);
        binding.tvTradeRangeCustom.setOnClickListener(this::onTradeRangeCustomClick);
        binding.tvTimeOption1.setOnClickListener(this::onTimeOption1Click);
        binding.tvTimeOption2.setOnClickListener(this::onTimeOption2Click);
        binding.tvTimeOption3.setOnClickListener(this::onTimeOption3Click);
        binding.tvTimeOption4.setOnClickListener(this::onTimeOption4Click);
        binding.tvAttributionOption1.setOnClickListener(this::onAttributionOption1Click);
        binding.tvAttributionOption2.setOnClickListener(this::onAttributionOption2Click);
        binding.tvAttributionOption3.setOnClickListener(this::onAttributionOption3Click);
        AppMethodBeat.o(4322);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4261);
        // The title bar's right button is the only place in this screen that submits the filters.
        titleView.setOnRightClickListener(this::onConfirmClick);

        // The title and the option row are toggled together, so the group is either fully shown or
        // fully hidden. While it is hidden, attribution keeps its initial null.
        binding.tvAttributionTitle.setVisibility(UserInfoCache.getInstance().isNotAgentRoleZeroAlt() ? View.VISIBLE : View.GONE);
        binding.layoutAttribution.setVisibility(UserInfoCache.getInstance().isNotAgentRoleZeroAlt() ? View.VISIBLE : View.GONE);

        bindClickListeners();
        AppMethodBeat.o(4261);
    }

    private void onAttributionOption3Click(View view) {
        AppMethodBeat.i(4336);
        YkAutoTrackHelper.trackViewOnClick(view);
        // Every handler below follows the same toggle rule. An unselected view selects itself and
        // clears its siblings; a selected view deselects only itself.
        if (!view.isSelected()) {
            setAttributionSelected(3);
            attribution = "1";
        } else {
            view.setSelected(false);
            attribution = "";
        }
        AppMethodBeat.o(4336);
    }

    private void onAttributionOption2Click(View view) {
        AppMethodBeat.i(4337);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setAttributionSelected(2);
            attribution = "0";
        } else {
            view.setSelected(false);
            attribution = "";
        }
        AppMethodBeat.o(4337);
    }

    /**
     * Option 1 means no attribution filter, so it stores an empty string both when it is selected
     * and when it is deselected.
     */
    private void onAttributionOption1Click(View view) {
        AppMethodBeat.i(4339);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setAttributionSelected(1);
        } else {
            view.setSelected(false);
        }
        attribution = "";
        AppMethodBeat.o(4339);
    }

    private void onTimeOption4Click(View view) {
        AppMethodBeat.i(4341);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setTimeTypeSelected(4);
            timeType = "2";
        } else {
            view.setSelected(false);
            timeType = "";
        }
        AppMethodBeat.o(4341);
    }

    private void onTimeOption3Click(View view) {
        AppMethodBeat.i(4342);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setTimeTypeSelected(3);
            timeType = "1";
        } else {
            view.setSelected(false);
            timeType = "";
        }
        AppMethodBeat.o(4342);
    }

    private void onTimeOption2Click(View view) {
        AppMethodBeat.i(4344);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setTimeTypeSelected(2);
            timeType = "0";
        } else {
            view.setSelected(false);
            timeType = "";
        }
        AppMethodBeat.o(4344);
    }

    private void onTimeOption1Click(View view) {
        AppMethodBeat.i(4346);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setTimeTypeSelected(1);
        } else {
            view.setSelected(false);
        }
        // Like the first option of every group, this stores an empty string on both select and
        // deselect, so selecting it sends no time filter.
        timeType = "";
        AppMethodBeat.o(4346);
    }

    /**
     * Switching to the custom range discards any preset bound at once. The typed values are read
     * back only on confirm, through isTradeRangeValid.
     */
    private void onTradeRangeCustomClick(View view) {
        AppMethodBeat.i(4348);
        YkAutoTrackHelper.trackViewOnClick(view);
        boolean isSelected = view.isSelected();

        tradeNumLow = -1;
        tradeNumTop = -1;

        if (!isSelected) {
            setTradeRangeSelected(7);
        } else {
            // Deselecting does not go through setTradeRangeSelected, so the flag and the input
            // visibility are reset by hand here.
            view.setSelected(false);
            customRangeSelected = false;
            binding.layoutCustomRange.setVisibility(View.INVISIBLE);
        }
        AppMethodBeat.o(4348);
    }

    /**
     * Each preset from option 2 to 6 sets only a lower bound, here 20000, and leaves tradeNumTop
     * at -1. Deselecting resets both bounds to -1.
     */
    private void onTradeRange6Click(View view) {
        AppMethodBeat.i(4350);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setTradeRangeSelected(6);
            tradeNumLow = 20000;
            tradeNumTop = -1;
        } else {
            view.setSelected(false);
            tradeNumLow = -1;
            tradeNumTop = -1;
        }
        AppMethodBeat.o(4350);
    }

    private void onTradeRange5Click(View view) {
        AppMethodBeat.i(4352);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setTradeRangeSelected(5);
            tradeNumLow = 8000;
            tradeNumTop = -1;
        } else {
            view.setSelected(false);
            tradeNumLow = -1;
            tradeNumTop = -1;
        }
        AppMethodBeat.o(4352);
    }

    private void onTradeRange4Click(View view) {
        AppMethodBeat.i(4353);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setTradeRangeSelected(4);
            tradeNumLow = 5000;
            tradeNumTop = -1;
        } else {
            view.setSelected(false);
            tradeNumLow = -1;
            tradeNumTop = -1;
        }
        AppMethodBeat.o(4353);
    }

    private void onTradeRange3Click(View view) {
        AppMethodBeat.i(4354);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setTradeRangeSelected(3);
            tradeNumLow = 2500;
            tradeNumTop = -1;
        } else {
            view.setSelected(false);
            tradeNumLow = -1;
            tradeNumTop = -1;
        }
        AppMethodBeat.o(4354);
    }

    private void onTradeRange2Click(View view) {
        AppMethodBeat.i(4356);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setTradeRangeSelected(2);
            tradeNumLow = 2000;
            tradeNumTop = -1;
        } else {
            view.setSelected(false);
            tradeNumLow = -1;
            tradeNumTop = -1;
        }
        AppMethodBeat.o(4356);
    }

    /**
     * Option 1 means no count filter, so both bounds go to -1 whether it is selected or
     * deselected.
     */
    private void onTradeRange1Click(View view) {
        AppMethodBeat.i(4357);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setTradeRangeSelected(1);
        } else {
            view.setSelected(false);
        }
        tradeNumLow = -1;
        tradeNumTop = -1;
        AppMethodBeat.o(4357);
    }

    private void onMachineTypeOtherClick(View view) {
        AppMethodBeat.i(4361);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setMachineTypeSelected(7);
            // Each type option stores its display label as the query value.
            machineType = "其他";
        } else {
            view.setSelected(false);
            machineType = "";
        }
        AppMethodBeat.o(4361);
    }

    private void onMachineTypeSafeBoxClick(View view) {
        AppMethodBeat.i(4363);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setMachineTypeSelected(6);
            machineType = "智掌柜";
        } else {
            view.setSelected(false);
            machineType = "";
        }
        AppMethodBeat.o(4363);
    }

    private void onMachineType4GPosClick(View view) {
        AppMethodBeat.i(4369);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setMachineTypeSelected(5);
            machineType = "招财宝4G";
        } else {
            view.setSelected(false);
            machineType = "";
        }
        AppMethodBeat.o(4369);
    }

    private void onMachineTypeScanGunClick(View view) {
        AppMethodBeat.i(4374);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setMachineTypeSelected(4);
            machineType = "收银通扫码枪";
        } else {
            view.setSelected(false);
            machineType = "";
        }
        AppMethodBeat.o(4374);
    }

    private void onMachineTypeCaiBaoClick(View view) {
        AppMethodBeat.i(4375);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setMachineTypeSelected(3);
            machineType = "招财宝";
        } else {
            view.setSelected(false);
            machineType = "";
        }
        AppMethodBeat.o(4375);
    }

    private void onMachineTypeYunClick(View view) {
        AppMethodBeat.i(4376);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setMachineTypeSelected(2);
            machineType = "云喇叭";
        } else {
            view.setSelected(false);
            machineType = "";
        }
        AppMethodBeat.o(4376);
    }

    /**
     * Option 1 means all types, so it leaves machineType empty on both select and deselect.
     */
    private void onMachineTypeAllClick(View view) {
        AppMethodBeat.i(4377);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (!view.isSelected()) {
            setMachineTypeSelected(1);
        } else {
            view.setSelected(false);
        }
        machineType = "";
        AppMethodBeat.o(4377);
    }

    /**
     * Validation runs only when the custom option is selected; a preset or no selection goes
     * straight to building the result. On failure a toast is shown and the screen stays open,
     * keeping the bounds it had before.
     */
    private void onConfirmClick(View view) {
        AppMethodBeat.i(4379);
        if (customRangeSelected && !isTradeRangeValid()) {
            showToast("请输入正确的自定义笔数");
        } else {
            // Unset groups pass through as they are, so the receiver sees null or empty strings
            // and -1 bounds for any group left unset.
            MachineFilterConfig machineFilterConfig = new MachineFilterConfig();

            machineFilterConfig.setMachineType(machineType);
            machineFilterConfig.setTradeNumTop(tradeNumTop);
            machineFilterConfig.setTradeNumLow(tradeNumLow);
            machineFilterConfig.setTimeType(timeType);
            machineFilterConfig.setAttribution(attribution);

            Intent data = new Intent();
            // The result is returned only when validation passes, and RESULT_OK with this single
            // extra is all it contains.
            data.putExtra("machine_filter_config", machineFilterConfig);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        AppMethodBeat.o(4379);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Forwards focus changes to the tracer after the base class has handled them.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
