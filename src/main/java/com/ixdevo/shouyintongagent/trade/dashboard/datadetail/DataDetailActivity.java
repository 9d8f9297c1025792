/*
 * Shows the detail lists for one query as pager tabs. It reads a QueryOption from the intent, or
 * makes a default one, then clones it into variants that get different listType values. It builds
 * one DataDetailFragment per variant. Platform agents get salesman and merchant tabs, plus a
 * leading agent tab unless agentLevel is 2. Other users get a single merchant page with the tab
 * strip hidden.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdevo.base.adapter.SimpleFragmentPagerAdapter;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityDataDetailBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;

public class DataDetailActivity extends BaseBindingActivity<ActivityDataDetailBinding, BasePresenter> {
    /**
     * The option travels as a parcelable extra under "queryOption", the key initData reads back.
     */
    public static void start(Context context, QueryOption queryOption) {
        Intent intent = new Intent(context, DataDetailActivity.class);
        intent.putExtra("queryOption", queryOption);
        context.startActivity(intent);
    }

    private int selectedTab = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_detail;
    }

    @Override
    protected void initData(Bundle bundle) {
        QueryOption queryOption = getIntent().getParcelableExtra("queryOption");
        if(queryOption == null) {
            queryOption = new QueryOption();
        }

        // The intent's own option becomes the salesman list; the two clones are taken after this
        // assignment and then get their own listType.
        queryOption.listType = 1; // 1:业务员 2:商户 3:扫码订单 4:代理商

        QueryOption merchantOption = queryOption.clone();
        merchantOption.listType = 2;

        QueryOption agentOption = queryOption.clone();
        agentOption.listType = 4;

        DataDetailFragment[] fragments;
        String[] titles;
        if(UserInfoCache.getInstance().isPlatformAgent()) {
            // At agentLevel 2 the agent tab is dropped, leaving salesman and merchant in that
            // order.
            if(agentOption.agentLevel == 2) {
                fragments = new DataDetailFragment[]{
                        DataDetailFragment.newInstance(queryOption),
                        DataDetailFragment.newInstance(merchantOption),
                };

                titles = new String[]{
                        getString(R.string.sale_man),
                        getString(R.string.merchant),
                };
            } else {
                fragments = new DataDetailFragment[]{
                        DataDetailFragment.newInstance(agentOption),
                        DataDetailFragment.newInstance(queryOption),
                        DataDetailFragment.newInstance(merchantOption),
                };

                titles = new String[]{
                        getString(R.string.text_agent),
                        getString(R.string.sale_man),
                        getString(R.string.merchant),
                };
            }
        } else {
            fragments = new DataDetailFragment[]{
                    DataDetailFragment.newInstance(merchantOption)
            };

            // No titles are passed for the single page, and the tab strip is hidden further down.
            titles = null;
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        SimpleFragmentPagerAdapter fragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // With at most three pages, a limit of 2 keeps every other page within reach of the
        // current one, so switching tabs does not recreate their fragments.
        binding.viewPager.setOffscreenPageLimit(2);

        if(!UserInfoCache.getInstance().isPlatformAgent()) {
            binding.tabLayout.setVisibility(View.GONE);
        }
    }
}
