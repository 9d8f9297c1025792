/*
 * Drives a data dashboard whose content is an H5 page loaded in a WebView, with native controls
 * around it for the date mode, date range and filter. Day, week and month tabs, the date picker
 * results, the filter sheet and pull-to-refresh all update the shared queryOption and then call
 * loadData, which refreshes the date label, requests the last-update time and rebuilds the page
 * URL. queryOption and queryParams are the same objects handed to DataDashboardCallbackImpl, so
 * the page's JavaScript callback sees the current query. Loading starts when the fragment becomes
 * visible, using the range set to today in initViews.
 */
package com.ixdevo.shouyintongagent.trade.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseFragment;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.LastUpdateTimeBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.databinding.FragmentDashboardBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.QueryOption;
import com.ixdevo.shouyintongagent.utils.DateUtil;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.web.WebActivity;
import com.ixdevo.shouyintongagent.web.javascript.DataDashboardCallbackImpl;
import com.ixdevo.shouyintongagent.web.javascript.JavaScriptImpl;
import com.ixdevo.shouyintongagent.web.javascript.JsView;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.widget.calender.DaySelectActivity;
import com.ixdevo.shouyintongagent.widget.calender.MonthSelectActivity;
import com.ixdevo.shouyintongagent.widget.calender.WeekSelectActivity;
import com.ixdevo.shouyintongagent.widget.calender.CalendarUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class DashboardFragment extends BaseFragment implements JsView {

	private FragmentDashboardBinding binding;

	/**
	 * Bridges the WebView's JavaScript to this fragment; its dashboard callback is attached in
	 * initViews.
	 */
	private final JavaScriptImpl javaScriptImpl = new JavaScriptImpl(this, null);
	/**
	 * Used only by updateDateLabel, so start times are expected as yyyy-MM-dd.
	 */
	private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * 查询条件
	 */
	private final Map<String, Object> queryParamsPlaceholderUnused = null;
	/**
	 * Holds dateType (0 day, 1 week, 2 month), the date range, weekOfMonth and the listType,
	 * agentLevel and sortField set by the filter.
	 */
	private final QueryOption queryOption = new QueryOption();
	/**
	 * H5 页面的查询参数，同时交给 JS 回调使用
	 */
	private final Map<String, Object> queryParams = new ArrayMap<>();
	/**
	 * Starts as TYPE_ALL, so choosing the default option first reloads nothing.
	 */
	private int filterType = FilterBottomSheetFragment.TYPE_ALL;
	/**
	 * Written by updateDateLabel and reused by the last-update callback, which appends the update
	 * time to it.
	 */
	private String dateLabel;

	/**
	 * The arguments bundle is empty; all state is set up in initViews.
	 */
	public static DashboardFragment newInstance() {
		AppMethodBeat.i(2006);
		Bundle args = new Bundle();

		DashboardFragment fragment = new DashboardFragment();
		fragment.setArguments(args);
		AppMethodBeat.o(2006);
		return fragment;
	}

	/**
	 * 重新申请网络数据
	 */
	private void reloadData() {
		// Re-queries the current range unchanged; wired to pull-to-refresh.
		AppMethodBeat.i(2040);
		loadData(queryOption.startTime, queryOption.endTime);
		AppMethodBeat.o(2040);
	}

	/**
	 * 切换日期类型
	 */
	private void selectDateType(CheckedTextView viewSelected, int dateType) {
		// Tapping the tab already active does nothing; otherwise the tabs are re-checked and the
		// range becomes the current period up to today.
		AppMethodBeat.i(2016);
		if (dateType == queryOption.dateType) {
			AppMethodBeat.o(2016);
			return;
		}
		queryOption.dateType = dateType;
		binding.dayTab.setChecked(viewSelected == binding.dayTab);
		binding.weekTab.setChecked(viewSelected == binding.weekTab);
		binding.monthTab.setChecked(viewSelected == binding.monthTab);
		String today = getToday();
		String startDate = today, endDate = today;
		// Day mode keeps start and end at today; there is no case 0.
		switch (queryOption.dateType) {
			case 2: {
				// Month mode runs from the 1st to today, for example the 1st through the 17th when
				// today is the 17th.
				Date monthStart = CalendarUtil.getMonthStart(DateUtil.parseDate(today));
				startDate = DateUtil.formatDate(monthStart);
				break;
			}
			case 1: {
				// Week mode runs from the week's first day to today, and weekOfMonth is refreshed
				// for the week label.
				Date weekStart = CalendarUtil.getWeekStart(DateUtil.parseDate(today));
				startDate = DateUtil.formatDate(weekStart);
				queryOption.weekOfMonth = CalendarUtil.currentWeekOfMonth();
				break;
			}
		}
		loadData(startDate, endDate);
		AppMethodBeat.o(2016);
	}

	/**
	 * 筛选
	 */
	private void onFilterSelected(BottomSheetDialogFragment dialog, int filterType, String filterLabel) {
		// The dialog is dismissed before any check, so every choice closes it.
		AppMethodBeat.i(2039);
		dialog.dismiss();
		// TYPE_NONE, or picking the filter already in use, only closes the dialog.
		if (this.filterType == filterType || filterType == FilterBottomSheetFragment.TYPE_NONE) {
			AppMethodBeat.o(2039);
			return;
		}
		// All and this-level both use listType 1 and sortField 14 and differ only in agentLevel;
		// scan order switches to listType 3, which picks the scan report page.
		if (filterType == FilterBottomSheetFragment.TYPE_ALL) {
			queryOption.listType = 1;
			queryOption.agentLevel = 1;
			queryOption.sortField = 14;
		} else if (filterType == FilterBottomSheetFragment.TYPE_SCAN_ORDER) {
			queryOption.listType = 3;
			queryOption.agentLevel = 1;
			queryOption.sortField = 1;
		} else if (filterType == FilterBottomSheetFragment.TYPE_THIS_LEVEL) {
			queryOption.listType = 1;
			queryOption.agentLevel = 2;
			queryOption.sortField = 14;
		}
		// Label and filterType are updated even for a type none of the branches matches, in which
		// case the query fields keep their previous values.
		binding.filterText.setText(filterLabel);
		this.filterType = filterType;
		loadData(queryOption.startTime, queryOption.endTime);
		AppMethodBeat.o(2039);
	}

	/**
	 * An empty start or end, such as before initViews has set them, skips the load entirely.
	 */
	private void loadData(String startTime, String endTime) {
		AppMethodBeat.i(2019);
		if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
			AppMethodBeat.o(2019);
			return;
		}
		queryOption.startTime = startTime;
		queryOption.endTime = endTime;
		// The label must be built before loadLastUpdateTime, whose success callback reads
		// dateLabel.
		updateDateLabel();
		loadLastUpdateTime();
		loadWebPage();
		AppMethodBeat.o(2019);
	}

	private void onDateRangeClick(View view) {
		AppMethodBeat.i(2041);
		YkAutoTrackHelper.trackViewOnClick(view);
		openDatePicker();
		AppMethodBeat.o(2041);
	}

	/**
	 * Only a date later than today is replaced: a month ending on the 31st, picked while today is
	 * the 17th, gives the 17th.
	 */
	private String clampEndDate(String endTime) {
		AppMethodBeat.i(2029);
		// 结束日期不能超过当前日期
		String todayDate = getToday();
		String endDate = DateUtil.compareDates(endTime, todayDate) > 0 ? todayDate : endTime;
		AppMethodBeat.o(2029);
		return endDate;
	}

	/**
	 * The tab handlers pass 2 for month, 1 for week and 0 for day, the codes openDatePicker and
	 * updateDateLabel switch on.
	 */
	private void onMonthClick(View view) {
		AppMethodBeat.i(2042);
		YkAutoTrackHelper.trackViewOnClick(view);
		selectDateType(binding.monthTab, 2);
		AppMethodBeat.o(2042);
	}

	private void onWeekClick(View view) {
		AppMethodBeat.i(2043);
		YkAutoTrackHelper.trackViewOnClick(view);
		selectDateType(binding.weekTab, 1);
		AppMethodBeat.o(2043);
	}

	private void onDayClick(View view) {
		AppMethodBeat.i(2045);
		YkAutoTrackHelper.trackViewOnClick(view);
		selectDateType(binding.dayTab, 0);
		AppMethodBeat.o(2045);
	}

	private void onReportClick(View view) {
		AppMethodBeat.i(2046);
		YkAutoTrackHelper.trackViewOnClick(view);
		WebActivity.start(hostActivity, H5Urls.promoteRankUrl);
		AppMethodBeat.o(2046);
	}

	private void onFilterClick(View view) {
		AppMethodBeat.i(2048);
		YkAutoTrackHelper.trackViewOnClick(view);
		showFilterDialog();
		AppMethodBeat.o(2048);
	}

	/**
	 * Offset 0 from today, formatted by DateUtil.
	 */
	private String getToday() {
		AppMethodBeat.i(2033);
		String todayDate = DateUtil.getDateByOffset(0);
		AppMethodBeat.o(2033);
		return todayDate;
	}

	/**
	 * 打开时间选择组件
	 */
	private void openDatePicker() {
		// The picker opens at the current start date, and its request code (1001 day, 1002 week,
		// 1003 month) selects the branch in onActivityResult.
		AppMethodBeat.i(2017);
		switch (queryOption.dateType) {
			case 2: {
				MonthSelectActivity.startForResultFromFragment(this,
						1003, queryOption.startTime);
				break;
			}
			case 1: {
				WeekSelectActivity.startForResultFromFragment(this,
						1002, queryOption.startTime);
				break;
			}
			// Any dateType other than 1 or 2 falls back to the day picker.
			case 0:
			default: {
				DaySelectActivity.startForResultFromFragment(this,
						1001, queryOption.startTime);
			}
		}
		AppMethodBeat.o(2017);
	}

	/**
	 * 加载 H5 页面
	 */
	private void loadWebPage() {
		AppMethodBeat.i(2023);
		// 设置查询参数
		queryParams.clear();
		queryParams.put("dateType", queryOption.dateType);
		queryParams.put("startTime", queryOption.startTime);
		queryParams.put("endTime", queryOption.endTime);
		queryParams.put("jjbSessionId", UserInfoCache.getInstance().getSessionId());
		queryParams.put("loginAgentId", UserInfoCache.getInstance().getAgentId());
		// A platform agent sends isBd 0, anyone else 1.
		queryParams.put("isBd", UserInfoCache.getInstance().isPlatformAgent() ? 0 : 1);
		queryParams.put("agentLevel", queryOption.agentLevel);
		// H5 页面的查询参数拼接到 url 中
		StringBuilder pageUrl = new StringBuilder(queryOption.listType == 3
				? H5Urls.scanReportUrl
				: H5Urls.promoteReportUrl);
		pageUrl.append("?");
		// Parameters follow the map's iteration order, not the order of the put calls, and values
		// are appended as their string form.
		for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
			pageUrl.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
		}
		// queryParams always has entries here, so there is always a trailing ampersand to remove.
		pageUrl.deleteCharAt(pageUrl.length() - 1);
		// 开始加载页面
		binding.webView.loadWebByUrl(pageUrl.toString(), javaScriptImpl);
		AppMethodBeat.o(2023);
	}

	/**
	 * 获取最后更新时间
	 */
	@SuppressLint("CheckResult")
	private void loadLastUpdateTime() {
		AppMethodBeat.i(2025);
		// The last argument is 1 only for the scan-order list, null otherwise, mirroring the page
		// choice in loadWebPage.
		CombinePayRepository.getInstance().getPayService().queryLastUpdateTime(1, null, queryOption.agentLevel,
				queryOption.listType == 3 ? 1 : null)
				.compose(RxSchedulers.ioToMain())
				.subscribe(new ResultSubscriber<DataBean<LastUpdateTimeBean>>(DashboardFragment.this, false) {

					@Override
					public void onSuccess(DataBean<LastUpdateTimeBean> dataBean) {
						AppMethodBeat.i(1664);
						LastUpdateTimeBean lastUpdateTimeBean = dataBean.getData();
						// With no data the label set by updateDateLabel stays as it is.
						if (lastUpdateTimeBean != null) {
							binding.dateText.setText(getString(R.string.close_update_time, dateLabel, lastUpdateTimeBean.getLastUpdateTime()));
						}
						AppMethodBeat.o(1664);
					}
				});
		AppMethodBeat.o(2025);
	}

	private void updateDateLabel() {
		// Builds dateLabel from the start date and dateType and shows it; loadLastUpdateTime may
		// later extend it.
		AppMethodBeat.i(2027);
		// 切换交易日期前缀
		Calendar calendar = Calendar.getInstance();
		try {
			Date startDate = dateFormat.parse(queryOption.startTime);
			calendar.setTime(startDate);
		} catch (ParseException ignore) {
			// 解析失败时沿用当前日期
		}
		int year = calendar.get(Calendar.YEAR);
		// Calendar months are 0-based, so 1 is added; the label is not zero-padded, giving 3 for
		// March.
		int month = calendar.get(Calendar.MONTH) + 1;

		// Day mode shows the start date followed by DateUtil's label for that day.
		if (queryOption.dateType == 0) {
			// 日
			dateLabel = String.format("%s %s",
					queryOption.startTime,
					DateUtil.getDayLabel(queryOption.startTime));
		} else if (queryOption.dateType == 1) {
			// 周
			dateLabel = String.format("%s-%s(第%s周)",
					year, month, queryOption.weekOfMonth);
		} else {
			// 月
			dateLabel = String.format("%s-%s",
					year, month);
		}
		binding.dateText.setText(dateLabel);
		AppMethodBeat.o(2027);
	}

	private void showFilterDialog() {
		// The current filterType is passed in so the sheet knows the active choice; its callback
		// routes to onFilterSelected.
		AppMethodBeat.i(2030);
		FilterBottomSheetFragment fragment = FilterBottomSheetFragment.newInstance(filterType,
				(dialog, filterType, label) -> onFilterSelected(dialog, filterType, label)
		);
		fragment.show(getChildFragmentManager(), "DashboardFragment");
		AppMethodBeat.o(2030);
	}

	@Override
	protected void initViews() {
		// Wires clicks and refresh, and configures the WebView; no load starts here.
		AppMethodBeat.i(2010);
		binding = DataBindingUtil.bind(contentView);
		binding.filterText.setOnClickListener(this::onFilterClick);
		// Platform agents see the all-list label, others the plain list label.
		binding.filterText.setText(UserInfoCache.getInstance().isPlatformAgent()
				? R.string.trade_data_report_list_all
				: R.string.trade_data_report_list);

		binding.reportEntry.setOnClickListener(this::onReportClick);
		binding.dayTab.setOnClickListener(this::onDayClick);
		binding.weekTab.setOnClickListener(this::onWeekClick);
		binding.monthTab.setOnClickListener(this::onMonthClick);
		binding.dateText.setOnClickListener(this::onDateRangeClick);

		binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
		binding.refreshLayout.setOnRefreshListener(this::reloadData);

		binding.webView.initSettings();
		binding.webView.setJsListener(this);
		binding.webView.setSwipeRefreshLayout(binding.refreshLayout);

		// Gets the same queryParams and queryOption instances that loadWebPage and the filter
		// update later.
		javaScriptImpl.setDataDashboardCallback(
				new DataDashboardCallbackImpl(hostActivity, queryParams, queryOption)
		);

		// 默认查询当天数据
		queryOption.weekOfMonth = CalendarUtil.currentWeekOfMonth();
		// Default range is today to today, which setUserVisibleHint loads once the fragment is
		// visible.
		queryOption.startTime = queryOption.endTime = getToday();
		AppMethodBeat.o(2010);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_dashboard;
	}

	@Override
	public void setProgress(int progress) {

	}

	@Override
	public void attachWebView(WebView webView) {
		// Clears any progress and loading indicator once the page's WebView is attached.
		AppMethodBeat.i(2037);
		hideProgress();
		dismissLoading();
		AppMethodBeat.o(2037);
	}

	@Override
	public void setTitleBarVisible(boolean visible) {

	}

	@Override
	public boolean confirmAction(String callback, String message, int code) {
		// Returning false leaves the confirm request unhandled here.
		return false;
	}

	@Override
	public void setTitle(String title) {

	}

	@Override
	public void setTopRightButton(String js) {

	}

	@Override
	public void showProgress() {
		// Clears indicators instead of showing one, matching attachWebView, so no native spinner
		// covers the page.
		AppMethodBeat.i(2035);
		hideProgress();
		dismissLoading();
		AppMethodBeat.o(2035);
	}

	@Override
	public void hidePageProgress() {

	}

	@Override
	public void goBack() {

	}

	@Override
	public void initImmersionBar() {
		AppMethodBeat.i(2014);
		// Transparent status bar with dark icons; keyboardEnable lets the layout adjust for the
		// soft keyboard.
		ImmersionBar.with(this)
				.keyboardEnable(true).statusBarDarkFont(true)
				.statusBarColor(android.R.color.transparent).init();
		AppMethodBeat.o(2014);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppMethodBeat.i(2015);
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled picker or a missing result intent leaves the current query untouched.
		if (resultCode != Activity.RESULT_OK || data == null) {
			AppMethodBeat.o(2015);
			return;
		}

		switch (requestCode) {
			// Any request code other than 1002 or 1003 is handled as a single-day pick, with start
			// and end both set to that day.
			case 1001:
			default: {
				queryOption.dateType = 0;
				Date pickedDate = (Date) data.getSerializableExtra("selectedDay");
				String dayDate = DateUtil.formatDate(pickedDate);
				loadData(dayDate, dayDate);
				break;
			}
			case 1002: {
				queryOption.dateType = 1;
				// The week picker returns its start and end as strings plus the week number; the
				// end is clamped to today.
				String weekStartDate = data.getStringExtra("bgn");
				String weekEndDate = data.getStringExtra("end");
				queryOption.weekOfMonth = data.getIntExtra("weekOfMonth", 0);
				loadData(weekStartDate, clampEndDate(weekEndDate));
				break;
			}
			case 1003: {
				queryOption.dateType = 2;
				Date pickedMonth = (Date) data.getSerializableExtra("selectedDay");
				Calendar monthCalendar = Calendar.getInstance();
				monthCalendar.setTime(pickedMonth);
				// The month range runs from the 1st to the month's real last day, for example the
				// 29th of February in a leap year, then clamped to today.
				monthCalendar.set(Calendar.DATE, 1);
				String monthStart = DateUtil.formatDate(monthCalendar.getTime());
				monthCalendar.set(Calendar.DATE, monthCalendar.getActualMaximum(Calendar.DATE));
				String monthEnd = DateUtil.formatDate(monthCalendar.getTime());
				loadData(monthStart, clampEndDate(monthEnd));
				break;
			}
		}
		AppMethodBeat.o(2015);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		AppMethodBeat.i(2013);
		super.setUserVisibleHint(isVisibleToUser);
		// Reloads every time the fragment becomes visible; a call before initViews has set the
		// range stops at the empty-date check in loadData.
		if (isVisibleToUser) {
			loadData(queryOption.startTime, queryOption.endTime);
		}
		AppMethodBeat.o(2013);
	}
}
