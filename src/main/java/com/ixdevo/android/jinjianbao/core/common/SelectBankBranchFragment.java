/*
 * Lets the user pick a bank branch from a paged server list, filtered by the bank, province and
 * city codes passed in as arguments and optionally by a keyword. onCreate reads the codes,
 * initViews builds the search box, list and adapter, and initData requests page 1. Every request
 * goes through requestBranches with 20 rows per page. Its success callback either replaces the
 * list for page 1 or appends to it, and it drives the adapter's load-more state. Tapping an item
 * returns its code and name as the fragment result and closes the fragment.
 */
package com.ixdevo.android.jinjianbao.core.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.BankBranchEntity;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.android.jinjianbao.widget.customView.FragmentBackListener;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.databinding.CommonSingleSelectListBinding;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import java.util.List;

import okhttp3.RequestBody;

public class SelectBankBranchFragment extends BaseSupportFragment<CommonSingleSelectListBinding, BasePresenter> implements View.OnClickListener {

    /**
     * Filled from the bank_name_code argument and sent as bankCode on every request.
     */
    private String bankNameCode;

    /**
     * 分行city
     */
    private String cityNo;

    private BaseQuickAdapter<BankBranchEntity, BaseViewHolder> adapter;

    /**
     * 省份编码
     */
    private String provinceCode;

    /**
     * -1 means no row is ticked. It is set to the tapped position just before the fragment closes.
     */
    private int selectedPosition = -1;

    /**
     * Starts at 1. A new query resets it to 1, and it is incremented before each load-more
     * request.
     */
    private int page = 1;

    /**
     * Keyword of the current search, or null for the plain listing.
     */
    private String searchKeyword;


    /**
     * 加载列表
     */
    private void loadPage(int page) {
        AppMethodBeat.i(4775);
        // A null keyword gives the unfiltered listing for the current bank, province and city.
        requestBranches(page, 20, provinceCode, cityNo, bankNameCode, null);
        AppMethodBeat.o(4775);
    }

    /**
     * 搜索分行
     */
    private void searchBranches(int page, String keyword) {
        AppMethodBeat.i(4777);
        requestBranches(page, 20, provinceCode, cityNo, bankNameCode, keyword);
        AppMethodBeat.o(4777);
    }

    /**
     * 查询分行列表
     */
    private void requestBranches(final int page, int row, String provinceCode, String cityNo, String bankCode, final String keyword) {
        // page is final so the callback can tell a first page from a later one. page and row are
        // sent as page and pageSize.
        AppMethodBeat.i(4780);
        RequestParams params = new RequestParams()
                .put("page", (Object) page)
                .put("pageSize", (Object) row)
                .put("provinceCode", (Object) provinceCode)
                .put("cityCode", (Object) cityNo)
                .put("bankCode", (Object) bankCode)
                .put("bankSiteName", (Object) keyword);
        RequestBody rRequestBody = params.toRequestBody();
        // Only the success path is handled in this callback.
        RequestHelper.request(WebServiceProvider.getCombinePayService().getBranchList(rRequestBody), new ResultSubscriber<DataListBean<BankBranchEntity>>(this) {

            @Override
            public void onSuccess(DataListBean<BankBranchEntity> entity) {
                AppMethodBeat.i(4797);
                List<BankBranchEntity> data = entity.getData();
                // Later pages append: a non-empty page adds rows and keeps load-more on, while an
                // empty or null page marks the end and turns load-more off.
                if (page > 1) {
                    if (data != null && data.size() > 0) {
                        adapter.loadMoreComplete();
                        adapter.addData(data);
                        adapter.setEnableLoadMore(true);
                    } else {
                        adapter.loadMoreEnd();
                        adapter.setEnableLoadMore(false);
                    }
                } else {
                    // Page 1 replaces all rows, which is how a new keyword search discards the
                    // previous results.
                    adapter.setNewData(data);
                    // A full first page may have more rows behind it, so load-more stays on. For
                    // example, 20 rows enable it and 7 rows disable it.
                    boolean isFull = data == null || data.size() == 20;
                    adapter.setEnableLoadMore(isFull);
                }
                // Runs after every successful page, so the list area appears once there is at
                // least one row.
                updateEmptyView();
                AppMethodBeat.o(4797);
            }
        });
        AppMethodBeat.o(4780);
    }

