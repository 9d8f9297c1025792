/*
 * Lets the user pick a month from a BaseYearView and returns it to the launching screen. The
 * static launchers pack the preset date as a serializable Calendar under "historySelect". initData
 * calls setupYearView, which reads that extra, initializes the year view with it, and routes the
 * view's date callback to returnDate. returnDate sets RESULT_OK with the Date under "selectedDay"
 * and closes the screen.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class MonthSelectActivity extends BaseCompatActivity {

    /**
     * Parses the string with DateUtil.parseDate and ships it as a Calendar, which is Serializable.
     */
    public static void startForResult(Activity from, int reqCode, String date) {
        AppMethodBeat.i(1099);
        Intent i = new Intent(from, MonthSelectActivity.class);
        Calendar selectDay = Calendar.getInstance();
        selectDay.setTime(DateUtil.parseDate(date));
        i.putExtra("historySelect", selectDay);
        from.startActivityForResult(i, reqCode);
        AppMethodBeat.o(1099);
    }

    /**
     * A null fragment returns silently. Otherwise the launch goes through the fragment, so the
     * fragment receives the result.
     */
    public static void startForResultFromFragment(Fragment from, int reqCode, String date) {
        AppMethodBeat.i(1102);
        if (from == null) {
            AppMethodBeat.o(1102);
            return;
        }
        Intent i = new Intent(from.getContext(), MonthSelectActivity.class);
        Calendar selectDay = Calendar.getInstance();
        selectDay.setTime(DateUtil.parseDate(date));
        i.putExtra("historySelect", selectDay);
        from.startActivityForResult(i, reqCode);
        AppMethodBeat.o(1102);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_select;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(1105);
        titleView.setNavigationIcon(R.drawable.icon_navi_back_close);

        setupYearView();
        AppMethodBeat.o(1105);
    }

    private void returnDate(Date date) {
        // Every pick ends the screen with RESULT_OK; the Date travels as a Serializable extra
        // under "selectedDay".
        AppMethodBeat.i(1110);
        Intent data = new Intent();
        data.putExtra("selectedDay", date);
        setResult(RESULT_OK, data);
        finish();
        AppMethodBeat.o(1110);
    }

    private void setupYearView() {
        // When the extra is missing, selectDay stays null and is passed to the year view
        // unchanged.
        AppMethodBeat.i(1108);
        Calendar selectDay = null;
        if (getIntent().getSerializableExtra("historySelect") != null) {
            selectDay = (Calendar) getIntent().getSerializableExtra("historySelect");
        }
        BaseYearView baseYearView = findViewById(R.id.viewYear);
        baseYearView.initMonths(6, selectDay);
        // The callback is attached after initMonths, so it sees the months just set up.
        baseYearView.setDateCallBack(date -> returnDate(date));
        AppMethodBeat.o(1108);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
