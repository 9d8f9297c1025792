/*
 * Holds the uatk token, the account names both as plain strings and as MultiUserBean entries, and
 * a filter URL. getAvaUserAccounts narrows the entries down to the accounts whose own isAvaAccount
 * check passes.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginBean extends BaseReqBean implements Serializable {

    private String uatk;
    private String[] usernameList;
    private MultiUserBean[] usernameExtraList;
    /**
     * Public, unlike the other fields, so it can be read directly as well as through getFilterUrl.
     */
    public String filterUrl;

    /**
     * Returns null, not an empty list, when usernameExtraList is null or empty. Otherwise it
     * returns a new list, possibly empty, that keeps the array's order. For example, entries with
     * statuses 0, 2 and 1 yield the first and third beans.
     */
    public List<MultiUserBean> getAvaUserAccounts() {
        if (usernameExtraList != null && usernameExtraList.length > 0) {
            List<MultiUserBean> avaList = new ArrayList<>();
            for (int i = 0; i < usernameExtraList.length; i++) {
                MultiUserBean bean = usernameExtraList[i];
                if(bean.isAvaAccount()) {
                    avaList.add(bean);
                }
            }
            return avaList;
        }
        return null;
    }

    public String getFilterUrl() {
        return filterUrl;
    }

    public String getUatk() {
        return uatk;
    }

    public MultiUserBean[] getUsernameExtraList() {
        return usernameExtraList;
    }

    public String[] getUsernameList() {
        return usernameList;
    }

    public void setFilterUrl(String filterUrl) {
        this.filterUrl = filterUrl;
    }

    public void setUatk(String uatk) {
        this.uatk = uatk;
    }

    public void setUsernameExtraList(MultiUserBean[] usernameExtraList) {
        this.usernameExtraList = usernameExtraList;
    }

    public void setUsernameList(String[] usernameList) {
        this.usernameList = usernameList;
    }

}
