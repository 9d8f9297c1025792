/*
 * Holds one trade row as mapped by Gson from the trade list response. It turns its numeric codes
 * into what the list shows: a pay-type icon, a status text and a trade-type text. Amounts arrive
 * as strings that the adapter formats as fen. Each record also carries its day's total and trade
 * count, which the adapter shows in the sticky day header.
 */
package com.ixdevo.shouyintongagent.store.trade;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.R;

import java.io.Serializable;

public class TradeRecord implements Serializable {
    /**
     * Amount in fen, as a string; the adapter formats it and adds a sign based on the trade type.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("count")
    private String count;

    @SerializedName("merchantName")
    private String merchantName;

    @SerializedName("operationType")
    private int operationType;

    @SerializedName("orderId")
    private String orderId;

    /**
     * Expected as "yyyy-MM-dd HH:mm:ss". The adapter slices it by position for the time, the date
     * and the header id.
     */
    @SerializedName("payTime")
    private String payTime;

    @SerializedName("payType")
    private int payType;

    @SerializedName("status")
    private int status;

    @SerializedName("t0")
    private String t0;

    /**
     * Day total in fen, read only from the record whose position the header is bound for.
     */
    @SerializedName("todaySumAmount")
    private String todaySumAmount;

    @SerializedName("tradeType")
    private int tradeType;

    @SerializedName("transId")
    private String transId;

    @SerializedName("transNo")
    private String transNo;

    /**
     * Codes matched in getPayTypeImage. Values 5 to 8, like any other unlisted code, fall to the
     * default.
     */
    private final static int PAY_TYPE_WECHAT = 0;
    private final static int PAY_TYPE_ALIPAY = 1;
    private final static int PAY_TYPE_UNION = 2;
    private final static int PAY_TYPE_QQ = 3;
    private final static int PAY_TYPE_SWIPE_CARD = 4;
    private final static int PAY_TYPE_DIGITAL_CURRENCY = 9;

    private final static int TRADE_TYPE_CONSUME = 1;
    private final static int TRADE_TYPE_REFUND = 2;


    public String getAmount() {
        return amount;
    }

    public String getCount() {
        return count;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getOperationType() {
        return operationType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Returns a drawable for each known pay type. Any other code returns the white color resource,
     * which the adapter sets as the icon background.
     */
    public int getPayTypeImage() {
        switch (payType) {
            case PAY_TYPE_WECHAT:
                return R.drawable.ic_trade_mode_wechat;
            case PAY_TYPE_ALIPAY:
                return R.drawable.ic_trade_mode_alipay;
            case PAY_TYPE_UNION:
                return R.drawable.ic_trade_mode_unionqr;
            case PAY_TYPE_DIGITAL_CURRENCY:
                return R.drawable.ic_trade_mode_digital;
            case PAY_TYPE_QQ:
                return R.drawable.ic_trade_mode_qq_pay;
            case PAY_TYPE_SWIPE_CARD:
                return R.drawable.icon_trade_mode_card;

            default:
                return R.color.white;
        }
    }


    public int getStatus() {
        return status;
    }

    /**
     * Maps status codes 0 to 6 to their texts; every other code reads "未知".
     */
    public String getStatusDesc() {
        switch (status) {
            case 0:
                return "未支付";
            case 1:
                return "已支付";
            case 2:
                return "支付失败";
            case 3:
                return "退款成功";
            case 4:
                return "退款失败";
            case 5:
                return "退款中";
            case 6:
                return "订单已关闭";
            default:
                return "未知";
        }
    }

    public String getT0() {
        return t0;
    }

    public String getTodaySumAmount() {
        return todaySumAmount;
    }

    public int getTradeType() {
        return tradeType;
    }

    /**
     * Only codes 1 and 2 have a text; all others read "未知".
     */
    public String getTradeTypeDesc() {
        switch (tradeType) {
            case TRADE_TYPE_CONSUME:
                return "收款";
            case TRADE_TYPE_REFUND:
                return "退款";
            default:
                return "未知";
        }
    }

    public String getTransId() {
        return transId;
    }

    public String getTransNo() {
        return transNo;
    }

    /**
     * True only for code 1, so refunds and unknown trade types both render with a minus sign in
     * red.
     */
    public boolean isConsume() {
        return tradeType == TRADE_TYPE_CONSUME;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setT0(String t0) {
        this.t0 = t0;
    }

    public void setTodaySumAmount(String todaySumAmount) {
        this.todaySumAmount = todaySumAmount;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }
}
