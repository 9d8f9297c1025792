/*
 * A tab strip inside a top bar. It highlights one TextView from childTextViews. The selected view
 * gets orange text and a background chosen by its position: a left-corner drawable if first, a
 * right-corner drawable if last, plain white otherwise. Every other view gets white text on a
 * transparent background. Clicks highlight and report the tapped view only while a listener is
 * set. setCurrItem applies the same styling by tag without notifying anyone.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.lib.permission.R;

import java.util.ArrayList;

public class CommonTabInTopbar extends FrameLayout implements View.OnClickListener {

    private LinearLayout rootLayout;

    private ArrayList<TextView> childTextViews;
    private Context context;
    private OnTopbarTabClickListener listener;

    public CommonTabInTopbar(Context context) {
        this(context, null);
    }

    public CommonTabInTopbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabInTopbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(5661);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.common_tab_in_topbar, this);
        rootLayout = (LinearLayout) findViewById(R.id.layoutRoot);
        this.context = context;
        AppMethodBeat.o(5661);
    }

    /**
     * Views are matched by comparing tags with ==, so a view matches only when it holds the same
     * tag object as the clicked view.
     */
    private void highlightTab(TextView currentTextView, ArrayList<TextView> mChildViews) {
        AppMethodBeat.i(5667);
        ArrayList<TextView> childViews = mChildViews;

        // A null or empty list leaves every view as it is.
        if (childViews == null || childViews.size() <= 0) {
            AppMethodBeat.o(5667);
            return;
        }

        int count = 0;
        // Position 0 is checked first, so in a one-view list that view gets the left-corner
        // background rather than the right one.
        int lastItem = childViews.size() - 1;

        for (TextView view : childViews) {
            if (currentTextView.getTag() == view.getTag()) {
                if (count == 0) {
                    view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab_in_topbar_corner_left));
                } else if (count == lastItem) {
                    view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab_in_topbar_corner_right));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                view.setTextColor(getResources().getColor(R.color.commonTextColorOrange));
            } else {
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.TRANSPARENT);
            }
            count++;
        }
        AppMethodBeat.o(5667);
    }

    public ArrayList<TextView> getChildrenTextViews() {
        return childTextViews;
    }

    public OnTopbarTabClickListener getListener() {
        return listener;
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(5671);
        YkAutoTrackHelper.trackViewOnClick(v);
        // With no listener set, a click neither changes the highlight nor is reported. When one is
        // set, highlighting happens before the callback runs.
        if (listener != null) {
            highlightTab((TextView) v, childTextViews);
            listener.onTabClick(v);
        }
        AppMethodBeat.o(5671);
    }

    /**
     * Selects by tag value and does not call the listener. Each tag must be an Integer: the cast
     * fails on any other type, and unboxing fails on a null tag.
     */
    public void setCurrItem(int tag) {
        AppMethodBeat.i(5670);
        ArrayList<TextView> childViews = childTextViews;

        if (childViews == null || childViews.size() <= 0) {
            AppMethodBeat.o(5670);
            return;
        }

        int count = 0;
        int lastItem = childViews.size() - 1;

        for (TextView view : childTextViews) {
            // The tag is unboxed here, so tags are compared by numeric value rather than by object
            // as in highlightTab.
            if (tag == (Integer) view.getTag()) {

                if (count == 0) {
                    view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab_in_topbar_corner_left));
                } else if (count == lastItem) {
                    view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab_in_topbar_corner_right));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                view.setTextColor(getResources().getColor(R.color.commonTextColorOrange));
            } else {
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.TRANSPARENT);
            }
            count++;
        }
        AppMethodBeat.o(5670);
    }

    public void setListener(OnTopbarTabClickListener listener) {
        this.listener = listener;
    }

    public interface OnTopbarTabClickListener {
        void onTabClick(View view);
    }

}
