/*
 * Base for store ranking screens with four date tabs and two sort headers. initData selects the
 * tab for the date extra and shows the valid count header only for monthly ranges. It does this
 * before adding the listeners, so that first selection does not reach the presenter. After that, a
 * tab change passes the tab's range to presenter.setDateType and header taps call the presenter's
 * sort methods. The presenter then calls back setNewCountState, setValidCountState and
 * setValidCountVisible to update the headers.
 */
package com.ixdevo.shouyintongagent.trade.newstores.rank.base;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;
import com.ixdevo.shouyintongagent.trade.TradeDrawables;
import com.ixdevo.shouyintongagent.trade.newstores.rank.StoreRankContract;

public abstract class BaseStoreRankActivity<T> extends BaseListActivity<T, StoreRankContract.StoreRankPresenter> implements StoreRankContract.StoreRankView<T> {

    // Date range shown by each tab position
    protected static SparseArray<DateType> tabDates;
    private int selectedTabIndex = -1;
    protected TabLayout tabLayout;
    protected TextView newCountView;
    protected TextView validCountView;

    static {
        // Static and filled once when the class loads, so every subclass shares the same
        // position-to-range mapping, which subclasses also read when opening a team.
        tabDates = new SparseArray<>();
        tabDates.put(0, DateType.TODAY);
        tabDates.put(1, DateType.YESTERDAY);
        tabDates.put(2, DateType.THIS_MONTH);
        tabDates.put(3, DateType.LAST_MONTH);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        tabLayout = findViewById(R.id.tl_date);
        newCountView = findViewById(R.id.text_order_by_new_count);
        validCountView = findViewById(R.id.text_order_by_valid_count);
        DateType dateType = (DateType) getIntent().getSerializableExtra("date");
        if (dateType == DateType.TODAY) {
            tabLayout.getTabAt(0).select();
        } else if (dateType == DateType.YESTERDAY) {
            tabLayout.getTabAt(1).select();
        } else if (dateType == DateType.THIS_MONTH) {
            tabLayout.getTabAt(2).select();
        } else {
            tabLayout.getTabAt(3).select();
        }
        // A missing extra is neither today nor yesterday, so it also shows the valid count header.
        boolean isThisOrLastMonth = dateType != DateType.TODAY && dateType != DateType.YESTERDAY;
        setValidCountVisible(isThisOrLastMonth);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                YkAutoTrackHelper.trackTabLayoutSelected(this, tab);
                // setDateType reloads the list and shows or hides the valid count header. If valid
                // count was the active sort on a daily range, it first switches sorting back to
                // new store count.
                presenter.setDateType(tabDates.get(tab.getPosition()));
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        newCountView.setOnClickListener(this::onNewCountClick);
        validCountView.setOnClickListener(this::onValidCountClick);
    }

    private void onValidCountClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        presenter.sortByValidCount();
    }

    private void onNewCountClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        presenter.sortByNewCount();
    }

    @Override
    public void setNewCountState(boolean isSelected, boolean isDescending) {
        // The header drawable shows whether this column is the active sort and in which direction.
        TradeDrawables.setOrderDrawable(newCountView, isSelected, isDescending);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_store_activity_rank;
    }

    @Override
    public void setValidCountVisible(boolean isVisible) {
        validCountView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setValidCountState(boolean isSelected, boolean isDescending) {
        TradeDrawables.setOrderDrawable(validCountView, isSelected, isDescending);
    }
}
