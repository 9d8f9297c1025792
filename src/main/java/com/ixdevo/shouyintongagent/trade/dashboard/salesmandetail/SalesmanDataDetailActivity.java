/*
 * Shows a sales report for one salesman or sub-agent in a web view and lets the user pick a day,
 * week or month range. A QueryOption from the launching intent holds the shared state. The type
 * sheet and the date pickers write its dateType, range and week number, and every change goes
 * through refreshData. refreshData redraws the labels, asks the presenter for the last update time
 * and reloads the web page. The presenter reads the same QueryOption and agent flag back through
 * the view methods, and picker results come back through onActivityResult, keyed by request codes
 * 1001 to 1003.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.salesmandetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.databinding.ActivitySalesmanDataDetailBinding;
import com.ixdevo.shouyintongagent.managesaleman.detail.SaleManDetailActivity;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.DateTypeBottomSheetFragment;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.QueryOption;
import com.ixdevo.shouyintongagent.utils.DateUtil;
import com.ixdevo.shouyintongagent.web.javascript.DataDashboardCallbackImpl;
import com.ixdevo.shouyintongagent.web.javascript.JavaScriptImpl;
import com.ixdevo.shouyintongagent.widget.calender.CalendarUtil;
import com.ixdevo.shouyintongagent.widget.calender.DaySelectActivity;
import com.ixdevo.shouyintongagent.widget.calender.MonthSelectActivity;
import com.ixdevo.shouyintongagent.widget.calender.WeekSelectActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SalesmanDataDetailActivity extends BaseBindingActivity<ActivitySalesmanDataDetailBinding,
        SalesmanDataContract.SalesmanDataPresenter>
        implements SalesmanDataContract.SalesmanDataView {
    private String salesmanId;
    /**
     * Mutable state shared with the presenter via getQueryOption and changed in place; it must be
     * non-null, because initData reads its times straight away.
     */
    private QueryOption queryOption;
    /**
     * Parses startTime in updateDateText to get the year and month for the week and month labels.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private boolean isAgent;
    /**
     * Passed to the web view on each load; its dashboard callback is attached in initData before
     * the first page loads.
     */
    private final JavaScriptImpl jsBridge = new JavaScriptImpl(this, null);

    /**
     * The extra keys here must match those read in initData, and queryOption must be non-null for
     * the screen to load.
     */
    public static void start(Context context, String id, String name, QueryOption queryOption, boolean isAgent) {
        Intent intent = new Intent(context, SalesmanDataDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("queryOption", queryOption);
        intent.putExtra("is_agent", isAgent);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        salesmanId = intent.getStringExtra("id");
        queryOption = intent.getParcelableExtra("queryOption");
        // Set before refreshData so the first page loaded already has the callback.
        jsBridge.setDataDashboardCallback(new DataDashboardCallbackImpl(this));
        isAgent = intent.getBooleanExtra("is_agent", false);
        setTitle(intent.getStringExtra("name"));
        binding.tvType.setOnClickListener(this::onDateTypeClick);
        binding.tvDate.setOnClickListener(this::onDateSelectClick);
        // Agents get no right-hand title action: the text is cleared and no listener is set. For
        // salesmen, the right action opens that salesman's detail page.
        if (isAgent) {
            titleView.setRightText("");
        } else {
            titleView.setOnRightClickListener(this::openSalesmanDetail);
        }
        binding.webView.initSettings();
        refreshData(queryOption.startTime, queryOption.endTime);
    }

    /**
     * Single entry point for every range change. It stores the range first, then redraws both
     * labels from dateType, then fires the update-time request and the report load, both of which
     * read queryOption.
     */
    public void refreshData(String startTime, String endTime) {
        queryOption.startTime = startTime;
        queryOption.endTime = endTime;

        updateTypeLabel();
        updateDateText();
        presenter.loadLastUpdateTime(salesmanId);
        loadReport();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesman_data_detail;
    }

    @Override
    public void showScreenshotTip(String date) {
        binding.tvUpdateTimeValue.setText(date);
    }

    public SalesmanDataContract.SalesmanDataPresenter createSalesmanPresenter() {
        return new SalesmanDataPresenterImpl(this, this);
    }

    @Override
    public Boolean isAgent() {
        return isAgent;
    }

    @Override
    public QueryOption getQueryOption() {
        return queryOption;
    }

    /**
     * Builds the H5 query string from the current option and the session; for example, a week
     * range sends dateType=1 with its start and end. The id is sent as targetAgentId for agents
     * and as bdId for salesmen.
     */
    public void loadReport() {
        String url = "?"
                + "dateType=" + queryOption.dateType
                + "&startTime=" + queryOption.startTime
                + "&endTime=" + queryOption.endTime
                + "&jjbSessionId=" + UserInfoCache.getInstance().getSessionId()
                + "&loginAgentId=" + UserInfoCache.getInstance().getAgentId();
        if (isAgent) {
            url += ("&targetAgentId=" + salesmanId);
        } else {
            url += ("&bdId=" + salesmanId);
        }
        url += ("&agentLevel=" + queryOption.agentLevel);

        binding.webView.loadWebByUrl(H5Urls.promoteReportUrl + url, jsBridge);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data keeps the current range.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Codes match openDateSelector; the default case handles the day picker (1001) and any
        // other code, setting a one-day range.
        switch (requestCode) {
            default: {
                queryOption.dateType = 0;
                Date selectedDay = (Date) data.getSerializableExtra("selectedDay");
                String date = DateUtil.formatDate(selectedDay);
                refreshData(date, date);
                break;
            }
            // The week picker returns its own bounds; the end is clamped so that the current week
            // stops at today.
            case 1002: {
                queryOption.dateType = 1;
                String bgn = data.getStringExtra("bgn");
                String end = data.getStringExtra("end");
                // Kept for the week label; it falls back to 0 if the picker omits it.
                queryOption.weekOfMonth = data.getIntExtra("weekOfMonth", 0);
                refreshData(bgn, clampToToday(end));
                break;
            }
            // Month picker: the range spans day 1 to the month's last day, for example 1 to 28 in
            // a 28-day month, with the end clamped as noted below.
            case 1003: {
                queryOption.dateType = 2;
                Date selectedDay = (Date) data.getSerializableExtra("selectedDay");
                Calendar cal = Calendar.getInstance();
                cal.setTime(selectedDay);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                String beginDate = DateUtil.formatDate(cal.getTime());
                cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                // 当月的话只能选到今天
                String endDate = clampToToday(DateUtil.formatDate(cal.getTime()));
                refreshData(beginDate, endDate);
                break;
            }
        }
    }

    @Override
    public SalesmanDataContract.SalesmanDataPresenter createPresenter() {
        return this.createSalesmanPresenter();
    }

    private void openSalesmanDetail(View view) {
        SaleManDetailActivity.start(this, salesmanId);
    }

    /**
     * Maps the sheet's constant to dateType 0, 1 or 2; an unknown type leaves dateType unchanged.
     * The new range then runs from the start of the current day, week or month up to today.
     */
    private void onDateTypeSelected(BottomSheetDialogFragment dialog, int type) {
        if (DateTypeBottomSheetFragment.TYPE_DAY == type) {
            queryOption.dateType = 0;
        } else if (DateTypeBottomSheetFragment.TYPE_WEEK == type) {
            queryOption.dateType = 1;
        } else if (DateTypeBottomSheetFragment.TYPE_MONTH == type) {
            queryOption.dateType = 2;
        }
        dialog.dismiss();
        String today = DateUtil.getDateByOffset(0);
        switch (queryOption.dateType) {
            default:
                queryOption.startTime = today;
                break;
            case 1:
                queryOption.startTime = DateUtil.formatDate(CalendarUtil.getWeekStart(DateUtil.parseDate(today)));
                // The week label needs a week number, which otherwise only the week picker
                // supplies.
                queryOption.weekOfMonth = CalendarUtil.currentWeekOfMonth();
                break;
            case 2:
                queryOption.startTime = DateUtil.formatDate(CalendarUtil.getMonthStart(DateUtil.parseDate(today)));
                break;
        }

        queryOption.endTime = today; // 结束时间始终为当日
        refreshData(queryOption.startTime, queryOption.endTime);
    }

    private void onDateTypeClick(View clicked) {
        YkAutoTrackHelper.trackViewOnClick(clicked);
        showDateTypeSheet();
    }

    private void onDateSelectClick(View clicked) {
        YkAutoTrackHelper.trackViewOnClick(clicked);
        openDateSelector();
    }

    /**
     * Returns today when compareDates reports the date as after today; otherwise it returns the
     * date itself.
     */
    private String clampToToday(String date) {
        String today = DateUtil.getDateByOffset(0); // today
        return DateUtil.compareDates(date, today) > 0 ? today : date;
    }

    /**
     * A dateType other than 0, 1 or 2 leaves the previous label in place.
     */
    private void updateTypeLabel() {
        if (queryOption.dateType == 0) {
            binding.tvType.setText(R.string.daily_report);
        } else if (queryOption.dateType == 1) {
            binding.tvType.setText(R.string.weekly_report);
        } else if (queryOption.dateType == 2) {
            binding.tvType.setText(R.string.monthly_report);
        }
    }

    /**
     * If startTime fails to parse, the calendar stays at the current moment, so the labels show
     * the current year and month.
     */
    private void updateDateText() {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(queryOption.startTime));
        } catch (ParseException ignore) {
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a March start gives 2 and is shown as 3.
        int month = calendar.get(Calendar.MONTH) + 1;

        String dateStr;
        if (queryOption.dateType == 0) {
            dateStr = String.format("%s %s", queryOption.startTime, DateUtil.getDayLabel(queryOption.startTime));
        } else if (queryOption.dateType == 1) {
            // weekOfMonth is set by the week picker result and when the type sheet switches to
            // week.
            dateStr = String.format("%s-%s(第%s周)", year, month, queryOption.weekOfMonth);
        } else {
            // Any dateType other than 0 and 1 is shown as year-month.
            dateStr = String.format("%s-%s", year, month);
        }

        binding.tvDate.setText(dateStr);
    }

    /**
     * Preselects the sheet's current choice from dateType; any value other than 1 or 2 maps to
     * day.
     */
    private void showDateTypeSheet() {
        int type = DateTypeBottomSheetFragment.TYPE_DAY;
        if (queryOption.dateType == 1) {
            type = DateTypeBottomSheetFragment.TYPE_WEEK;
        } else if (queryOption.dateType == 2) {
            type = DateTypeBottomSheetFragment.TYPE_MONTH;
        }
        DateTypeBottomSheetFragment.newInstance(type, this::onDateTypeSelected)
                .show(getSupportFragmentManager(), TAG);
    }

    /**
     * Each picker opens at the current startTime, and its request code selects the branch taken in
     * onActivityResult.
     */
    private void openDateSelector() {
        switch (queryOption.dateType) {
            case 1:
                WeekSelectActivity.startForResult(this, 1002, queryOption.startTime);
                break;
            case 2:
                MonthSelectActivity.startForResult(this, 1003, queryOption.startTime);
                break;
            default:
                DaySelectActivity.startForResult(this, 1001, queryOption.startTime);
                break;
        }
    }
}
