/*
 * Hosts two ScanRateFragment tabs for one merchant's RateBean, T1 at position 0 and T0 at position
 * 1, in a ViewPager2 linked to a TabLayout. The same fragment instances are kept in
 * scanRateFragments, so when the toolbar home button is pressed confirmExit can ask each one
 * whether its layouts differ from its stored rates. It then either finishes at once or shows a
 * dialog offering to discard or save.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityScanRateWithD0Binding;
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment;

public class ScanRateWithD0Activity extends BaseBindingActivity<ActivityScanRateWithD0Binding, BasePresenter> {

    /**
     * The bean travels under the "rate" extra that initData reads back and passes to both
     * fragments.
     */
    public static void start(Activity activity, RateBean rateBean) {
        Intent intent = new Intent(activity, ScanRateWithD0Activity.class);
        intent.putExtra("rate", rateBean);
        ActivityUtils.startActivity(activity, intent);
    }

    /**
     * Built once in initData; the adapter returns these same instances instead of creating new
     * ones, and confirmExit loops over them.
     */
    private ScanRateFragment[] scanRateFragments;

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_scan_rate_with_d0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        RateBean rateBean = getIntent().getParcelableExtra("rate");
        scanRateFragments = new ScanRateFragment[] {
                ScanRateFragment.newInstance(rateBean, false),
                ScanRateFragment.newInstance(rateBean, true)
        };
        // Title order D1 then D0 matches the fragment order, so position 0 is T1.
        String[] tabTitles = {getString(R.string.scan_d_1), getString(R.string.scan_d_0)};
        // Keeps the neighbouring page built too, so with two pages both fragments get their views
        // once the pager lays out.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return scanRateFragments[position];
            }

            @Override
            public int getItemCount() {
                return scanRateFragments.length;
            }
        });
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow.
        View view = binding.viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> setTabTitle(tabTitles, tab, position)).attach();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        YkAutoTrackHelper.trackMenuItem(this, item);
        // The toolbar home button goes through the unsaved-changes check instead of the default up
        // navigation.
        if (item.getItemId() == android.R.id.home) {
            confirmExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static void setTabTitle(String[] titles, @NonNull TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }

    private void confirmExit() {
        // Stops at the first fragment reporting changes; with none, the activity closes without a
        // dialog.
        boolean hasChanges = false;
        for (ScanRateFragment scanRateFragment : scanRateFragments) {
            if (scanRateFragment.hasChanges()) {
                hasChanges = true;
                break;
            }
        }
        if (hasChanges) {
            CommonMessageDialogFragment.newInstance(
                    getString(R.string.tips),
                    getString(R.string.the_modified_rate_value_has_not_been_saved_do_you_want_to_save_the_revised_rate),
                    getString(R.string.give_up_to_modify), getString(R.string.save_the_changes),
                    this::giveUp, this::checkRates)
                    .show(getSupportFragmentManager(), TAG);
        } else {
            finish();
        }
    }

    /**
     * Discarding just closes the activity; the fragments' edits are not written anywhere.
     */
    private void giveUp(DialogFragment dialogFragment, int i) {
        finish();
    }

    private void checkRates(DialogFragment dialogFragment, int i) {
        for (ScanRateFragment scanRateFragment : scanRateFragments) {
            scanRateFragment.hasChanges();
        }
    }
}
