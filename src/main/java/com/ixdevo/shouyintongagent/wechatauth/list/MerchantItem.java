/*
 * A Gson-mapped row of the merchant list; @SerializedName links each field to its JSON key, and
 * wxIdauthApplyStatus is stored in authStatusCode. Its status methods pass that code to
 * AuthStatusHelper, so grouping, label and color all come from one place.
 */
package com.ixdevo.shouyintongagent.wechatauth.list;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.wechatauth.common.AuthStatusHelper;

public class MerchantItem {
    @SerializedName("merchantType")
    private int merchantType;
    //商户id
    @SerializedName("merchantId")
    private String merchantId;
    //商户名称
    @SerializedName("merchantName")
    private String merchantName;
    //认证状态码，见 AuthStatusHelper
    @SerializedName("wxIdauthApplyStatus")
    private int authStatusCode;
    //通过时间
    @SerializedName("passTime")
    private String passTime;

    @SerializedName("shopType")
    private int shopType;

    /**
     * Only shopType 1 counts as a head store. Any other value, including 0 when the key is absent,
     * is shown as a branch store.
     */
    public boolean isHeadStore() {
        return shopType == 1;
    }

    public String getPassTime() {
        return passTime;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    /**
     * True only for status code 0. A response without wxIdauthApplyStatus leaves the int at its
     * default 0, so that merchant is also shown as needing authentication.
     */
    public boolean needsAuth() {
        AppMethodBeat.i(4058);
        boolean result = AuthStatusHelper.isUnauthorized(authStatusCode);
        AppMethodBeat.o(4058);
        return result;
    }

    public String getStatusText() {
        AppMethodBeat.i(4060);
        String result = AuthStatusHelper.getStatusText(authStatusCode);
        AppMethodBeat.o(4060);
        return result;
    }

    public int getStatusColor() {
        AppMethodBeat.i(4062);
        int result = AuthStatusHelper.getStatusColor(authStatusCode);
        AppMethodBeat.o(4062);
        return result;
    }
}
