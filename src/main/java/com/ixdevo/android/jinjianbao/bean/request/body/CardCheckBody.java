/*
 * Bundles a merchant id, name, id-card number and bank account, set only through the constructor;
 * with no setters, the values stay fixed afterwards.
 */
package com.ixdevo.android.jinjianbao.bean.request.body;

/**
 * 校验银路卡的请求参数
 */

public class CardCheckBody {
    private String merchantId;
    private String name;
    private String idCard;
    private String bankAccount;

    public CardCheckBody(String merchantId, String name, String idCard, String bankAccount) {
        this.merchantId = merchantId;
        this.name = name;
        this.idCard = idCard;
        this.bankAccount = bankAccount;
    }
}
