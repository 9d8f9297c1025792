/*
 * Error-code source that answers the single code "10004" and receives, through onUserSelected, the
 * user picked from a multi-user list.
 */
package com.ixdevo.android.login.core.trigger.multiuser;

import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;

import java.util.Collections;
import java.util.List;

public abstract class MultiUserActionTrigger extends ErrorCodeSource {

  @Override
  public List<String> getCodes() {
    return Collections.singletonList("10004");
  }

  public abstract void onUserSelected(MultiUserBean bean);
}
