/*
 * Shows a one-page list of cities fetched from the server and, when one is tapped, opens one of
 * six detail or ranking screens with that city's id and name. The choice of screen comes from the
 * info-type string given to start, which also passes the role and date type; initData reads these
 * extras back before the list is requested. loadCityList stores the response in cities and both
 * its success and failure paths redraw through showCityList. Each method brackets its body with
 * AppMethodBeat.i and AppMethodBeat.o, and every early return calls o first so the pairs stay
 * balanced.
 */
package com.ixdevo.shouyintongagent.trade.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.common.TradeCity;
import com.ixdevo.base.BaseListCompatActivity;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.salesman.rank.store.SalesmanStoreRankActivity;
import com.ixdevo.shouyintongagent.salesman.rank.trade.SalesmanTradeRankActivity;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.trade.list.StoreTradeListActivity;
import com.ixdevo.shouyintongagent.trade.newstores.NewStoresActivity;
import com.ixdevo.shouyintongagent.trade.newstores.rank.BdmNewStoreRankActivity;
import com.ixdevo.shouyintongagent.trade.rank.StoreTradeRankActivity;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectTradeCityActivity extends BaseListCompatActivity {

	/**
	 * Stays -1 until the first tap; onItemClick then records the tapped position here.
	 */
	private int selectedIndex = -1;
	/**
	 * Null until a load succeeds; a failed load leaves the previous value in place.
	 */
	private List<TradeCity> cities;
	private BaseQuickAdapter<TradeCity, BaseViewHolder> cityAdapter;

	/**
	 * -1 is also what initData falls back to when the extra is missing; the value is only
	 * forwarded to the next screen.
	 */
	private int bdRole = -1;
	/**
	 * Chooses the destination in onItemClick; a null or unrecognised value means a tap opens
	 * nothing.
	 */
	private String tradeInfoType;
	private DateType dateType;

	private String cityId;
	private String cityName;

	/**
	 * The extra keys written here ("bd_role", "new_trade_info_type", "date") must match the ones
	 * initData reads; DateType travels as a Serializable extra.
	 */
	public static void start(Activity activity, int bdRole, String tradeInfoType, DateType dateType) {
		AppMethodBeat.i(2018);
		Intent intent = new Intent(activity, SelectTradeCityActivity.class);
		intent.putExtra("bd_role", bdRole);
		intent.putExtra("new_trade_info_type", tradeInfoType);
		intent.putExtra("date", dateType);
		activity.startActivity(intent);
		AppMethodBeat.o(2018);
	}

	/**
	 * Runs before any data is loaded, so the adapter is handed whatever cities currently holds.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {
		AppMethodBeat.i(2020);
		bdRole = getIntent().getIntExtra("bd_role", -1);
		tradeInfoType = getIntent().getStringExtra("new_trade_info_type");
		dateType = (DateType) getIntent().getSerializableExtra("date");

		// The list is a single fixed page: pull-to-refresh and load-more are both switched off
		// here and again in showCityList.
		setLoadMoreEnabled(false);
		swipeRefreshLayout.setEnabled(false);
		cityAdapter.setNewData(cities);
		cityAdapter.setEnableLoadMore(false);
		cityAdapter.loadMoreComplete();

		loadCityList();
		AppMethodBeat.o(2020);
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_select_trade_city;
	}

	/**
	 * The assignment inside the expression keeps a typed reference in cityAdapter, which initData,
	 * onItemClick and showCityList dereference, so they depend on this having run first.
	 */
	@Override
	public BaseQuickAdapter createAdapter() {
		AppMethodBeat.i(2028);
		(cityAdapter = new BaseQuickAdapter<TradeCity, BaseViewHolder>(R.layout.layout_base_single_item) {
			@Override
			protected void convert(BaseViewHolder helper, TradeCity item) {
				AppMethodBeat.i(2009);
				bindCity(helper, item);
				AppMethodBeat.o(2009);
			}

			protected void bindCity(BaseViewHolder helper, TradeCity item) {
				AppMethodBeat.i(2007);
				// The second title is set to an empty string, so each row shows only the city
				// name.
				helper.setText(R.id.textViewItemTitle1, item.getCityName())
						.setText(R.id.textViewItemTitle2, "");
				AppMethodBeat.o(2007);
			}
		}).setOnItemClickListener((adapter, view, index) -> onItemClick(adapter, view, index));
		BaseQuickAdapter<TradeCity, BaseViewHolder> baseQuickAdapter = cityAdapter;
		AppMethodBeat.o(2028);
		return baseQuickAdapter;
	}

	/**
	 * A position with no item is ignored; otherwise the old and new positions are both told to
	 * rebind, the selection and city are recorded, and the matching screen is opened.
	 */
	private void onItemClick(BaseQuickAdapter adapter, View view, int index) {
		AppMethodBeat.i(2031);
		TradeCity city = cityAdapter.getItem(index);
		if (city == null) {
			AppMethodBeat.o(2031);
			return;
		}
		adapter.notifyItemChanged(selectedIndex);
		adapter.notifyItemChanged(index);
		selectedIndex = index;
		cityId = city.getCityId();
		cityName = city.getCityName();

		// Each of the six info types maps to one screen, always passing date type, city id, city
		// name and role in that order.
		if ("new_trade_info_type_stores".equals(tradeInfoType)) {
			NewStoresActivity.startForCity(this, dateType, city.getCityId(), city.getCityName(), bdRole);
		} else if ("new_trade_info_type_trade".equals(tradeInfoType)) {
			StoreTradeListActivity.startByCity(this, dateType, city.getCityId(), city.getCityName(), bdRole);
		} else if ("new_trade_info_type_store_rank".equals(tradeInfoType)) {
			BdmNewStoreRankActivity.start(this, dateType, city.getCityId(), city.getCityName(), bdRole);
		} else if ("new_trade_info_type_trade_rank".equals(tradeInfoType)) {
			StoreTradeRankActivity.start(this, dateType, city.getCityId(), city.getCityName(), bdRole);
		} else if ("new_trade_info_type_salesman_store_rank".equals(tradeInfoType)) {
			SalesmanStoreRankActivity.start(this, dateType, city.getCityId(), city.getCityName(), bdRole);
		} else if ("new_trade_info_type_salesman_trade_rank".equals(tradeInfoType)) {
			SalesmanTradeRankActivity.startByCity(this, dateType, city.getCityId(), city.getCityName(), bdRole);
		}
		AppMethodBeat.o(2031);
	}

	/**
	 * Shared by the success and failure callbacks of loadCityList.
	 */
	private void showCityList() {
		AppMethodBeat.i(2022);
		swipeRefreshLayout.setEnabled(false);
		cityAdapter.setNewData(cities);
		cityAdapter.setEnableLoadMore(false);
		cityAdapter.loadMoreComplete();
		AppMethodBeat.o(2022);
	}

	private void loadCityList() {
		AppMethodBeat.i(2026);
		KeyboardUtils.hideSoftInput(this);
		HashMap<String, Object> params = new HashMap<>();
		// The params map is empty, so the request body is the JSON object {}.
		RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
		RequestHelper.request(WebServiceProvider.getCombinePayService().getCityList(body), new ResultSubscriber<DataBean<List<TradeCity>>>(this) {

			@Override
			protected void handleFailure(BaseView baseView, String message) {
				AppMethodBeat.i(2011);
				super.handleFailure(baseView, message);
				showCityList();
				AppMethodBeat.o(2011);
			}

			@Override
			public void onSuccess(DataBean<List<TradeCity>> dataBean) {
				AppMethodBeat.i(2008);
				// The server's list replaces cities wholesale before the redraw.
				SelectTradeCityActivity.this.cities = dataBean.getData();
				showCityList();
				AppMethodBeat.o(2008);
			}
		});
		AppMethodBeat.o(2026);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reports the focus change to AppMethodBeat after the superclass has handled it.
		AppMethodBeat.at(this, hasFocus);
	}
}