    private void updateEmptyView() {
        AppMethodBeat.i(4774);
        if (adapter != null) {
            // Uses the adapter's whole item count, so the result covers every page loaded so far,
            // not only the latest one.
            binding.layoutContent.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        }
        AppMethodBeat.o(4774);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(4782);
        YkAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.button_do_query) {
            // The keyword is trimmed, so text made only of spaces, which still enables the button,
            // runs a query with an empty keyword.
            String keyword = binding.editTextKeyword.getText().toString().trim();
            // Resetting page makes later load-more requests count from this search's first page.
            page = 1;
            searchKeyword = keyword;
            // searchKeyword is stored so that load-more pages keep the same filter.
            searchBranches(1, keyword);
        }
        AppMethodBeat.o(4782);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4781);
        super.initData(savedInstanceState);
        // page is still 1 here, so the first request loads page 1 with no keyword.
        loadPage(page);
        AppMethodBeat.o(4781);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4772);
        super.onCreate(savedInstanceState);
        // Without arguments, all three codes stay null and are sent as null.
        if (getArguments() != null) {
            bankNameCode = getArguments().getString("bank_name_code");
            provinceCode = getArguments().getString("province_code");
            cityNo = getArguments().getString("city_no");
            LogUtils.e("bank_name_code:" + bankNameCode + ",provinceCode:" + provinceCode + ",city_no:" + cityNo);
        }
        AppMethodBeat.o(4772);
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.common_single_select_list;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(4773);
        // The list stays hidden until updateEmptyView sees at least one row.
        binding.layoutContent.setVisibility(View.GONE);
        binding.topBar.setTitle("选择分行");
        binding.topBar.setTopBarClickListener(new FragmentBackListener(this));

        if (!binding.layoutSearch.isShown()) {
            binding.layoutSearch.setVisibility(View.VISIBLE);
        }

        binding.editTextKeyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppMethodBeat.i(4771);
                // The query button is enabled only while the box holds at least one character,
                // counted before trimming.
                binding.buttonDoQuery.setEnabled(s.length() > 0);
                AppMethodBeat.o(4771);
            }
        });

        binding.buttonDoQuery.setOnClickListener(this);

        adapter = new BaseQuickAdapter<BankBranchEntity, BaseViewHolder>(R.layout.common_single_select_list_item2) {
            protected void convertItem(BaseViewHolder holder, BankBranchEntity item) {
                AppMethodBeat.i(4795);
                holder.setText(R.id.textViewItemTitle1, item.getName());
                // A row is ticked when the position the adapter reports for its item equals
                // selectedPosition. Every other row gets the unticked icon, which also resets
                // recycled rows.
                int position = getParentPosition(item);
                if (SelectBankBranchFragment.this.selectedPosition == position) {
                    holder.getView(R.id.imageViewTickStatus).setBackgroundResource(com.ixdevo.lib.permission.R.drawable.icon_single_select_checked);
                } else {
                    holder.getView(R.id.imageViewTickStatus).setBackgroundResource(com.ixdevo.lib.permission.R.drawable.icon_single_select_normal);
                }
                holder.setBackgroundColor(com.ixdevo.lib.permission.R.id.layoutRoot, SelectBankBranchFragment.this.getResources().getColor(android.R.color.transparent));
                AppMethodBeat.o(4795);
            }

            @Override
            protected void convert(BaseViewHolder baseViewHolder, BankBranchEntity item) {
                AppMethodBeat.i(4796);
                convertItem(baseViewHolder, item);
                AppMethodBeat.o(4796);
            }
        };

        // Load-more always goes through searchBranches with searchKeyword. That value stays null
        // until a query has run, so load-more continues whichever listing was shown last.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                AppMethodBeat.i(4769);
                // Incremented before the request, so the request carries the number of the next
                // page.
                page++;
                searchBranches(page, searchKeyword);
                AppMethodBeat.o(4769);
            }
        }, binding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppMethodBeat.i(4803);
                // The tapped row is ticked directly on its view, because the fragment closes
                // straight afterwards and no rebind happens.
                ImageView imageViewTickStatus = view.findViewById(R.id.imageViewTickStatus);
                imageViewTickStatus.setBackgroundResource(com.ixdevo.lib.permission.R.drawable.icon_single_select_checked);
                selectedPosition = position;

                Bundle bundle = new Bundle();
                // The result is built from the adapter's item at the tapped position.
                BankBranchEntity item = (BankBranchEntity) adapter.getItem(position);
                bundle.putString("branch_no", item.getCode());
                bundle.putString("branch_name", item.getName());
                // The result uses code RESULT_OK and carries branch_no and branch_name from the
                // tapped item.
                setFragmentResult(RESULT_OK, bundle);

                // Closes this fragment right after the result is set, so the caller receives the
                // result when it becomes visible again.
                pop();
                AppMethodBeat.o(4803);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Rows are separated by a vertical divider drawn with the shared divider drawable.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.bg_recyclerview_common_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        AppMethodBeat.o(4773);
    }
}
