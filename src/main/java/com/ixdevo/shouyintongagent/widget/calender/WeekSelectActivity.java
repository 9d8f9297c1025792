/*
 * Shows recent weeks in a four-column grid and returns the tapped week's begin text, end text and
 * week-of-month. CalendarUtil.buildCalendarWeeks produces the entries, and WeeksAdapter draws them
 * as cells or headers according to each entry's type. The adapter highlights the week containing
 * the preset Calendar and reports taps to returnWeekRange. A delayed post then scrolls the grid to
 * the highlighted week.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

public class WeekSelectActivity extends BaseCompatActivity {

    /**
     * Uses DateUtil.parseDateTimeNow, unlike the day and month pickers, which use parseDate.
     */
    public static void startForResult(Activity from, int reqCode, String date) {
        AppMethodBeat.i(1082);
        Intent i = new Intent(from, WeekSelectActivity.class);
        Calendar selectDay = Calendar.getInstance();
        selectDay.setTime(DateUtil.parseDateTimeNow(date));
        i.putExtra("historySelect", selectDay);
        from.startActivityForResult(i, reqCode);
        AppMethodBeat.o(1082);
    }

    /**
     * A null fragment returns without launching; otherwise the fragment receives the result.
     */
    public static void startForResultFromFragment(Fragment from, int reqCode, String date) {
        AppMethodBeat.i(1084);
        if (from == null) {
            AppMethodBeat.o(1084);
            return;
        }
        Intent i = new Intent(from.getContext(), WeekSelectActivity.class);
        Calendar selectDay = Calendar.getInstance();
        selectDay.setTime(DateUtil.parseDateTimeNow(date));
        i.putExtra("historySelect", selectDay);
        from.startActivityForResult(i, reqCode);
        AppMethodBeat.o(1084);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weeks_select;
    }

    @Override
    protected void initPresenterAndRefresh() {
        AppMethodBeat.i(1085);
        super.initPresenterAndRefresh();
        AppMethodBeat.o(1085);
    }

    private void returnWeekRange(View root, String bgn, String end, int weekOfMonth) {
        // Packs "bgn", "end" and "weekOfMonth" from the tapped entry and closes with RESULT_OK.
        AppMethodBeat.i(1088);
        Intent data = new Intent();
        data.putExtra("bgn", bgn);
        data.putExtra("end", end);
        data.putExtra("weekOfMonth", weekOfMonth);
        setResult(RESULT_OK, data);
        finish();
        AppMethodBeat.o(1088);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(1086);
        titleView.setNavigationIcon(R.drawable.icon_navi_back_close);

        // Built once from the current time. The same list object feeds both the span lookup and
        // the adapter, so both read the same indexes.
        List<CalendarWeek> weeks = CalendarUtil.buildCalendarWeeks(-6, Calendar.getInstance().getTime());

        Calendar today = Calendar.getInstance();

        // Defaults to today, so without the extra the current week is the one highlighted.
        Calendar selectDay = today;
        if (getIntent().getSerializableExtra("historySelect") != null) {
            selectDay = (Calendar) getIntent().getSerializableExtra("historySelect");
        }

        WeeksAdapter adapter = new WeeksAdapter(this);
        adapter.setSelectedDate(selectDay);

        RecyclerView rvWeeksList = findViewById(R.id.RecyclerView);
        rvWeeksList.setFocusable(false);
        rvWeeksList.setAdapter(adapter);
        rvWeeksList.setNestedScrollingEnabled(false);

        // Each entry's getDisplaySpan sets its width out of 4 spans. For example, an entry with
        // span 4 fills a row, while four entries with span 1 share one row.
        final GridLayoutManager gml = new GridLayoutManager(this, 4);
        gml.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                AppMethodBeat.i(1078);
                int width = weeks.get(i).getDisplaySpan();
                AppMethodBeat.o(1078);
                return width;
            }
        });
        rvWeeksList.setLayoutManager(gml);
        // setWeeks resets selectedPosition to the last index until binding finds the week that
        // contains selectDay.
        adapter.setWeeks(weeks);
        adapter.setListener((root, bgn, end, weekOfMonth) -> returnWeekRange(root, bgn, end, weekOfMonth));

        // The 100 ms delay gives the grid time to bind rows, because selectedPosition is updated
        // only when the matching week is bound. If that row has not been bound yet, the scroll
        // goes to the last entry instead.
        new Handler().postDelayed(() -> scrollToSelected(gml, adapter), 100L);
        AppMethodBeat.o(1086);
    }

    private static void scrollToSelected(GridLayoutManager gml, WeeksAdapter adapter) {
        // Offset 0 aligns the chosen row with the top of the grid.
        AppMethodBeat.i(1087);
        gml.scrollToPositionWithOffset(adapter.selectedPosition, 0);
        AppMethodBeat.o(1087);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
