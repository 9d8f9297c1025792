/*
 * Wraps a DataBean holding a QR code count and list; getData may return null, but getQrcodeList
 * never does.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * @Description 电子发票二维码
 */

public class ReceiptQrCodesResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * Stored as given; it is not derived from qrcodeList.size().
         */
        private int qrcodeCount;
        private List<ReceiptQrCode> qrcodeList;

        public int getQrcodeCount() {
            return qrcodeCount;
        }

        public List<ReceiptQrCode> getQrcodeList() {
            // The empty fallback is stored, so repeated calls share one immutable list and adding
            // to it throws UnsupportedOperationException; setQrcodeList must be called first to
            // hold a mutable list.
            if (qrcodeList == null) {
                qrcodeList = Collections.emptyList();
            }
            return qrcodeList;
        }

        public void setQrcodeCount(int qrcodeCount) {
            this.qrcodeCount = qrcodeCount;
        }

        public void setQrcodeList(List<ReceiptQrCode> qrcodeList) {
            this.qrcodeList = qrcodeList;
        }
    }
}
