/*
 * Supplies the array of users a multi-user trigger offers for choosing.
 */
package com.ixdevo.android.login.core.trigger.multiuser;

import com.ixdevo.android.login.bean.MultiUserBean;

public interface MultiUserBeansProvider {
  MultiUserBean[] getMultiUserBeans();
}
