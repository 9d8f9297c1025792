/*
 * Processor for the multi-user filter. It returns a fixed one-element code list, tells whether it
 * is enabled (which suppresses the user-missing report on an empty result), and receives the
 * chosen user.
 */
package com.ixdevo.android.login.core.trigger.businessfilter;

import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;

import java.util.Collections;
import java.util.List;

public abstract class MultiUserHandler extends ErrorCodeSource {

  @Override
  public List<String> getCodes() {
    return Collections.singletonList("10010");
  }

  public abstract boolean isEnabled();

  public abstract void selectUser(MultiUserBean user);
}
