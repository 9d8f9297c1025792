/*
 * Shows trade lists for the date passed in the launch intent, either as one merchant list or as
 * three tabs (merchant, salesman, agent) that share one container. startWithParams packs the date,
 * tab type, salesman id and detail flag into intent extras, and every fragment receives that whole
 * bundle as its arguments. In tab mode each fragment is tagged with tagPrefix plus its index.
 * After recreation, initFragments swaps in the restored instances, and selectTab adds a fragment
 * on its first visit and afterwards only shows or hides it.
 */
package com.ixdevo.shouyintongagent.trade.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.ixdevo.android.jinjian.base.BaseActivity;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.trade.list.merchant.MerchantTradeListFragment;
import com.ixdevo.shouyintongagent.trade.list.saleman.SaleManOrAgentTradeListFragment;
import com.ixdevo.shouyintongagent.web.WebActivity;

import java.util.ArrayList;

public class ActiviMerchantListActivity extends BaseActivity {
    /**
     * Index i here matches tab index i in tabViews and the tag suffix used for the fragment
     * manager.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<TextView> tabViews = new ArrayList<>();

    /**
     * Index of the visible tab. It is not saved across recreation and starts at 0, which is why
     * initData re-shows tab 0 when fragments are restored.
     */
    private int currentTab = 0;
    /**
     * The tab index is appended to this prefix, so tab 2's fragment is tagged
     * "ActiviMerchantListActivity_tag_2".
     */
    private String tagPrefix = "ActiviMerchantListActivity_tag_";

    public static void start(Context ctx, DateType date) {
        // Passes an empty salesman id, so onPostCreate leaves the layout's title unchanged.
        startWithParams(ctx, date, 1, "", false);
    }

    public static void startWithParams(Context ctx, DateType date, int type, String salemanId, boolean isARPLResult) {
        Intent intent = new Intent(ctx, ActiviMerchantListActivity.class);
        // DateType travels as a Serializable extra and is read back with getSerializableExtra in
        // onPostCreate.
        intent.putExtra("date", date);
        intent.putExtra("tab_type", type);
        intent.putExtra("saleman_id", salemanId);
        intent.putExtra("is_detail", isARPLResult);
        ctx.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activi_merchant_activity_list;
    }

    @Override
    protected void initData(Bundle param) {
        titleView.setOnRightClickListener(v -> onRightClick(v));

        // Detail view or non-platform agent: show the merchant list only, without tabs
        if(getIntent().getBooleanExtra("is_detail", false) || !UserInfoCache.getInstance().isPlatformAgent()) {
            MerchantTradeListFragment f = new MerchantTradeListFragment();
            f.setArguments(getIntent().getExtras());
            // Added without a tag. This branch returns before any tab wiring, so selectTab is
            // never reached here.
            FragmentUtils.add(getSupportFragmentManager(), f, R.id.flContainer);

            findViewById(R.id.llTabContainer).setVisibility(View.GONE);
            return;
        }

        // Must run before the lookups below, since it fills fragments and tabViews, which the
        // show/hide calls and selectTab index into.
        initFragments();

        // No fragment under tag 0 means a fresh start. Only the first tab is added now, and the
        // others are added on first selection.
        if (FragmentUtils.findFragment(getSupportFragmentManager(), tagPrefix + 0) == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragments.get(0), R.id.flContainer, tagPrefix + 0);
        } else {
            // Fragments were restored after recreation: show the first tab to match currentTab
            FragmentUtils.show(fragments.get(0));
            for (int i = 1; i < fragments.size(); i++) {
                // Tabs never visited were never added, so only those attached to the manager can
                // be hidden.
                if (fragments.get(i).isAdded()) {
                    FragmentUtils.hide(fragments.get(i));
                }
            }
        }

