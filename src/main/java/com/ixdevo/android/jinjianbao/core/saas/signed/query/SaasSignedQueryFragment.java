/*
 * Shows a paged, pull-to-refresh list of merchants filtered by a status and a date range taken
 * from the fragment arguments. newInstance stores these values in the arguments. onCreate creates
 * the shared queryParams map, and onActivityCreated adds statusArr and startTime/endTime to it and
 * loads page 1. loadMerchants then adds pageNo, count and pageSize to the same map and either
 * replaces the list or appends to it. Rows can be deleted or opened, and a tap made while a swipe
 * menu is open only closes the menu. An EventBus ValueHolder whose value equals a listed merchant
 * id reloads the list from page 1.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.query;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.guanaj.easyswipemenulibrary.State;
import com.gyf.immersionbar.ImmersionBar;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.MerchantListResponse;
import com.ixdevo.android.jinjianbao.core.saas.signed.policy.PolicyProvider;
import com.ixdevo.android.jinjianbao.widget.customView.FragmentBackListener;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.business.utils.RouteNavigator;
import com.ixdevo.shouyintongagent.databinding.SaasSignedFragmentQueryListBinding;
import com.ixdevo.shouyintongagent.model.ValueHolder;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.DateUtils;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;
import com.ixdevo.shouyintongagent.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 进件商户，商户查询结果页
 * 状态：0-审核中，1-成功，2-已拒绝，4-未提交，999-新增
 */
