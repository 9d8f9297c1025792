/*
 * The data payload is the nested Data type, which holds the total record count and one page of
 * records. getList never returns null: it gives a new empty list when the field is missing.
 * totalCount defaults to 0.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.store.trade.TradeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店交易记录，分页：本页记录与总条数
 */
public class StoreTradesResponse extends DataBean<StoreTradesResponse.Data> {

    public static class Data {
        private int totalCount;
        private List<TradeRecord> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<TradeRecord> getList() {
            return list == null ? new ArrayList<TradeRecord>() : list;
        }
    }
}