        findViewById(R.id.tabMerchant).setOnClickListener(v -> onMerchantTabClick(v));
        findViewById(R.id.tabSaleman).setOnClickListener(v -> onSalemanTabClick(v));
        findViewById(R.id.tabAgent).setOnClickListener(v -> onAgentTabClick(v));
    }

    private void initFragments() {
        Bundle extras = getIntent().getExtras();

        MerchantTradeListFragment f1 = new MerchantTradeListFragment();
        f1.setArguments(extras);

        // The same extras go to both instances; only the number passed to newInstance differs.
        SaleManOrAgentTradeListFragment f2 = SaleManOrAgentTradeListFragment.Companion.newInstance(2, extras);
        SaleManOrAgentTradeListFragment f3 = SaleManOrAgentTradeListFragment.Companion.newInstance(3, extras);

        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
        // Any fragment the manager restored under the matching tag replaces the new instance.
        // Otherwise show/hide would target instances that are not attached.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment restored = FragmentUtils.findFragment(getSupportFragmentManager(), tagPrefix + i);
            if (restored != null) {
                fragments.set(i, restored);
            }
        }

        tabViews.add(findViewById(R.id.tabMerchant));
        tabViews.add(findViewById(R.id.tabSaleman));
        tabViews.add(findViewById(R.id.tabAgent));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The title is rewritten only when a salesman id was supplied; start() always passes an
        // empty one.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("saleman_id"))) {
            DateType date = (DateType) getIntent().getSerializableExtra("date");

            String dateCn;
            switch (date) {
                case LAST_WEEK:
                    dateCn = "上周";
                    break;
                case THIS_WEEK:
                    dateCn = "本周";
                    break;
                case LAST_MONTH:
                    dateCn = "上月";
                    break;
                case THIS_MONTH:
                    dateCn = "本月";
                    break;
                // Any DateType not listed above, including the yesterday case, gets this label.
                default:
                    dateCn = "昨日";
                    break;
            }

            titleView.setTitle(dateCn + "交易额统计");
        }
    }

    private void onRightClick(View v) {
        WebActivity.start(this, H5Urls.shopIntroduceUrl);
    }

    private void onMerchantTabClick(View v) {
        selectTab(0);
    }

    private void onSalemanTabClick(View v) {
        selectTab(1);
    }

    private void onAgentTabClick(View v) {
        selectTab(2);
    }

    private void selectTab(int type) {
        if (type == currentTab) {
            return;
        }

        // The tag lookup decides between adding and showing. Going from 0 to 2 the first time,
        // nothing is tagged "_2", so fragments[2] is added with that tag and fragments[0] is
        // hidden. Going back from 2 to 0 finds "_0" and calls showHide.
        Fragment f = FragmentUtils.findFragment(getSupportFragmentManager(), tagPrefix + type);
        if (f == null) {
            // 新增f
            FragmentUtils.add(getSupportFragmentManager(), fragments.get(type), R.id.flContainer, tagPrefix + type);
            // 隐藏currFragment
            FragmentUtils.hide(fragments.get(currentTab));
        } else {
            // 显示f
            FragmentUtils.showHide(fragments.get(type), fragments.get(currentTab));
        }

        // The selected tab gets white text and a blue background: the outer tabs use left- or
        // right-rounded drawables, and the middle one uses a flat color. Unselected tabs lose
        // their background and get grey text.
        if (type == 0) {
            tabViews.get(0).setBackgroundResource(R.drawable.shape_rectangle_blue_strike_left_6);
            tabViews.get(0).setTextColor(getResources().getColor(R.color.white));
            tabViews.get(1).setBackground(null);
            tabViews.get(1).setTextColor(getResources().getColor(R.color.color_FFA2AFBD));
            tabViews.get(2).setBackground(null);
            tabViews.get(2).setTextColor(getResources().getColor(R.color.color_FFA2AFBD));
        } else if (type == 1) {
            tabViews.get(0).setBackground(null);
            tabViews.get(0).setTextColor(getResources().getColor(R.color.color_FFA2AFBD));
            tabViews.get(1).setBackgroundResource(R.color.color_008CFF);
            tabViews.get(1).setTextColor(getResources().getColor(R.color.white));
            tabViews.get(2).setBackground(null);
            tabViews.get(2).setTextColor(getResources().getColor(R.color.color_FFA2AFBD));
        } else if (type == 2) {
            tabViews.get(0).setBackground(null);
            tabViews.get(0).setTextColor(getResources().getColor(R.color.color_FFA2AFBD));
            tabViews.get(1).setBackground(null);
            tabViews.get(1).setTextColor(getResources().getColor(R.color.color_FFA2AFBD));
            tabViews.get(2).setBackgroundResource(R.drawable.shape_rectangle_blue_strike_right_6);
            tabViews.get(2).setTextColor(getResources().getColor(R.color.white));
        }

        // Updated only after the swap above, because the hide and showHide calls need the previous
        // index.
        currentTab = type;
    }
}
