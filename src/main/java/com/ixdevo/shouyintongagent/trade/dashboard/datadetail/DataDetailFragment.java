/*
 * Shows one paged report table for a day, week or month; queryOption.listType picks salesman,
 * merchant, scan-order or agent rows. The QueryOption from the arguments is the shared query
 * state. The same object goes to the presenter in onCreate and to the adapters. The date-type
 * sheet and the date-picker results write dateType, startTime, endTime and weekOfMonth into it,
 * then call refreshData. refreshData empties the shared row list, asks the presenter for a refresh
 * and the update time, and redraws the header labels. The presenter pushes rows back through
 * setItems/appendItems and switches load-more through setLoadMoreEnabled. The first load waits for
 * the first onResume.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingFragment;
import com.ixdevo.shouyintongagent.bean.DataDetailBean;
import com.ixdevo.shouyintongagent.databinding.FragmentDataDetailBinding;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.scanorder.ScanOrderDataDetailAdapter;
import com.ixdevo.shouyintongagent.utils.DateUtil;
import com.ixdevo.shouyintongagent.widget.calender.CalendarUtil;
import com.ixdevo.shouyintongagent.widget.calender.DaySelectActivity;
import com.ixdevo.shouyintongagent.widget.calender.MonthSelectActivity;
import com.ixdevo.shouyintongagent.widget.calender.WeekSelectActivity;
import com.ixdevo.shouyintongagent.widget.tablerecycler.TableLayoutManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataDetailFragment extends BaseBindingFragment<FragmentDataDetailBinding, DataDetailContract.Presenter> implements DataDetailContract.DataDetailView {

    /**
     * Stores the option as a parcelable argument; onCreate falls back to a default QueryOption if
     * it is absent.
     */
    public static DataDetailFragment newInstance(QueryOption queryOption) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("queryOption", queryOption);
        DataDetailFragment f = new DataDetailFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.fragment_data_detail;
    }

    private TransactionAdapter adapter;
    private QueryOption queryOption;

    /**
     * Parses the yyyy-MM-dd strings held in startTime for the header text.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * One list shared with the adapter by reference; refreshData clears it, appendItems adds to
     * it, and each change is followed by notifyDataSetChanged.
     */
    private final List<DataDetailBean> dataList = new ArrayList<>();

    /**
     * Position of the last ACTION_DOWN, used to pick the scroll axis for the gesture that follows.
     */
    private float touchDownX = 0, touchDownY = 0;

    @Override
    protected void initViews() {
        binding.tvDate.setOnClickListener(this::onDateTypeClick);
        binding.tvType.setOnClickListener(this::onDatePickerClick);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(hostActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.divider_statistics, null));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        // A listType outside 1-4 throws here, so every caller must set it; DataDetailActivity sets
        // 1, 2 or 4.
        if(queryOption.listType == 1) {
            adapter = new SalesmanDataDetailAdapter(requireContext(), queryOption, dataList, this::onSalesmanClick);
        } else if(queryOption.listType == 2) {
            adapter = new MerchantDataDetailAdapter(requireContext(), queryOption, dataList, this::onMerchantClick);
        } else if(queryOption.listType == 3) {
            adapter = new ScanOrderDataDetailAdapter(requireContext(), queryOption, dataList, this::onScanOrderClick);
        } else if(queryOption.listType == 4) {
            adapter = new AgentDataDetailAdapter(requireContext(), queryOption, dataList, this::onAgentClick);
        } else {
            throw new RuntimeException("queryOption.listType 参数错误");
        }

        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::loadMore);

        TableLayoutManager tableLayoutManager = adapter.createLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(tableLayoutManager);
        binding.recyclerView.setOnTouchListener((v, event) -> onTableTouch(tableLayoutManager, v, event));

        // Load-more starts off and stays off until the presenter calls setLoadMoreEnabled(true).
        adapter.disableLoadMore();
    }

    /**
     * On each move it compares the distance from touch-down. For example, from (100,100) to
     * (130,110) the x-delta 30 beats the y-delta 10, so only horizontal scrolling is enabled. A
     * tie favours vertical. It returns false so the RecyclerView still gets every event.
     */
    private boolean onTableTouch(TableLayoutManager tableLayoutManager, View view, MotionEvent motionEvent) {
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = motionEvent.getX();
            touchDownY = motionEvent.getY();
        } else if(motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            float tx = motionEvent.getX();
            float ty = motionEvent.getY();

            float xDelta = Math.abs(this.touchDownX - tx);
            float yDelta = Math.abs(this.touchDownY - ty);
            if(yDelta >= xDelta) {
                tableLayoutManager.setVerticalScrollEnabled(true);
                tableLayoutManager.setHorizontalScrollEnabled(false);
            } else {
                tableLayoutManager.setVerticalScrollEnabled(false);
                tableLayoutManager.setHorizontalScrollEnabled(true);
            }
        }

        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if(arguments != null) {
            queryOption = arguments.getParcelable("queryOption");
        }

        if(queryOption == null) {
            queryOption = new QueryOption();
        }

        // The presenter gets the same QueryOption instance that the date handlers later change in
        // place.
        presenter.query(queryOption);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first resume loads; later resumes keep the rows already shown.
        if(pendingInitialLoad) {
            pendingInitialLoad = false;
            refreshData();
        }
    }

    /**
     * Caps the end at today from DateUtil. For example, a month ending on the 30th, picked on the
     * 12th of that month, ends on the 12th instead.
     */
    private String clampEndDate(String endDate) {
        String today = DateUtil.getDateByOffset(0);
        if(DateUtil.compareDates(endDate, today) > 0) { // 如果结束时间大于今天
            return today; // 则结束时间取今天
        }
        return endDate;
    }

    /**
     * Row taps from every adapter, and the callback of the rebuilt scan-order adapter, track the
     * view and then reload the list.
     */
    private void onRefreshClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        refreshData();
    }

    private void onAgentClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        refreshData();
    }

    private void onScanOrderClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        refreshData();
    }

    private void onMerchantClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        refreshData();
    }

    private void onSalesmanClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        refreshData();
    }

    private void onDatePickerClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        openDatePicker();
    }

    private void onDateTypeClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        showDateTypeDialog();
    }

    /**
     * Year and month come from startTime. If parsing fails, the calendar keeps the current date.
     * The month is shifted to 1-based and is not zero-padded, so March prints as 3.
     */
    private void updateDateText() {
        Calendar calendar = Calendar.getInstance();
        try {
            Date parse = dateFormat.parse(queryOption.startTime);
            calendar.setTime(parse);
        } catch (ParseException ignored) {
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        String dateRangeText = null;
        if(queryOption.dateType == 0) { // 如果是日报
            // Day mode shows the raw startTime followed by DateUtil's label for that day.
            dateRangeText = String.format("%s %s", queryOption.startTime, DateUtil.getDayLabel(queryOption.startTime));
        } else if(queryOption.dateType == 1) { // 如果是周报
            dateRangeText = String.format("%s-%s(第%s周)", year, month, queryOption.weekOfMonth);
        } else {
            dateRangeText = String.format("%s-%s", year, month);
        }

        binding.tvType.setText(dateRangeText);
    }

    /**
     * A dateType outside 0-2 leaves the title unchanged, while updateDateText formats it like a
     * month.
     */
    private void updateReportTitle() {
        if(queryOption.dateType == 0) { // 如果是日报
            binding.tvDate.setText(R.string.daily_report);
        } else if(queryOption.dateType == 1) { // 如果是周报
            binding.tvDate.setText(R.string.weekly_report);
        } else if(queryOption.dateType == 2) { // 如果是月报
            binding.tvDate.setText(R.string.monthly_report);
        }
    }

    /**
     * Maps dateType to the sheet's constants; any value other than 1 or 2 preselects day.
     */
    private void showDateTypeDialog() {
        int selectedType;
        if(queryOption.dateType == 1) { // 周报
            selectedType = DateTypeBottomSheetFragment.TYPE_WEEK;
        } else if(queryOption.dateType == 2) {
            selectedType = DateTypeBottomSheetFragment.TYPE_MONTH;
        } else {
            selectedType = DateTypeBottomSheetFragment.TYPE_DAY;
        }

        DateTypeBottomSheetFragment.newInstance(selectedType, this::onDateTypeSelected)
                .show(getChildFragmentManager(), TAG);
    }

    /**
     * An unknown TYPE leaves dateType unchanged, but the dates below are still reset.
     */
    private void onDateTypeSelected(BottomSheetDialogFragment fragment, int TYPE) {
        if(TYPE == DateTypeBottomSheetFragment.TYPE_DAY) {
            queryOption.dateType = 0;
        } else if(TYPE == DateTypeBottomSheetFragment.TYPE_WEEK) {
            queryOption.dateType = 1;
        } else if(TYPE == DateTypeBottomSheetFragment.TYPE_MONTH) {
            queryOption.dateType = 2;
        }

        fragment.dismiss();

        // The scan-order table is rebuilt with a new adapter, layout manager and touch listener
        // for the new date type. Its row callback goes to onRefreshClick.
        if(queryOption.listType == 3) { // 如果是扫码订单
            adapter = new ScanOrderDataDetailAdapter(requireContext(), queryOption, dataList, this::onRefreshClick);
            TableLayoutManager tableLayoutManager = adapter.createLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(tableLayoutManager);
            binding.recyclerView.setOnTouchListener((v, event) -> onTableTouch(tableLayoutManager, v, event));
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this::loadMore);
        }

        // Choosing a type resets the range to the current period up to today: the week start plus
        // the current week of month, the month start, or just today. endTime is today in every
        // case.
        String today = DateUtil.getDateByOffset(0);
        if(queryOption.dateType == 1) { // 周
            queryOption.startTime = DateUtil.formatDate(CalendarUtil.getWeekStart(DateUtil.parseDate(today)));
            queryOption.weekOfMonth = CalendarUtil.currentWeekOfMonth();
        } else if(queryOption.dateType == 2) { // 月份
            queryOption.startTime = DateUtil.formatDate(CalendarUtil.getMonthStart(DateUtil.parseDate(today)));
        } else { // 当天
            queryOption.startTime = today;
        }
        queryOption.endTime = today;

        refreshData();
    }

    /**
     * Request codes 1001-1003 tell the pickers apart in onActivityResult; each picker opens at
     * startTime.
     */
    private void openDatePicker() {
        if(queryOption.dateType == 1) { // 周
            WeekSelectActivity.startForResultFromFragment(this, 1002, queryOption.startTime);
        } else if(queryOption.dateType == 2) { // 月份
            MonthSelectActivity.startForResultFromFragment(this, 1003, queryOption.startTime);
        } else { // 当天
            DaySelectActivity.startForResultFromFragment(this, 1001, queryOption.startTime);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker, or one with no result data, leaves the query unchanged and triggers
        // no reload.
        if(resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // The week picker returns the start and end strings under "bgn" and "end", plus
        // weekOfMonth, which is 0 if missing.
        if(requestCode == 1002) {
            this.queryOption.dateType = 1;

            String startDate = data.getStringExtra("bgn");
            String endDate = data.getStringExtra("end");
            this.queryOption.weekOfMonth = data.getIntExtra("weekOfMonth", 0);

            // 结束日期不能大于今天
            endDate = clampEndDate(endDate);

            this.queryOption.startTime = startDate;
            this.queryOption.endTime = endDate;
        } else if(requestCode == 1003) {
            this.queryOption.dateType = 2;

            // The month picker returns a Date, and the range becomes the 1st through that month's
            // last day, e.g. a February date in a leap year gives the 1st to the 29th, then the
            // end is capped at today.
            Date date = (Date) data.getSerializableExtra("selectedDay");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            String startDate = DateUtil.formatDate(calendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));

            // 结束日期不能大于今天
            String endDate = DateUtil.formatDate(calendar.getTime());
            endDate = clampEndDate(endDate);

            this.queryOption.startTime = startDate;
            this.queryOption.endTime = endDate;
        } else {
            // Any other request code, including 1001, is handled as the day picker; start and end
            // become the same day.
            this.queryOption.dateType = 0;

            Date date = (Date) data.getSerializableExtra("selectedDay");
            String selectedDate = DateUtil.formatDate(date);

            this.queryOption.startTime = selectedDate;
            this.queryOption.endTime = selectedDate;
        }

        refreshData();
    }

    @Override
    public void refreshData() {
        // Old rows are removed and load-more is turned off before the presenter refreshes, so the
        // first page arriving through setItems fills an empty list.
        dataList.clear();
        adapter.notifyDataSetChanged();

        adapter.disableLoadMore();
        presenter.refresh();

        updateDateText();
        updateReportTitle();

        presenter.loadLastUpdateTime();
    }

    private void loadMore() {
        presenter.loadNextPage();
    }

    /**
     * Writes the given text into the update-time field.
     */
    @Override
    public void showMessage(String request) {
        binding.tvUpdateTimeValue.setText(request);
    }

    @Override
    protected DataDetailContract.Presenter initPresenter() {
        return new DataDetailPresenter(hostActivity, this);
    }

    /**
     * Starts true so that the first onResume triggers the initial refreshData.
     */
    private boolean pendingInitialLoad = true;

    @Override
    public void setItems(List<DataDetailBean> dataList) {
        // Appends rather than replaces; the clear in refreshData is what makes a refresh start
        // from empty.
        appendItems(dataList);
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        if(isEnabled) {
            adapter.enableLoadMore();
        } else {
            adapter.disableLoadMore();
        }
    }

    @Override
    public void appendItems(List<DataDetailBean> dataList) {
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts every row appended since the last refresh, across all loaded pages.
        return dataList.size();
    }

    @Override
    public void endRefresh() {
        adapter.finishLoading();
    }

    @Override
    public void finishLoadMore() {
        adapter.finishLoading();
    }

    @Override
    public void showLoadMoreEnd() {
        // Like endRefresh, finishLoadMore and showLoadMoreError, this stops the loading indicator;
        // it also turns load-more off, so no further pages are requested until it is enabled
        // again.
        adapter.finishLoading();
        adapter.disableLoadMore();
    }

    @Override
    public void showLoadMoreError() {
        adapter.finishLoading();
    }
}
