/*
 * Time-period picker that lays out one mode's half-hour slots in three grids of three columns,
 * each paired with a four-hour label. The view starts in daytime mode, covering 08:00 to 20:00.
 * switchToNight swaps in 20:00 to 08:00, updating the labels, the grid data and the isDaytime flag
 * together. A tap on a grid cell maps the grid to a row and the tapped position to a column, looks
 * the string up in the current mode's table, and hands it to the registered listener.
 */
package com.ixdevo.shouyintongagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.shouyintongagent.R;

import java.util.Arrays;

/**
 * @Description: 时间段选择控件.
 */
public class CustomTimeSelectView extends NestedScrollView {
    private TextView  tvTime08, tvTime12, tvTime16;
    private RecyclerView recyclerView08, recyclerView12, recyclerView16;
    private QuickAdapter<String> adapter08, adapter12, adapter16;
    /**
     * Chooses which table getSlot reads, so it must change together with the adapters' data; both
     * switch methods keep the two in step.
     */
    private boolean isDaytime;
    private OnTimeSelectedListener listener;

    /**
     * Each row holds 8 consecutive half-hour slots, and row i feeds grid i, so a row spans the
     * four hours named by label i.
     */
    private String[][] daytimeSlots = {
            {"08:00-08:30", "08:30-09:00", "09:00-09:30", "09:30-10:00", "10:00-10:30", "10:30-11:00", "11:00-11:30", "11:30-12:00"},
            {"12:00-12:30", "12:30-13:00", "13:00-13:30", "13:30-14:00", "14:00-14:30", "14:30-15:00", "15:00-15:30", "15:30-16:00"},
            {"16:00-16:30", "16:30-17:00", "17:00-17:30", "17:30-18:00", "18:00-18:30", "18:30-19:00", "19:00-19:30", "19:30-20:00"}
    };

    /**
     * Same shape as the daytime table; the night runs past 24:00 into 00:00 to 08:00 on its second
     * and third rows.
     */
    private String[][] nightSlots = {
            {"20:00-20:30", "20:30-21:00", "21:00-21:30", "21:30-22:00", "22:00-22:30", "22:30-23:00", "23:00-23:30", "23:30-24:00"},
            {"00:00-00:30", "00:30-01:00", "01:00-01:30", "01:30-02:00", "02:00-02:30", "02:30-03:00", "03:00-03:30", "03:30-04:00"},
            {"04:00-04:30", "04:30-05:00", "05:00-05:30", "05:30-06:00", "06:00-06:30", "06:30-07:00", "07:00-07:30", "07:30-08:00"}
    };

    private String[] daytimeLabels = {"08:00-12:00", "12:00-16:00", "16:00-20:00"};
    private String[] nightLabels = {"20:00-24:00", "00:00-04:00", "04:00-08:00"};

    public CustomTimeSelectView(Context context) {
        this(context, null);
    }

    public CustomTimeSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTimeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void setupRecyclerViews() {
        // Three columns per grid turn a row's 8 slots into three lines of 3, 3 and 2 cells.
        GridLayoutManager manager08 = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        manager08.setOrientation(GridLayoutManager.VERTICAL);

        GridLayoutManager manager12 = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        manager12.setOrientation(GridLayoutManager.VERTICAL);

        GridLayoutManager manager16 = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        manager16.setOrientation(GridLayoutManager.VERTICAL);

        recyclerView08.setLayoutManager(manager08);
        recyclerView12.setLayoutManager(manager12);
        recyclerView16.setLayoutManager(manager16);

        adapter08 = createAdapter();
        adapter12 = createAdapter();
        adapter16 = createAdapter();

        adapter08.bindToRecyclerView(recyclerView08);
        adapter12.bindToRecyclerView(recyclerView12);
        adapter16.bindToRecyclerView(recyclerView16);

        // Each grid gets its own handler, so the row index is fixed by which adapter fired, and
        // the position within that adapter gives the column.
        adapter08.setOnItemClickListener((adapter, v, pos) -> onFirstRowClick(adapter, v, pos));
        adapter12.setOnItemClickListener((adapter, v, pos) -> onSecondRowClick(adapter, v, pos));
        adapter16.setOnItemClickListener((adapter, v, pos) -> onThirdRowClick(adapter, v, pos));
    }

    /**
     * A listener has to be registered before the first tap, since it is called here without a null
     * check.
     */
    private void onFirstRowClick(BaseQuickAdapter adapter, View v, int pos) {
        listener.onTimeSelected(getSlot(0, pos));
    }

    private void onSecondRowClick(BaseQuickAdapter adapter, View v, int pos) {
        listener.onTimeSelected(getSlot(1, pos));
    }

    private void onThirdRowClick(BaseQuickAdapter adapter, View v, int pos) {
        listener.onTimeSelected(getSlot(2, pos));
    }

    private QuickAdapter<String> createAdapter() {
        return new QuickAdapter<String>(getContext(), R.layout.item_button_time_period) {
            @Override
            protected void convertItem(ViewHolder helper, String item) {
                helper.bindText(R.id.btn_time, item);
            }
        };
    }

    /**
     * Reads the current mode's table. For example, in night mode a tap on position 3 of the second
     * grid gives nightSlots[1][3], "01:30-02:00". Positions run from 0 to 7, matching each row's
     * length.
     */
    private String getSlot(int row, int col) {
        return isDaytime ? daytimeSlots[row][col] : nightSlots[row][col];
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.layout_time_period_select, this);

        recyclerView08 = root.findViewById(R.id.recycler_view_08);
        recyclerView12 = root.findViewById(R.id.recycler_view_12);
        recyclerView16 = root.findViewById(R.id.recycler_view_16);

        tvTime08 = root.findViewById(R.id.tv_time_08);
        tvTime12 = root.findViewById(R.id.tv_time_12);
        tvTime16 = root.findViewById(R.id.tv_time_16);
        // The adapters have to exist before switchToDay fills them, so this order is required.
        // Daytime is the initial mode.
        setupRecyclerViews();
        switchToDay();
    }

    /**
     * Labels and grid data are rewritten from index-matched arrays, so label 0 pairs with the grid
     * showing row 0.
     */
    public void switchToDay() {
        isDaytime = true;
        tvTime08.setText(daytimeLabels[0]);
        tvTime12.setText(daytimeLabels[1]);
        tvTime16.setText(daytimeLabels[2]);
        adapter08.setNewData(Arrays.asList(daytimeSlots[0]));
        adapter12.setNewData(Arrays.asList(daytimeSlots[1]));
        adapter16.setNewData(Arrays.asList(daytimeSlots[2]));
    }

    /**
     * Mirrors switchToDay for the night tables; afterwards, taps report night slots even though
     * the grid positions are unchanged.
     */
    public void switchToNight() {
        isDaytime = false;
        tvTime08.setText(nightLabels[0]);
        tvTime12.setText(nightLabels[1]);
        tvTime16.setText(nightLabels[2]);
        adapter08.setNewData(Arrays.asList(nightSlots[0]));
        adapter12.setNewData(Arrays.asList(nightSlots[1]));
        adapter16.setNewData(Arrays.asList(nightSlots[2]));
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener l) {
        this.listener = l;
    }

    public interface OnTimeSelectedListener {
        /**
         * Receives the slot string exactly as displayed, in the form start-end with 24-hour times.
         */
        void onTimeSelected(String timeSlot);
    }
}
