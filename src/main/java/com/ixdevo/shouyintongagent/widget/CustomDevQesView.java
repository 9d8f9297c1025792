/*
 * Shows a vertical list of problem descriptions that collapses to its first three entries when
 * longer. setQesList chooses between showing everything and showing a three-item preview with a
 * toggle button and a shadow overlay. The toggle's click handler keeps both the full and the short
 * list and swaps the adapter data between them. The expanded field carries the toggle state
 * between clicks and is reset whenever a new long list is set.
 */
package com.ixdevo.shouyintongagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.fix.ProblemBean;

import java.util.ArrayList;
import java.util.List;

public class CustomDevQesView extends FrameLayout {
    private RecyclerView recyclerView;
    private RelativeLayout shadowLayout;
    private QuickAdapter<ProblemBean> adapter;
    private TextView moreButton;
    /**
     * True while the short three-item preview is showing; the next toggle then reveals the full
     * list.
     */
    private boolean expanded = true;

    public CustomDevQesView(@NonNull Context context) {
        this(context, null);
    }

    public CustomDevQesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDevQesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = createAdapter();
        adapter.bindToRecyclerView(recyclerView);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = mInflater.inflate(R.layout.layout_dev_fix_qes, this);
        shadowLayout = rootView.findViewById(R.id.rl_shadow);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        moreButton = rootView.findViewById(R.id.tv_more);
        setupRecyclerView();
    }

    private QuickAdapter<ProblemBean> createAdapter(){
       return new QuickAdapter<ProblemBean>(getContext(), R.layout.item_dev_qes_show_layout) {
           @Override
           protected void convertItem(ViewHolder helper, ProblemBean item) {
               helper.bindText(R.id.tv_qes_msg, item.getProblem());
           }
       };
    }

    public void setQesList(List<ProblemBean> qesList){
        // Clears the current rows first; qesList must not be null, since its size is read right
        // away.
        adapter.setNewData(null);
        // Lists of up to three items are shown whole, so the toggle and the shadow are hidden.
        if (qesList.size() < 3 || qesList.size() == 3) {
            adapter.setData(qesList);
            moreButton.setVisibility(GONE);
            shadowLayout.setVisibility(GONE);
        } else {
            // Longer lists start with only their first three items. With 5 items the preview holds
            // items 0 to 2, a tap switches to all 5, and another tap returns to the three.
            List<ProblemBean> shortList = new ArrayList<>();
            shortList.add(qesList.get(0));
            shortList.add(qesList.get(1));
            shortList.add(qesList.get(2));
            adapter.setData(shortList);
            expanded = true;
            moreButton.setVisibility(VISIBLE);
            shadowLayout.setVisibility(VISIBLE);
            moreButton.setText("查看更多");
            moreButton.setSelected(true);
            // The listener captures this call's lists, so each setQesList replaces the earlier
            // handler and its data.
            moreButton.setOnClickListener((v) -> toggleList(qesList, shortList, v));
        }

    }

    private void toggleList(List qesList, List shortList, View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        // Expanding hides the shadow and switches the button to its collapse label and unselected
        // state; collapsing restores the preview look.
        if (expanded) {
            expanded = false;
            adapter.setNewData(qesList);
            shadowLayout.setVisibility(GONE);
            moreButton.setText("收起");
            moreButton.setSelected(false);
        } else {
            expanded = true;
            adapter.setNewData(shortList);
            shadowLayout.setVisibility(VISIBLE);
            moreButton.setText("查看更多");
            moreButton.setSelected(true);
        }
    }
}
