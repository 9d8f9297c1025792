/*
 * Holds one DataBean with three counts and a PassedStore list; getData never returns null,
 * substituting an empty DataBean when none was set.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.query.merchants.PassedStore;

import java.io.Serializable;
import java.util.List;

/**
 * description:查询已通过审核的门店，的返回结构体对象
 */

public class QueryPassedStoresResponse extends BaseBean {
    private DataBean data;


    /**
     * The fallback is created on each call and never stored, so with data null each call returns a
     * new object. For example, getData().setTotalCount(5) followed by getData().getTotalCount()
     * gives 0, and the fallback's list is still null.
     */
    public DataBean getData() {
        if (data == null) {
            return new DataBean();
        }
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean  implements Serializable{

        /**
         * The three counts are independent ints, none computed from list.
         */
        private int totalCount;
        private int merchantCount;
        private int shopCount;
        private List<PassedStore> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getMerchantCount() {
            return merchantCount;
        }

        public void setMerchantCount(int merchantCount) {
            this.merchantCount = merchantCount;
        }

        public int getShopCount() {
            return shopCount;
        }

        public void setShopCount(int shopCount) {
            this.shopCount = shopCount;
        }

        public List<PassedStore> getList() {
            return list;
        }

        public void setList(List<PassedStore> list) {
            this.list = list;
        }

    }
}
