/*
 * Shows a vertical list of month grids, lets the user tap a day, and returns that day to the
 * launching screen. Each static launcher packs the preset day as a serializable Calendar under
 * "historySelect", and some also add an int under "REQ_MODE". initData calls setupList, which
 * reads both extras, builds a MonthListAdapter and routes its date callback to returnDate. In mode
 * 0 the Date comes back under "selectedDay" with RESULT_OK; any other mode opens
 * TimePeriodSelectActivity for that date instead.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.fastfix.TimePeriodSelectActivity;
import com.ixdevo.shouyintongagent.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class DaySelectActivity extends BaseCompatActivity {

    /**
     * Read from "REQ_MODE" in setupList before the adapter is built. MonthListAdapter uses it too:
     * 0 gives six past months plus a header, and any other value gives three months with no
     * header.
     */
    private int mode = 0; // 0,天；1，时段

    /**
     * Puts no "REQ_MODE" extra, so setupList falls back to 0 and the tapped day is returned
     * directly. The string goes through DateUtil.parseDate and travels as a Calendar, which is
     * Serializable.
     */
    public static void startForResult(Activity from, int reqCode, String date) {
        AppMethodBeat.i(1058);
        Intent i = new Intent(from, DaySelectActivity.class);
        Calendar selectDay = Calendar.getInstance();
        selectDay.setTime(DateUtil.parseDate(date));
        i.putExtra("historySelect", selectDay);
        from.startActivityForResult(i, reqCode);
        AppMethodBeat.o(1058);
    }

    /**
     * Same as startForResult but also stores the mode, so a non-zero value leads on to
     * TimePeriodSelectActivity after the tap.
     */
    public static void startWithMode(Activity from, int reqCode, String date, int mode) {
        AppMethodBeat.i(1061);
        Intent i = new Intent(from, DaySelectActivity.class);
        i.putExtra("REQ_MODE", mode);

        Calendar selectDay = Calendar.getInstance();
        selectDay.setTime(DateUtil.parseDate(date));
        i.putExtra("historySelect", selectDay);
        from.startActivityForResult(i, reqCode);
        AppMethodBeat.o(1061);
    }

    /**
     * Takes a Date directly, so no string parsing happens before the Calendar is packed.
     */
    public static void startWithDate(Activity from, int reqCode, Date date, int mode) {
        AppMethodBeat.i(1063);
        Intent i = new Intent(from, DaySelectActivity.class);
        i.putExtra("REQ_MODE", mode);

        Calendar selectDay = Calendar.getInstance();
        selectDay.setTime(date);
        i.putExtra("historySelect", selectDay);

        from.startActivityForResult(i, reqCode);
        AppMethodBeat.o(1063);
    }

    /**
     * A null fragment returns without launching. Otherwise the launch goes through the fragment,
     * so the fragment receives the result.
     */
    public static void startForResultFromFragment(Fragment from, int reqCode, String date) {
        AppMethodBeat.i(1065);
        if (from == null) {
            AppMethodBeat.o(1065);
            return;
        }
        Intent i = new Intent(from.getContext(), DaySelectActivity.class);
        Calendar selectDay = Calendar.getInstance();
        selectDay.setTime(DateUtil.parseDate(date));
        i.putExtra("historySelect", selectDay);
        from.startActivityForResult(i, reqCode);
        AppMethodBeat.o(1065);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_select;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(1066);
        titleView.setNavigationIcon(R.drawable.icon_navi_back_close);
        // Leaving by the navigation icon reports RESULT_CANCELED with an Intent that carries no
        // extras.
        titleView.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(1043);
                YkAutoTrackHelper.trackViewOnClick(v);
                Intent data = new Intent();

                setResult(Activity.RESULT_CANCELED, data);
                finish();
                AppMethodBeat.o(1043);
            }
        });

        setupList();
        AppMethodBeat.o(1066);
    }

    /**
     * Only mode 0 calls setResult; the other branch starts the time-period screen and then
     * finishes this one in the same way.
     */
    private void returnDate(Date date) {
        AppMethodBeat.i(1072);
        if (mode == 0) {
            Intent data = new Intent();
            data.putExtra("selectedDay", date);
            setResult(RESULT_OK, data);
        } else {
            // 需要进一步选择时段的
            TimePeriodSelectActivity.start(this, 1002, date);
        }
        finish();
        AppMethodBeat.o(1072);
    }

    /**
     * When "historySelect" is absent, selectDay stays null and no month receives a selected day.
     */
    private void setupList() {
        AppMethodBeat.i(1070);
        Calendar selectDay = null;
        if (getIntent().getSerializableExtra("historySelect") != null) {
            selectDay = (Calendar) getIntent().getSerializableExtra("historySelect");
        }
        // Must be read before the adapter is constructed, because MonthListAdapter fixes its month
        // count and header row in its constructor.
        mode = getIntent().getIntExtra("REQ_MODE", 0);
        RecyclerView rvList = findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        MonthListAdapter adapter = new MonthListAdapter(mode, selectDay);
        adapter.setDateListener(date -> returnDate(date));
        rvList.setAdapter(adapter);
        // The adapter orders months oldest first with the current month last, so stacking from the
        // end and scrolling to the last position opens the list on the current month.
        layoutManager.setStackFromEnd(true);
        rvList.scrollToPosition(adapter.getItemCount() - 1);
        AppMethodBeat.o(1070);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(1071);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
        }
        AppMethodBeat.o(1071);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
