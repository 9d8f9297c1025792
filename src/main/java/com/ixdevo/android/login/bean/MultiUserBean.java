/*
 * Describes one account by username, ykcode, display name and a status code. isAvaAccount counts
 * status 0 (normal) and 1 (blocked) as usable. Status 2 (closed) and the unset default -1 are not
 * usable.
 */
package com.ixdevo.android.login.bean;

public class MultiUserBean implements java.io.Serializable {

    private String username;
    private String ykcode;
    private String displayname;
    public static final int ACCOUNT_STATUS_NORMAL = 0;//状态正常的
    public static final int ACCOUNT_STATUS_BLOCKED = 1;//状态锁定
    public static final int ACCOUNT_STATUS_CLOSE = 2;//账号关闭或作废

    /**
     * 其实这里只有正常和锁定的是可用，其他都是账号不可用
     */
    private int status = -1;

    public String getDisplayname() {
        return displayname;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public String getYkcode() {
        return ykcode;
    }

    /**
     * LoginBean.getAvaUserAccounts filters entries with this check. A bean whose status was never
     * set stays at -1 and is excluded, as is any other value outside 0 and 1.
     */
    public boolean isAvaAccount() {
        return status == ACCOUNT_STATUS_NORMAL || status == ACCOUNT_STATUS_BLOCKED ? true : false;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setYkcode(String ykcode) {
        this.ykcode = ykcode;
    }
}
