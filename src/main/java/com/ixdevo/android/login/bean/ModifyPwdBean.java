/*
 * Holds a filter URL and account entries for a password change. getRealUserName yields a username
 * only when exactly one account entry exists.
 */
package com.ixdevo.android.login.bean;

import java.io.Serializable;

public class ModifyPwdBean extends BaseReqBean implements Serializable {

    private String filterUrl;
    private MultiUserBean[] usernameExtraList;

    public String getFilterUrl() {
        return filterUrl;
    }

    /**
     * Returns null when the list is null, empty, or holds two or more entries. For example, a
     * single entry with username a returns a.
     */
    public String getRealUserName() {
        String uname = null;
        if(getUsernameExtraList() != null && getUsernameExtraList().length == 1) {
            uname = getUsernameExtraList()[0].getUsername();
        }
        return uname;
    }

    public MultiUserBean[] getUsernameExtraList() {
        return usernameExtraList;
    }

    public void setFilterUrl(String filterUrl) {
        this.filterUrl = filterUrl;
    }
}
