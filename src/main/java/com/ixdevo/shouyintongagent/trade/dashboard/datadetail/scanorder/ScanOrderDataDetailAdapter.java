/*
 * Supplies the scan-order table, a row of per-merchant counts and ratios read from each
 * DataDetailBean, plus columns that appear only for some date types or roles. The constructor
 * first runs buildColumnIndex, which sets showExtraColumns from the query's dateType and maps
 * column positions to sort field numbers. initColumns then adds renderers in that same order. The
 * two lists must stay aligned position by position, because getSortFields hands the position-keyed
 * map to the base TransactionAdapter. The first column opens the merchant through HostRouter.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail.scanorder;

import android.content.Context;
import android.view.View;

import androidx.collection.SparseArrayCompat;

import com.ixdevo.shouyintongagent.bean.DataDetailBean;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.QueryOption;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScanOrderDataDetailAdapter extends TransactionAdapter {

    private final List<DataDetailBean> dataList;
    /**
     * Maps a column position to its sort field number, and positions whose number is 0 are left
     * out, so those columns have no sort entry.
     */
    private final SparseArrayCompat<Integer> typeIndex = new SparseArrayCompat<>();

    public ScanOrderDataDetailAdapter(Context context, QueryOption queryOption, List<DataDetailBean> dataList, View.OnClickListener clickListener) {
        super(context, queryOption, clickListener);
        // Must run before initColumns, because it sets showExtraColumns, which initColumns reads
        // to decide which optional columns to add.
        buildColumnIndex();
        this.dataList = dataList;
        initColumns();
    }

    /**
     * Each accessor reads one field from the bean at the given dataList index, and a null Integer
     * throws on unboxing.
     */
    private String idAt(Integer row) {
        return dataList.get(row).getId();
    }

    private String nameAt(Integer row) {
        return dataList.get(row).getName();
    }

    private String scanOrderAt(Integer row) {
        return dataList.get(row).getScanOrder();
    }

    private String validScanOrderAt(Integer row) {
        return dataList.get(row).getValidScanOrder();
    }

    private String validScaleAt(Integer row) {
        return dataList.get(row).getValidScale();
    }

    private String scanOrderWxAt(Integer row) {
        return dataList.get(row).getScanOrderWx();
    }

    private String validScanOrderWxAt(Integer row) {
        return dataList.get(row).getValidScanOrderWx();
    }

    private String validScaleWxAt(Integer row) {
        return dataList.get(row).getValidScaleWx();
    }

    private String scanOrderAliAt(Integer row) {
        return dataList.get(row).getScanOrderAli();
    }

    private String validScanOrderAliAt(Integer row) {
        return dataList.get(row).getValidScanOrderAli();
    }

    private String validScaleAliAt(Integer row) {
        return dataList.get(row).getValidScaleAli();
    }

    private String scanOrderFlsAt(Integer row) {
        return dataList.get(row).getScanOrderFls();
    }

    private String validScanOrderFlsAt(Integer row) {
        return dataList.get(row).getValidScanOrderFls();
    }

    private String validScaleFlsAt(Integer row) {
        return dataList.get(row).getValidScaleFls();
    }

    private String firstTradeTimeAt(Integer row) {
        return dataList.get(row).getFirstTradeTime();
    }

    private String lastTradeTimeAt(Integer row) {
        return dataList.get(row).getLastTradeTime();
    }

    private String agentNameAt(Integer row) {
        return dataList.get(row).getAgentName();
    }

    private String authorizeStateAt(Integer row) {
        return dataList.get(row).getAuthorizeState();
    }

    private String riskAt(Integer row) {
        return dataList.get(row).getIsRisk();
    }

    private String keeperNameAt(Integer row) {
        return dataList.get(row).getKeeperName();
    }

    /**
     * Unlike the field accessors, the incoming row is first converted through getRowIndex before
     * indexing dataList. It returns Void null so it can serve as the first column's click
     * callback.
     */
    private Void openMerchant(int row) {
        DataDetailBean bean = dataList.get(getRowIndex(row));
        HostRouter.openMerchantHost(context, bean.getId());
        return null;
    }

    /**
     * Set by buildColumnIndex and true for any dateType other than 0. When true, it adds the two
     * trade-date columns and the risk column.
     */
    private boolean showExtraColumns;

    @Override
    protected SparseArrayCompat<Integer> getSortFields() {
        return this.typeIndex;
    }

    public void initColumns() {
        // Order must match the list in buildColumnIndex. For example, with both extras and the
        // role check on, there are 14 fixed columns plus 2 dates, agent, WeChat auth, risk and
        // keeper, giving 20 columns; with both off, there are 16.
        addRenderer(new NumericColumn("商户简称", this::nameAt, row -> openMerchant(row)));
        addRenderer(new AmountColumn("商户编号", this::idAt));
        addRenderer(new AmountColumn("总笔数（笔）", this::scanOrderAt));
        addRenderer(new AmountColumn("总有效笔数（笔）", this::validScanOrderAt));
        addRenderer(new AmountColumn("有效笔数占比", this::validScaleAt));
        addRenderer(new AmountColumn("微信笔数（笔）", this::scanOrderWxAt));
        addRenderer(new AmountColumn("微信有效笔数（笔）", this::validScanOrderWxAt));
        addRenderer(new AmountColumn("微信有效笔数占比", this::validScaleWxAt));
        addRenderer(new AmountColumn("支付宝笔数（笔）", this::scanOrderAliAt));
        addRenderer(new AmountColumn("支付宝有效笔数（笔）", this::validScanOrderAliAt));
        addRenderer(new AmountColumn("支付宝有效笔数占比", this::validScaleAliAt));
        addRenderer(new AmountColumn("云闪付笔数（笔）", this::scanOrderFlsAt));
        addRenderer(new AmountColumn("云闪付有效笔数（笔）", this::validScanOrderFlsAt));
        addRenderer(new AmountColumn("云闪付有效笔数占比", this::validScaleFlsAt));
        if (showExtraColumns) {
            addRenderer(new AmountColumn("初次交易日期", this::firstTradeTimeAt));
            addRenderer(new AmountColumn("最后交易日期", this::lastTradeTimeAt));
        }
        // Same check as in buildColumnIndex, so when it is true the inserted column shifts every
        // later position by one in both lists.
        if(UserInfoCache.getInstance().isNonFirstLevelNonZeroRole()) {
            addRenderer(new AmountColumn("直属代理商", this::agentNameAt));
        }
        addRenderer(new AmountColumn("微信认证", this::authorizeStateAt));
        if (showExtraColumns) {
            addRenderer(new AmountColumn("风控情况", this::riskAt));
        }
        addRenderer(new AgentColumn("维护业务员", this::keeperNameAt));
    }

    @Override
    public int getRowCount() {
        return dataList.size();
    }

    public void buildColumnIndex() {
        // A dateType of 0 hides the two date columns and the risk column.
        showExtraColumns = ((QueryOption) queryOption).dateType != 0;

        // Holds one entry per column in initColumns order. A 0 means no sort field, which is why
        // the name, id, agent and keeper columns all get 0.
        List<Integer> indexList = new ArrayList<>();
        // 商户简称
        indexList.add(0);
        // 商户编号
        indexList.add(0);
        // 总笔数
        indexList.add(1);
        // 总有效笔数
        indexList.add(2);
        // 有效笔数占比
        indexList.add(3);
        // 微信笔数（笔）
        indexList.add(4);
        // 微信有效笔数（笔）
        indexList.add(5);
        // 微信有效笔数占比
        indexList.add(6);
        // 支付宝笔数（笔）
        indexList.add(7);
        // 支付宝有效笔数（笔）
        indexList.add(8);
        // 支付宝有效笔数占比
        indexList.add(9);
        // 云闪付笔数（笔）
        indexList.add(10);
        // 云闪付有效笔数（笔）
        indexList.add(11);
        // 云闪付有效笔数占比
        indexList.add(12);
        // With extras on, the date columns take 14 and 15 while WeChat auth keeps 13 and risk
        // takes 16, so the numbers do not follow column order.
        if (showExtraColumns) {
            // 初次交易日期
            indexList.add(14);
            // 最后交易日期
            indexList.add(15);
        }
        //直属代理商
        if (UserInfoCache.getInstance().isNonFirstLevelNonZeroRole()) {
            indexList.add(0);
        }
        // 微信认证
        indexList.add(13);
        if (showExtraColumns) {
            //风控情况
            indexList.add(16);
        }
        //维护业务员
        indexList.add(0);

        // Cleared so that a rebuild does not keep positions from an earlier layout.
        typeIndex.clear();
        for (int i = 0; i < indexList.size(); i++) {
            int index = indexList.get(i);
            // Example: with extras off and the role check false, positions 2 to 13 map to 1
            // through 12 and position 14 (WeChat auth) maps to 13. Positions 0, 1 and 15 are
            // absent from the map.
            if (index > 0) {
                typeIndex.put(i, index);
            }
        }
    }
}
