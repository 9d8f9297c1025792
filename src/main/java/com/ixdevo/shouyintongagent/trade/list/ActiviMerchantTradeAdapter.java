/*
 * Builds a scrollable stats table of keepers, one row per KeeperMerchantStatsBean, by registering
 * cell renderers on the TableLoadMoreAdapter base. The constructor measures two column widths,
 * then calls notifyLoadMore, which adds six renderers for name, ID, active count, total count,
 * activity ratio and a detail link. Every renderer creates header and body holders through
 * inflateHolder and binds cells by indexing the shared merchants list with the row position.
 * Header labels read merchantType and dateType when a cell is bound. setDateType should be called
 * before cells are bound so the active-count header and the detail link use the intended period.
 */
package com.ixdevo.shouyintongagent.trade.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.KeeperMerchantStatsBean;
import com.ixdevo.shouyintongagent.databinding.ItemChurnBody1Binding;
import com.ixdevo.shouyintongagent.databinding.ItemChurnBody2Binding;
import com.ixdevo.shouyintongagent.databinding.ItemChurnHeader1Binding;
import com.ixdevo.shouyintongagent.databinding.ItemChurnHeader2Binding;
import com.ixdevo.shouyintongagent.utils.ToastHelper;
import com.ixdevo.shouyintongagent.utils.ViewUtils;
import com.ixdevo.shouyintongagent.video.camera.util.DensityUtils;
import com.ixdevo.shouyintongagent.widget.tablerecycler.TableAdapter;
import com.ixdevo.shouyintongagent.widget.tablerecycler.TableLoadMoreAdapter;

import java.util.List;

/**
 * Each renderer's body binder guards the row index itself, so the table can ask for rows beyond
 * the list without throwing.
 */
public class ActiviMerchantTradeAdapter extends TableLoadMoreAdapter {
    protected final Context context;
    /**
     * The caller's list is kept by reference, so later additions to it change getRowCount and what
     * the binders read.
     */
    protected final List<KeeperMerchantStatsBean> merchants;
    /**
     * A value of 2 switches the name and ID headers to salesperson labels; any other value gives
     * agent labels. It is also forwarded to the detail screen.
     */
    private int merchantType;
    /**
     * Stays null until setDateType is called, in which case the active-count header falls back to
     * its plain label.
     */
    private DateType dateType;

    /**
     * Pixel widths shared by the renderers' header and body holders, so a column's header and
     * cells line up.
     */
    private final int nameColumnWidth;
    private final int codeColumnWidth;

    /**
     * The widths are assigned before notifyLoadMore runs, because the renderers it adds read them
     * when holders are created.
     */
    public ActiviMerchantTradeAdapter(Context context, List<KeeperMerchantStatsBean> merchants, int merchantType) {
        this.context = context;
        this.merchants = merchants;
        this.merchantType = merchantType;

        // Column widths are measured from sample header text of six and seven characters
        nameColumnWidth = measureHeaderWidth(R.layout.item_churn_header1, "一二三四五六");
        codeColumnWidth = measureHeaderWidth(R.layout.item_churn_header1, "一二三四五六七");
        // The six columns are registered during construction, so the adapter has renderers before
        // it is attached to a list.
        notifyLoadMore();
    }

    @Override
    public int getRowCount() {
        return merchants.size();
    }

    /**
     * Inflates the layout with no parent, puts the sample text into its text_view and returns
     * whatever ViewUtils.measureWidth reports for it. Needs a usable context, so it can only run
     * after the context field is set.
     */
    protected int measureHeaderWidth(int resLayout, String title) {
        View header = LayoutInflater.from(context).inflate(resLayout, null, false);
        TextView tv = header.findViewById(R.id.text_view);
        tv.setText(title);
        return ViewUtils.measureWidth(header);
    }

