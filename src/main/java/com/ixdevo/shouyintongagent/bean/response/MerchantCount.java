package com.ixdevo.shouyintongagent.bean.response;

/**
 * countMerchantByAgent: the agent's merchants by audit state, and the switches sent with them.
 */
public class MerchantCount {
    /** merchants not yet submitted */
    private int corvidae;
    private int underApproval;
    private int unpassApproval;
    private int passApproval;
    private boolean wechatAuth;
    private boolean bannerAd;

    public int getCorvidae() {
        return corvidae;
    }

    public int getUnderApproval() {
        return underApproval;
    }

    public int getUnpassApproval() {
        return unpassApproval;
    }

    public int getPassApproval() {
        return passApproval;
    }

    public boolean showWechatAuth() {
        return wechatAuth;
    }

    public boolean showAd() {
        return bannerAd;
    }
}
