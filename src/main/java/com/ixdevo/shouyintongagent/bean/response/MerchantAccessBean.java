package com.ixdevo.shouyintongagent.bean.response;

/**
 * Whether a merchant may take part in the canteen activity: access 1 = yes.
 */
public class MerchantAccessBean {
    private int access;

    public int getAccess() {
        return access;
    }

    public void setAccess(int access) {
        this.access = access;
    }
}
