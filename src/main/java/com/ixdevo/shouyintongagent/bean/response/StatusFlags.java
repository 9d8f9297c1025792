package com.ixdevo.shouyintongagent.bean.response;

/**
 * countLoanMerchant: whether commercial credit is enabled, and how many merchants have it.
 */
public class StatusFlags {
    private boolean isEnabled;
    private int count;

    public boolean isEnabled() {
        return isEnabled;
    }

    /** the login screen's name for isEnabled */
    public boolean isShowFlag() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
