/*
 * Lets the user pick a time range on a chosen day and sends the result on as text. start passes
 * the day in as a Calendar extra. initData uses that extra to set the month label and
 * selectedDate, wires the day/night panels, date pager and time selector, and starts on the day
 * panel. Paging to another date refreshes selectedDate through updateMonthLabel. Choosing a range
 * posts that date plus the range over the event bus and closes the screen, while back and close
 * return to DaySelectActivity with the current selectedDate.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.fix.TextHolder;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.databinding.ActivityTimePeriodSelectBinding;
import com.ixdevo.shouyintongagent.utils.DateUtil;
import com.ixdevo.shouyintongagent.video.camera.util.ScreenUtil;
import com.ixdevo.shouyintongagent.widget.TimeCustomTitleView;
import com.ixdevo.shouyintongagent.widget.calender.DaySelectActivity;

import java.util.Calendar;
import java.util.Date;

public class TimePeriodSelectActivity extends BaseCompatActivity {
    private ActivityTimePeriodSelectBinding binding;
    /**
     * Last panel chosen through selectPanel; it starts as day to match the panel selected in
     * initData.
     */
    private int panelCode = PANEL_TYPE_DAY;
    /**
     * Day currently shown; it is set only by updateMonthLabel and read when leaving or when a
     * range is picked.
     */
    private Date selectedDate;

    /**
     * The value 1000 is also the request code that onActivityResult checks, and the number passed
     * to DaySelectActivity.startWithDate.
     */
    private final static int PANEL_TYPE_DAY = 1000;//白天
    private final static int PANEL_TYPE_NIGHT = 1001;//晚上

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_period_select;
    }

    @Override
    protected void setContentLayout() {
        AppMethodBeat.i(756);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        AppMethodBeat.o(756);
    }

    /**
     * Opens this screen for a result under the given request code. The date is wrapped in a
     * Calendar and sent as the "historySelect" extra, which initData reads back. date must not be
     * null, because Calendar.setTime dereferences it.
     */
    public static void start(Activity activity, int code, Date date) {
        AppMethodBeat.i(755);
        Intent intent = new Intent(activity, TimePeriodSelectActivity.class);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        intent.putExtra("historySelect", instance);
        activity.startActivityForResult(intent, code);
        AppMethodBeat.o(755);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(758);
        // The extra must be present, since a null Calendar makes updateMonthLabel throw when it
        // reads the month.
        Calendar selectDay = (Calendar) (getIntent().getSerializableExtra("historySelect") != null ? getIntent().getSerializableExtra("historySelect") : null);
        updateMonthLabel(selectDay);
        binding.llDayPanel.setOnClickListener(view -> onDayPanelClick(view));
        binding.llNightPanel.setOnClickListener(view -> onNightPanelClick(view));
        binding.ctsTimeSelect.setOnTimeSelectedListener(timeRange -> showScreenshotTip(timeRange));
        // Back and close behave the same: they reopen the day picker at the day now shown and
        // close this screen.
        binding.timeToolBar.setToolBarCallback(new TimeCustomTitleView.ToolBarCallback() {
            @Override
            public void onBackClick() {
                AppMethodBeat.i(2610);
                DaySelectActivity.startWithDate(TimePeriodSelectActivity.this, 1000, selectedDate, 1);
                finish();
                AppMethodBeat.o(2610);
            }

            @Override
            public void onCloseClick() {
                AppMethodBeat.i(2611);
                DaySelectActivity.startWithDate(TimePeriodSelectActivity.this, 1000, selectedDate, 1);
                finish();
                AppMethodBeat.o(2611);
            }
        });
        // The pager opens on the position the adapter reports as selected. Each date picked in it
        // goes through updateMonthLabel, so selectedDate follows the pager.
        TimePagerAdapter adapter = new TimePagerAdapter(this, 3, selectDay);
        binding.viewPager.setAdapter(adapter);
        //设置当前
        binding.viewPager.setCurrentItem(adapter.getSelectedPosition());
        //监听选中的日期
        adapter.setListener(new TimePagerAdapter.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                AppMethodBeat.i(659);
                Calendar instance1 = Calendar.getInstance();
                instance1.setTime(date);
                updateMonthLabel(instance1);
                LogUtils.e("date==>" + date.toString());
                AppMethodBeat.o(659);
            }
        });
        //默认选中白天
        binding.llDayPanel.setSelected(true);
        binding.ivIconDay.setSelected(true);
        binding.llNightPanel.setSelected(false);
        binding.ivIconNight.setSelected(false);
        AppMethodBeat.o(758);
    }


    /**
     * Calendar.MONTH counts from 0, so one is added: a March date gives 2 and shows "3月". The same
     * call stores the day as selectedDate.
     */
    private void updateMonthLabel(Calendar calendar) {
        AppMethodBeat.i(761);
        int month = calendar.get(Calendar.MONTH);
        binding.timeToolBar.setMonth(String.format("%s月", month + 1));
        selectedDate = calendar.getTime();
        AppMethodBeat.o(761);
    }

    /**
     * Switches the selector to day and plays the slide from the left even when the day panel was
     * already selected, because selectPanel's early return skips only its own updates.
     */
    private void onDayPanelClick(View view) {
        AppMethodBeat.i(767);
        YkAutoTrackHelper.trackViewOnClick(view);
        selectPanel(view, PANEL_TYPE_DAY);
        binding.ctsTimeSelect.switchToDay();
        slideOutAnimation();
        AppMethodBeat.o(767);
    }

    private void onNightPanelClick(View view) {
        AppMethodBeat.i(766);
        YkAutoTrackHelper.trackViewOnClick(view);
        selectPanel(view, PANEL_TYPE_NIGHT);
        binding.ctsTimeSelect.switchToNight();
        slideInAnimation();
        AppMethodBeat.o(766);
    }

    /**
     * A click on the panel that is already selected changes nothing. Otherwise panelCode is
     * updated, the clicked panel and its icon are selected together, and the other pair is
     * cleared.
     */
    private void selectPanel(View view, int code) {
        AppMethodBeat.i(763);
        if (view.isSelected()) {
            AppMethodBeat.o(763);
            return;
        }
        this.panelCode = code;
        if (view.getId() == R.id.ll_day_panel) {
            binding.llDayPanel.setSelected(true);
            binding.ivIconDay.setSelected(true);
            binding.llNightPanel.setSelected(false);
            binding.ivIconNight.setSelected(false);
        } else {
            if (view.getId() == R.id.ll_night_panel) {
                binding.llDayPanel.setSelected(false);
                binding.ivIconDay.setSelected(false);
                binding.llNightPanel.setSelected(true);
                binding.ivIconNight.setSelected(true);
            }
        }
        AppMethodBeat.o(763);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(764);
        // A cancelled result for request code 1000 also closes this screen.
        if (requestCode == PANEL_TYPE_DAY && resultCode == Activity.RESULT_CANCELED) {
            finish();
        }
        AppMethodBeat.o(764);
    }

    private void showScreenshotTip(String timeRange) {
        AppMethodBeat.i(765);
        // The text is the formatted selectedDate, a space, then the selector's range string. It
        // goes out over the event bus rather than as an activity result.
        String text = DateUtil.formatDate(selectedDate) + " " + timeRange;
        EventBusUtils.post(new TextHolder(text));
        finish();
        AppMethodBeat.o(765);
    }


    /**
     * 从右侧入场
     */
    private void slideInAnimation() {
        AppMethodBeat.i(759);
        AnimationSet as = new AnimationSet(true);
        // Starts one screen width to the right and moves to 0 over 200 ms; fillAfter keeps the
        // view at its end position.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                ScreenUtil.getScreenWidth(this), 0,
                0, 0);
        translateAnimation.setDuration(200);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        as.addAnimation(translateAnimation);
        binding.ctsTimeSelect.startAnimation(as);
        AppMethodBeat.o(759);
    }

    /**
     * 从左侧入场
     */
    private void slideOutAnimation() {
        AppMethodBeat.i(760);
        AnimationSet as = new AnimationSet(true);
        // Same as the slide in, but it starts one screen width to the left and uses a linear
        // interpolator.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                -ScreenUtil.getScreenWidth(this), 0,
                0, 0);
        translateAnimation.setDuration(200);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        as.addAnimation(translateAnimation);
        binding.ctsTimeSelect.startAnimation(as);
        AppMethodBeat.o(760);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
