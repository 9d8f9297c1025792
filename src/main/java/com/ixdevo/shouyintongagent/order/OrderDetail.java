/*
 * Holds one looked-up order as six display strings. Every field is final and there are no setters,
 * so an instance cannot change after construction.
 */
package com.ixdevo.shouyintongagent.order;

/**
 * One looked-up order as QueryOrderActivity shows it; the amount is already formatted.
 */
public class OrderDetail {
    private final String orderId;
    private final String payType;
    private final String time;
    private final String amount;
    private final String status;
    private final String merchantName;

    /**
     * All six parameters are Strings, so passing them in the wrong order still compiles and only
     * shows up as wrong text on screen.
     */
    public OrderDetail(String orderId, String payType, String time, String amount, String status, String merchantName) {
        this.orderId = orderId;
        this.payType = payType;
        this.time = time;
        this.amount = amount;
        this.status = status;
        this.merchantName = merchantName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayType() {
        return payType;
    }

    public String getTime() {
        return time;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