    /**
     * Width is taken as pixels as given, while height is taken in dp and converted; for example
     * the 50 passed for headers becomes SizeUtils.dp2px(50) pixels, and the 60 for body cells
     * becomes dp2px(60).
     */
    protected BaseViewHolder inflateHolder(ViewGroup parent, int resLayout, int width, int height) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resLayout, parent, false);
        // The inflated view's own layout params are replaced so every cell of a column gets the
        // same fixed size.
        view.setLayoutParams(new RecyclerView.LayoutParams(width, SizeUtils.dp2px(height)));
        return new BaseViewHolder(view);
    }

    /**
     * Registers six renderers: name, ID, active count, total count, activity ratio and detail
     * link. Each renderer casts the binding to the header or body binding class that matches the
     * layout it inflated.
     */
    public void notifyLoadMore() {
        // Name column: the body shows getKeeperName.
        addRenderer(new TableCellRenderer() {

            @Override
            public BaseViewHolder createHeaderViewHolder(ViewGroup parent, int columnPosition) {
                return inflateHolder(parent, R.layout.item_churn_header1, nameColumnWidth, 50);
            }

            @Override
            public void bindHeaderView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindNameHeader((ItemChurnHeader1Binding) viewBinding, rowPosition, columnPosition);
            }

            @Override
            public BaseViewHolder createBodyViewHolder(ViewGroup parent, int rowPosition) {
                return inflateHolder(parent, R.layout.item_churn_body1, nameColumnWidth, 60);
            }

            @Override
            public void bindBodyView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindNameBody((ItemChurnBody1Binding) viewBinding, rowPosition, columnPosition);
            }

            public void bindNameHeader(ItemChurnHeader1Binding binding, int rowPosition, int columnPosition) {
                // merchantType is read at bind time, so a header shows the type held when it was
                // last bound.
                binding.valueText.setText(merchantType == 2 ? "业务员名称" : "代理商名称");
            }

            public void bindNameBody(ItemChurnBody1Binding binding, int rowPosition, int columnPosition) {
                // A row outside 0 to size minus 1, or a null entry, returns early and leaves the
                // cell's text as it was.
                if (rowPosition < 0 || rowPosition >= merchants.size()) return;
                KeeperMerchantStatsBean item = merchants.get(rowPosition);
                if (item == null) return;
                binding.valueText.setText(item.getKeeperName());
            }
        });

        // ID column: the body shows getKeeperId. It is sized with nameColumnWidth.
        addRenderer(new TableCellRenderer() {

            @Override
            public BaseViewHolder createHeaderViewHolder(ViewGroup parent, int columnPosition) {
                return inflateHolder(parent, R.layout.item_churn_header2, nameColumnWidth, 50);
            }

            @Override
            public void bindHeaderView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindCodeHeader((ItemChurnHeader2Binding) viewBinding, rowPosition, columnPosition);
            }

            @Override
            public BaseViewHolder createBodyViewHolder(ViewGroup parent, int rowPosition) {
                return inflateHolder(parent, R.layout.item_churn_body2, nameColumnWidth, 60);
            }

            @Override
            public void bindBodyView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindCodeBody((ItemChurnBody2Binding) viewBinding, rowPosition, columnPosition);
            }

            public void bindCodeHeader(ItemChurnHeader2Binding binding, int rowPosition, int columnPosition) {
                binding.valueText.setText(merchantType == 2 ? "业务员编号" : "代理商编号");
            }

            public void bindCodeBody(ItemChurnBody2Binding binding, int rowPosition, int columnPosition) {
                if (rowPosition < 0 || rowPosition >= merchants.size()) return;
                KeeperMerchantStatsBean item = merchants.get(rowPosition);
                if (item == null) return;
                binding.valueText.setText(item.getKeeperId());
            }
        });

        // Active-count column, sized with the wider seven-character width.
        addRenderer(new TableCellRenderer() {

            @Override
            public BaseViewHolder createHeaderViewHolder(ViewGroup parent, int columnPosition) {
                return inflateHolder(parent, R.layout.item_churn_header2, codeColumnWidth, 50);
            }

            @Override
            public void bindHeaderView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindActiveHeader((ItemChurnHeader2Binding) viewBinding, rowPosition, columnPosition);
            }

            @Override
            public BaseViewHolder createBodyViewHolder(ViewGroup parent, int rowPosition) {
                return inflateHolder(parent, R.layout.item_churn_body2, codeColumnWidth, 60);
            }

            @Override
            public void bindBodyView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindActiveBody((ItemChurnBody2Binding) viewBinding, rowPosition, columnPosition);
            }

            public void bindActiveHeader(ItemChurnHeader2Binding binding, int rowPosition, int columnPosition) {
                // Picks a period-specific label from dateType. For example THIS_WEEK gives the
                // this-week active-merchant heading.
                if (dateType == DateType.YESTERDAY) {
                    binding.valueText.setText("昨日活跃商户数");
                } else if (dateType == DateType.THIS_WEEK) {
                    binding.valueText.setText("本周活跃商户数");
                } else if (dateType == DateType.LAST_WEEK) {
                    binding.valueText.setText("上周活跃商户数");
                } else if (dateType == DateType.THIS_MONTH) {
                    binding.valueText.setText("本月活跃商户数");
                } else if (dateType == DateType.LAST_MONTH) {
                    binding.valueText.setText("上月活跃商户数");
                } else {
                    // Covers null and any DateType not listed above.
                    binding.valueText.setText("活跃商户数");
                }
            }

            public void bindActiveBody(ItemChurnBody2Binding binding, int rowPosition, int columnPosition) {
                if (rowPosition < 0 || rowPosition >= merchants.size()) return;
                KeeperMerchantStatsBean item = merchants.get(rowPosition);
                if (item == null) return;
                // String.valueOf turns the count into text; an int handed to setText directly
                // would be taken as a resource id.
                binding.valueText.setText(String.valueOf(item.getActiveMerchantNum()));
            }
        });


        // Total-count column: the header is fixed and the body shows getTotalMerchantNum.
        addRenderer(new TableCellRenderer() {

            @Override
            public BaseViewHolder createHeaderViewHolder(ViewGroup parent, int columnPosition) {
                return inflateHolder(parent, R.layout.item_churn_header2, nameColumnWidth, 50);
            }

            @Override
            public void bindHeaderView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindTotalHeader((ItemChurnHeader2Binding) viewBinding, rowPosition, columnPosition);
            }

            @Override
            public BaseViewHolder createBodyViewHolder(ViewGroup parent, int rowPosition) {
                return inflateHolder(parent, R.layout.item_churn_body2, nameColumnWidth, 60);
            }

            @Override
            public void bindBodyView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindTotalBody((ItemChurnBody2Binding) viewBinding, rowPosition, columnPosition);
            }

            public void bindTotalHeader(ItemChurnHeader2Binding binding, int rowPosition, int columnPosition) {
                binding.valueText.setText("总商户数");
            }

            public void bindTotalBody(ItemChurnBody2Binding binding, int rowPosition, int columnPosition) {
                if (rowPosition < 0 || rowPosition >= merchants.size()) return;
                KeeperMerchantStatsBean item = merchants.get(rowPosition);
                if (item == null) return;
                binding.valueText.setText(String.valueOf(item.getTotalMerchantNum()));
            }
        });

        // Activity-ratio column, sized with the seven-character width. The header carries a help
        // icon that explains the ratio.
        addRenderer(new TableCellRenderer() {

            @Override
            public BaseViewHolder createHeaderViewHolder(ViewGroup parent, int columnPosition) {
                return inflateHolder(parent, R.layout.item_churn_header2, codeColumnWidth, 50);
            }

            @Override
            public void bindHeaderView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindScaleHeader((ItemChurnHeader2Binding) viewBinding, rowPosition, columnPosition);
            }

            @Override
            public BaseViewHolder createBodyViewHolder(ViewGroup parent, int rowPosition) {
                return inflateHolder(parent, R.layout.item_churn_body2, codeColumnWidth, 60);
            }

            @Override
            public void bindBodyView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindScaleBody((ItemChurnBody2Binding) viewBinding, rowPosition, columnPosition);
            }

            public void bindScaleHeader(ItemChurnHeader2Binding binding, int rowPosition, int columnPosition) {
                binding.valueText.setText("商户活跃度");
                binding.valueText.setCompoundDrawablePadding(DensityUtils.dp2px(context, 2.0));
                // The drawable gets explicit bounds from its minimum size because
                // setCompoundDrawables draws a drawable only within the bounds it already has.
                Drawable drawable = context.getDrawable(R.drawable.ic_help);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.valueText.setCompoundDrawables(null, null, drawable, null);
                // Tapping the header shows the formula: yesterday's active count divided by total
                // count.
                binding.valueText.setOnClickListener(v -> {
                    ToastHelper.showToast("商户活跃度 = 昨日活跃商户数 / 总商户数");
                });
            }

            public void bindScaleBody(ItemChurnBody2Binding binding, int rowPosition, int columnPosition) {
                if (rowPosition < 0 || rowPosition >= merchants.size()) return;
                KeeperMerchantStatsBean item = merchants.get(rowPosition);
                if (item == null) return;
                // The ratio is shown as returned by the bean, with no formatting done here.
                binding.valueText.setText(item.getActiveMerchantScale());
            }
        });

        // Action column: each body cell is a link that opens the detail list for that row's
        // keeper.
        addRenderer(new TableCellRenderer() {

            @Override
            public BaseViewHolder createHeaderViewHolder(ViewGroup parent, int columnPosition) {
                return inflateHolder(parent, R.layout.item_churn_header2, nameColumnWidth, 50);
            }

            @Override
            public void bindHeaderView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindDetailHeader((ItemChurnHeader2Binding) viewBinding, rowPosition, columnPosition);
            }

            @Override
            public BaseViewHolder createBodyViewHolder(ViewGroup parent, int rowPosition) {
                return inflateHolder(parent, R.layout.item_churn_body2, nameColumnWidth, 60);
            }

            @Override
            public void bindBodyView(ViewDataBinding viewBinding, int rowPosition, int columnPosition) {
                bindDetailBody((ItemChurnBody2Binding) viewBinding, rowPosition, columnPosition);
            }

            public void bindDetailHeader(ItemChurnHeader2Binding binding, int rowPosition, int columnPosition) {
                binding.valueText.setText("操作");
            }

            public void bindDetailBody(ItemChurnBody2Binding binding, int rowPosition, int columnPosition) {
                // Text and colour are set before the row check, so even a row that fails the check
                // shows the link text, but it gets no click listener.
                binding.valueText.setText("查看详情");
                binding.valueText.setTextColor(context.getResources().getColor(R.color.color_008CFF));

                if (rowPosition < 0 || rowPosition >= merchants.size()) return;
                KeeperMerchantStatsBean item = merchants.get(rowPosition);
                if (item == null) return;
                // The lambda holds the bound item but reads dateType and merchantType through the
                // adapter when tapped. A setDateType call made after binding therefore still
                // reaches the launched screen.
                binding.valueText.setOnClickListener(v -> {
                    ActiviMerchantListActivity.startWithParams(context, dateType, merchantType, item.getKeeperId(), true);
                });
            }
        });
    }

    /**
     * Only stores the value; headers already drawn keep their old label until they are bound
     * again.
     */
    public void setDateType(DateType dateType) {
        this.dateType = dateType;
    }
}
