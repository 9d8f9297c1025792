/*
 * Builds a row of equal-width text tabs inside an inflated horizontal layout and highlights one
 * tab at a time. setTabs must run first: it creates the tab views, tags each with its position and
 * registers this view as their click handler. A click restyles the row through updateTabStyles and
 * is then handed to the registered TabClickListener. setCurrItem applies the same highlight by
 * position without notifying anyone. The highlighted tab gets orange text and a background that
 * depends on its place (left-corner drawable first, right-corner drawable last, plain white in
 * between), and every other tab is transparent with white text.
 */
package com.ixdevo.shouyintongagent.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.business.R;

import java.util.ArrayList;

public class CommonTabInTopbar extends FrameLayout implements View.OnClickListener {
    //region 常量
    //接口
    public interface TabClickListener {
        /**
         * Receives the clicked tab view; its tag holds the zero-based position assigned in
         * setTabs.
         */
        void onTabSelected(View view);
    }
    //endregion

    //region 所需变量
    private TabClickListener listener;
    /**
     * Kept so that setTabs can create tab views after construction.
     */
    private Context context;
    /**
     * Container from the inflated layout that holds the tabs; setTabs clears and refills it.
     */
    private LinearLayout rootLayout;
    /**
     * Null until setTabs runs; each call replaces it with a new list in tab order, so a tab's
     * index in the list equals its tag.
     */
    private ArrayList<TextView> tabViews;
    //endregion

    //region 默认生成函数
    public CommonTabInTopbar(@NonNull Context context) {
        this(context, null);
    }

    public CommonTabInTopbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabInTopbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(45019);

        // Inflation must come before findViewById, since layoutRoot exists only in the inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.common_tab_in_topbar, this); //加载布局
        rootLayout = (LinearLayout) findViewById(R.id.layoutRoot);
        this.context = context;
        AppMethodBeat.o(45019);
    }
    //endregion

    //region 业务函数

    /**
     * 设置item样式
     */
    private void updateTabStyles(TextView clickedTab, ArrayList<TextView> childs) {
        AppMethodBeat.i(45033);
        //设置item点击状态样式
        if (null != childs && childs.size() > 0) {
            // Position of the last tab; with a single tab it is 0, so the first-tab branch wins
            // and that tab gets the left-corner drawable.
            int last = childs.size() - 1;
            int i = 0;
            for (TextView item : childs) {
                // A tab counts as clicked when its tag matches the clicked view's tag; with tabs
                // A, B, C and B clicked, B (i = 1, not last) turns white with orange text while A
                // and C become transparent with white text.
                if (clickedTab.getTag() == item.getTag()) {
                    //item被点击
                    if (i == 0) {
                        item.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab_in_topbar_corner_left));
                    } else if (i != last) {
                        item.setBackgroundColor(Color.WHITE);
                    } else {
                        item.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab_in_topbar_corner_right));
                    }
                    item.setTextColor(getResources().getColor(R.color.commonTextColorOrange));
                } else {
                    //item未被点击
                    item.setTextColor(Color.WHITE);
                    item.setBackgroundColor(Color.TRANSPARENT);
                }
                ++i;
            }
        }
        AppMethodBeat.o(45033);
    }
    //endregion

    //region 公共函数

    /**
     * 设置标签
     *
     * @param tabs 标题内容
     */
    public void setTabs(String... tabs) {
        AppMethodBeat.i(45027);
        // Old tabs are removed so that repeated calls replace the row rather than append to it.
        rootLayout.removeAllViews();
        final int length = tabs.length;
        // A fresh list is made, so a list obtained earlier from getChildrenTextViews no longer
        // reflects the row.
        tabViews = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            TextView tab = new TextView(context);
            // Zero width with weight 1 gives each tab an equal share of the row; with four tabs
            // each gets a quarter.
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tab.setGravity(Gravity.CENTER);

            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            // The first tab starts out highlighted, with the same style that setCurrItem(0)
            // applies.
            if (i == 0) {
                //首个
                tab.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab_in_topbar_corner_left));
                tab.setTextColor(getResources().getColor(R.color.commonTextColorOrange));
            } else {
                tab.setBackgroundColor(Color.TRANSPARENT);
                tab.setTextColor(Color.WHITE);
            }
            tab.setText(tabs[i]);
            // The position tag is what updateTabStyles and setCurrItem compare against.
            tab.setTag(i);
            tab.setOnClickListener(this);
            rootLayout.addView(tab);
            tabViews.add(tab);
        }
        AppMethodBeat.o(45027);
    }

    /**
     * 获取子view列表
     */
    public ArrayList<TextView> getChildrenTextViews() {
        // Returns null before the first setTabs call.
        return tabViews;
    }
    //endregion

    //region 点击事件
    public TabClickListener getListener() {
        return listener;
    }

    public void setListener(TabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        AppMethodBeat.i(45042);
        YkAutoTrackHelper.trackViewOnClick(view);

        // Without a listener the click neither restyles the tabs nor goes anywhere. With one,
        // styles are updated before the callback, so the listener already sees the new highlight.
        if (null != listener) {
            updateTabStyles((TextView) view, tabViews);
            listener.onTabSelected(view);
        }
        AppMethodBeat.o(45042);
    }

    /**
     * 设置当前Tab页
     */
    public void setCurrItem(int index) {
        AppMethodBeat.i(45037);
        //设置item选中状态样式
        if (null != tabViews && tabViews.size() > 0) {
            int i = 0;
            int last = tabViews.size() - 1;
            for (TextView item : tabViews) {
                // The index is matched against the position tag, so it is zero-based, and an index
                // outside 0..size-1 matches nothing and leaves every tab unhighlighted. With three
                // tabs and index 2, the last tab gets the right-corner drawable and orange text
                // while the other two turn transparent.
                if (index == (Integer) item.getTag()) {
                    //item被选中
                    if (i == 0) {
                        item.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab_in_topbar_corner_left));
                    } else if (i != last) {
                        item.setBackgroundColor(Color.WHITE);
                    } else {
                        item.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab_in_topbar_corner_right));
                    }
                    item.setTextColor(getResources().getColor(R.color.commonTextColorOrange));
                } else {
                    //item未被选中
                    item.setTextColor(Color.WHITE);
                    item.setBackgroundColor(Color.TRANSPARENT);
                }
                ++i;
            }
        }
        AppMethodBeat.o(45037);
    }
    //endregion
}
