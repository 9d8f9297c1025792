/*
 * Shows one team's trade figures for today, yesterday against the period before, and the current
 * month. start passes the team, city and role through the Intent, and initData reads them and runs
 * the first load. onRefresh sends the team id, plus the city id for roles that
 * TextDefaultUtil.isSpecialType accepts, then hands the response to bindDetail. Amounts are
 * formatted with AmountFormatter.formatFenString, while count fields are shown as received; change
 * values get a sign and a color from setSignedText and colorForValue.
 */
package com.ixdevo.shouyintongagent.trade.team.summary.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.databinding.ActivityTeamTradeDetailBinding;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

import java.util.Hashtable;
import java.util.Map;

public class TeamTradeDetailActivity extends BaseBindingActivity<ActivityTeamTradeDetailBinding, BasePresenter> {

    private String cityId;
    private String cityName;

    /**
     * Stays -1 when the bd_role extra is absent, and it decides whether onRefresh sends cityId.
     */
    private int bdRole = -1;


    /**
     * These extra keys must match the ones read in initData and onRefresh; team_id is not kept in
     * a field and is read again from the Intent on every refresh.
     */
    public static void start(Context context, String teamId, String cityId, String cityName, int bdRole) {
        Intent intent = new Intent(context, TeamTradeDetailActivity.class);
        intent.putExtra("team_id", teamId);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        intent.putExtra("bd_role", bdRole);
        context.startActivity(intent);
    }


    /**
     * Parses value as a double, so "-3" keeps its own minus sign while "12.5" and "0" go through
     * the signed_number_positive format. Each parsed value is then colored by colorForValue. A
     * string that does not parse is shown unchanged, and the view's color is left as it was.
     */
    private void setSignedText(TextView tv, String value) {
        try {
            Double signed = Double.valueOf(value);
            boolean isNegative = signed < 0;
            if (isNegative) {
                tv.setText(value);
            } else {
                tv.setText(getString(R.string.signed_number_positive, value));
            }
            tv.setTextColor(colorForValue(value));
        } catch (NumberFormatException e) {
            tv.setText(value);
        }
    }

    /**
     * Amount fields are formatted with formatFenString, and count fields are set as received. In
     * each yesterday row, content holds yesterday's value, content2 the previous period's value,
     * and content3 the signed change.
     */
    private void bindDetail(TeamSummaryDetailItem detail) {
        binding.itemTodayValidAmount.setContent(AmountFormatter.formatFenString(detail.getTodayValidAmount()));
        binding.itemTodayValidCount.setContent(detail.getTodayValidCount());
        binding.itemTodayStoreCount.setContent(detail.getTodayStoreCount());

        binding.itemYesterdayValidAmount.setContent(AmountFormatter.formatFenString(detail.getYesterdayValidAmount()));

        binding.itemYesterdayValidAmount.setContent2(AmountFormatter.formatFenString(detail.getPreviousValidAmount()));
        setSignedText(binding.itemYesterdayValidAmount.getContent3TextView(), AmountFormatter.formatFenString(detail.getValidAmountChange()));

        binding.itemYesterdayValidCount.setContent(detail.getYesterdayValidCount());

        binding.itemYesterdayValidCount.setContent2(detail.getPreviousValidCount());
        setSignedText(binding.itemYesterdayValidCount.getContent3TextView(), detail.getValidCountChange());

        binding.itemYesterdayStoreCount.setContent(detail.getYesterdayStoreCount());

        binding.itemYesterdayStoreCount.setContent2(detail.getPreviousStoreCount());
        setSignedText(binding.itemYesterdayStoreCount.getContent3TextView(), detail.getStoreCountChange());

        binding.itemMonthValidAmount.setContent(AmountFormatter.formatFenString(detail.getMonthValidAmount()));
        binding.itemMonthValidCount.setContent(detail.getMonthValidCount());

        // Each month comparison shows its signed change in the main content view.
        setSignedText(binding.itemMonthCompareAmount.getContentTextView(), AmountFormatter.formatFenString(detail.getMonthValidAmountChange()));
        setSignedText(binding.itemMonthCompareCount.getContentTextView(), detail.getMonthValidCountChange());

        // The color for content2 is computed from the raw change string, not from the formatted
        // amount.
        binding.itemMonthCompareAmount.setTextContent2Color(colorForValue(detail.getMonthValidAmountChange()));
        binding.itemMonthCompareCount.setTextContent2Color(colorForValue(detail.getMonthValidCountChange()));
    }

    /**
     * Returns the normal color when value does not parse, the negative color below zero, and the
     * positive color otherwise, zero included. For example, "-5" gives negative, "0" gives
     * positive and "abc" gives normal.
     */
    private int colorForValue(String value) {
        int colorResId = R.color.text_color_number_normal;
        try {
            double signed = Double.valueOf(value);
            boolean isNegative = signed < 0;
            colorResId = isNegative ? R.color.text_color_number_negative : R.color.text_color_number_positive;

        } catch (NumberFormatException ignored) {
        }
        return getResources().getColor(colorResId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city_name");


        bdRole = getIntent().getIntExtra("bd_role", -1);

        // The first load calls onRefresh directly rather than waiting for a swipe, so the spinner
        // is turned on here by hand.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_trade_detail;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Hashtable rejects null values, so a missing team_id extra, or a null cityId for a
        // special role, makes put throw.
        Map<String, Object> param = new Hashtable<>();
        param.put("teamId", getIntent().getStringExtra("team_id"));
        // cityId is added only for roles that isSpecialType accepts. Other roles send just the
        // team id.
        if (TextDefaultUtil.isSpecialType(bdRole)) {
            param.put("cityId", cityId);
        }

        RequestHelper.request(WebServiceProvider.getCombinePayService().getTeamTradeDetail(param), new ResultSubscriber<DataBean<TeamSummaryDetailItem>>(this) {
            @Override
            public void onSuccess(DataBean<TeamSummaryDetailItem> detailBean) {
                bindDetail(detailBean.getData());
            }
        });
    }

}
