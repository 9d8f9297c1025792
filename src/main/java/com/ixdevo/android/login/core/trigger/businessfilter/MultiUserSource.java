/*
 * Request side of the filter: the local users to match against and the filter path.
 */
package com.ixdevo.android.login.core.trigger.businessfilter;

import com.ixdevo.android.login.bean.MultiUserBean;

public interface MultiUserSource {

  MultiUserBean[] getMultiUserBeans();

  String getPath();
}