public class SaasSignedQueryFragment extends
        BaseSupportFragment<SaasSignedFragmentQueryListBinding, BasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    //商户查询参数

    private HashMap<String, String> queryParams;


    /**
     * Holds the last page loaded successfully. A refresh resets it to 1, and it rises only after a
     * load-more succeeds, so a failed load-more asks for the same next page again.
     */
    private int pageNo = 1;


    /**
     * Holds the total from the previous response and sends it back to the server as "count". It is
     * zeroed before every page-1 load.
     */
    private int totalCount = 0;


    private MerchantAdapter merchantAdapter;

    /**
     * Passes null dates, which are formatted only when dateType is 0, so this overload suits the
     * other date types.
     */
    public static SaasSignedQueryFragment newInstance(String singleStatus, int dateType) {
        return newInstance(singleStatus, dateType, null, null);
    }

    /**
     * A dateType of -1 means no date filter and 0 means the custom startDate/endDate range. Any
     * other value is a preset that onActivityCreated resolves through PolicyProvider.
     */
    public static SaasSignedQueryFragment newInstance(String singleStatus, int dateType, Date startDate, Date endDate) {

        Bundle args = new Bundle();
        args.putString("single_status", singleStatus);
        args.putInt("date_type", dateType);

        //格式化时间
        if (dateType == 0) {
            // The dates are stored as formatted strings under start_date and end_date, where
            // onActivityCreated reads them back for the custom range.
            args.putString("start_date", DateUtils.formatDayBegin(startDate));
            args.putString("end_date", DateUtils.formatDayEnd(endDate));
        }


        SaasSignedQueryFragment fragment = new SaasSignedQueryFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.saas_signed_fragment_query_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map is created here because onCreate runs before onActivityCreated, which adds the
        // status and date filters to it.
        queryParams =new HashMap<>(10);
        queryParams.put("pageSize", "20");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registration follows the view's lifetime and is undone in onDestroyView, so events
        // arrive only while the binding and the adapter exist.
        EventBusUtils.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMerchantUpdate(ValueHolder stringValueHolder) {
        //当前列表中是否有这个数据
        for(MerchantListResponse.Merchant merchant: merchantAdapter.getData()){
            // Only a merchant already in the list triggers a reload, and that reload returns to
            // page 1, replacing any further pages. The break ensures one reload even if several
            // rows match.
            if(merchant.getFMerchantId().equals(stringValueHolder.getValue())){
                loadMerchants(false);
                break;
            }
        }

    }

    @Override
    protected void initViews() {

        String singleStatus = getArguments().getString("single_status");

        // Left swipe is disabled for every row of this list.
        merchantAdapter = new MerchantAdapter(false);
        binding.partialSwipeRefresh.recyclerView.addItemDecoration(new MarginItemDivider(1.0F));
        merchantAdapter.setEmptyView(com.ixdevo.lib.scan.R.layout.view_empty_view, binding.partialSwipeRefresh.recyclerView);
        binding.partialSwipeRefresh.recyclerView.setAdapter(merchantAdapter);
        // The title follows the status argument, and a status outside these five values leaves the
        // top bar title unchanged.
        if ("4".equals(singleStatus)) {
            binding.topBar.setTitle(com.ixdevo.lib.permission.R.string.merchant_status_not_submit);
        } else if ("0".equals(singleStatus)) {
            binding.topBar.setTitle(com.ixdevo.lib.permission.R.string.merchant_status_auditing);
        } else if ("2".equals(singleStatus)) {
            binding.topBar.setTitle(com.ixdevo.lib.permission.R.string.merchant_status_rejected);
        } else if ("1".equals(singleStatus)) {
            binding.topBar.setTitle(com.ixdevo.lib.permission.R.string.merchant_status_pass);
        } else if ("999".equals(singleStatus)) {
            binding.topBar.setTitle(com.ixdevo.lib.permission.R.string.merchant_status_new);
        }
        // The fragment itself handles pull-to-refresh, and onRefresh reloads page 1.
        binding.partialSwipeRefresh.swipeRefreshLayout.setOnRefreshListener(this);

        binding.topBar.setTopBarClickListener(new FragmentBackListener(this));
        merchantAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        merchantAdapter.setOnLoadMoreListener(this, binding.partialSwipeRefresh.recyclerView);


        // The spinner is shown at once, but the first request is made later in onActivityCreated.
        binding.partialSwipeRefresh.swipeRefreshLayout.setRefreshing(true);


        binding.partialSwipeRefresh.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch-down while the cached swipe state is RIGHTOPEN closes that menu and
                // consumes the event, so the tap reaches no row.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && EasySwipeMenuLayout.getStateCache() == State.RIGHTOPEN) {
                    EasySwipeMenuLayout swipe = EasySwipeMenuLayout.getViewCache();
                    if (swipe != null) {
                        swipe.resetStatus();
                    }
                    return true;
                }

                return false;
            }
        });
    }

    private void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The row is removed only after the server confirms the deletion, using the position
        // captured at the moment of the click.
        if (view.getId() == R.id.text_delete) {
            //删除商户
            CombinePayRepository.getInstance().getPayService().deleteMerchant(
                    merchantAdapter.getData().get(position).getFMerchantId())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new ResultSubscriber<BaseBean>(this, "正在删除该商户...") {
                        @Override
                        public void onSuccess(BaseBean response) {
                            adapter.getData().remove(position);
                            adapter.notifyItemRemoved(position);
                        }
                    });
        } else if (view.getId() == R.id.cl_content) {
            EasySwipeMenuLayout easySwipeMenuLayout = EasySwipeMenuLayout.getViewCache();
            // When a menu is open, the tap only closes it and the detail page does not open.
            if (EasySwipeMenuLayout.getStateCache() == State.RIGHTOPEN && easySwipeMenuLayout != null) {
                easySwipeMenuLayout.resetStatus();
                return;
            }

            openMerchantDetail(merchantAdapter.getData().get(position).getFMerchantId());
        }
    }

    /**
     * 查询商户列表，loadMore 为 true 时查询下一页，否则刷新第一页
     */
    private void loadMerchants(boolean loadMore) {
        //没有下拉，也没有更多，默认查询第一页
        if (!loadMore) {
            // A refresh sends a count of 0 to the server together with page 1.
            totalCount = 0;
        }
        //更多功能，直接查询下一页

        int requestPage = loadMore ? pageNo + 1 : 1;

        // Example: with pageNo 2, a load-more requests page 3, while a refresh requests page 1
        // whatever pageNo holds.
        queryParams.put("pageNo", String.valueOf(requestPage));
        queryParams.put("count", String.valueOf(totalCount));
        queryParams.put("pageSize", "20");

        CombinePayRepository.getInstance().getPayService().queryMerchantList(queryParams)
                .compose(RxSchedulers.applySchedulers())
                .toObservable()
                .subscribe(new ResultSubscriber<MerchantListResponse>(this) {
                    @Override
                    public void onSuccess(MerchantListResponse response) {
                        SaasSignedQueryFragment.this.totalCount = response.getTotalCount();
                        List<MerchantListResponse.Merchant> merchants = response.getList();

                        // Page 1 replaces the adapter data and every later page is appended to it.
                        if (requestPage == 1) {
                            merchantAdapter.setNewData(merchants);
                        } else {
                            merchantAdapter.addData(merchants);
                        }

                        // Load more stays on while the server total exceeds the number of loaded
                        // merchants, for example a total of 45 with 40 items.
                        boolean showLoadMore = response.getTotalCount() > merchantAdapter.getData().size();

                        if (loadMore) {
                            // pageNo moves forward only here, after a successful load-more, so it
                            // stays equal to the last page actually shown.
                            pageNo++;

                            if (showLoadMore) {
                                merchantAdapter.loadMoreComplete();
                            } else {
                                // This marks the end of the list once every merchant the server
                                // reports has been loaded.
                                merchantAdapter.loadMoreEnd();
                            }
                        } else {
                            pageNo = 1;
                            // After a refresh, load-more is enabled only if more merchants remain;
                            // a total of 15 with 15 loaded turns it off.
                            merchantAdapter.setEnableLoadMore(showLoadMore);
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        loadMerchants(true);

    }

    /**
     * 商户详情去到新页面
     */
    private void openMerchantDetail(String merchantId) {
        // The detail screen is opened by route, with the merchant id passed under merchant_id.
        Bundle bundle=new Bundle();
        bundle.putString("merchant_id",merchantId);
        RouteNavigator.INSTANCE.navigateWithBundle(requireActivity(),"syt_agent://jinjian/activity/host",bundle);
    }

    @Override
    public void onRefresh() {
        loadMerchants(false);
    }

    /**
     * 沉浸式状态栏设置
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar
                .with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String singleStatus = getArguments().getString("single_status");


        // An empty status leaves statusArr unset, so the query is not filtered by status.
        if (!TextUtils.isEmpty(singleStatus)) {
            List<String> statusList = new ArrayList<>(1);

            //新增商户：同时查询未提交、已拒绝和审核中
            if ("999".equals(singleStatus)) {

                statusList.add("4");
                statusList.add("2");
                // Example: status 999 becomes the list 4, 2, 0, which is sent as statusArr
                // "4,2,0".
                singleStatus = "0";
            }

            statusList.add(singleStatus);

            if (statusList.size() == 0) {
                queryParams.remove("statusArr");
            } else {
                queryParams.put("statusArr", StringUtils.join(statusList, ","));
            }
        }


        // Bundle.getInt returns 0 when the key is missing, and 0 selects the custom range.
        int timePreset = getArguments().getInt("date_type");
        String startDate = "";
        String endDate = "";


        //判断是否有时间，	dateType=-1为全部，  0-自定义时间
        if (timePreset == 0) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                startDate = bundle.getString("start_date");
                endDate = bundle.getString("end_date");
            }
        } else {
            // If the preset gives no pair, both dates stay empty strings and are still sent as
            // startTime and endTime.
            Pair<String, String> pair = PolicyProvider.getPolicyPair(timePreset);

            if (pair != null) {
                startDate = pair.first;
                endDate = pair.second;
            }
        }

        // Only -1 removes the time keys, so the query is sent without a date range.
        if (timePreset != -1) {
            queryParams.put("startTime", startDate);
            queryParams.put("endTime", endDate);
        } else {
            queryParams.remove("startTime");
            queryParams.remove("endTime");
        }

        binding.partialSwipeRefresh.swipeRefreshLayout.setRefreshing(true);

        // This is the first load; it asks for page 1 with the filters set above.
        loadMerchants(false);
    }
}
