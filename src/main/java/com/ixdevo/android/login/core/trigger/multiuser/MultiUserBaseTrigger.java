/*
 * Base for triggers that let the user pick one of several users. init passes the request, as a
 * provider, and the error-code source, as the action, to configure. configure shows the users
 * through the subclass's showUsers and stores the action. dispatchSelection later hands the chosen
 * bean to that action.
 */
package com.ixdevo.android.login.core.trigger.multiuser;

import androidx.annotation.Nullable;

import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.model.BaseLoginRequest;
import com.ixdevo.android.login.core.trigger.BaseTrigger;
import com.ixdevo.android.login.core.trigger.ErrorCallback;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;

public abstract class MultiUserBaseTrigger extends BaseTrigger {
  protected MultiUserActionTrigger action;

  @Override
  public void init(BaseLoginRequest request, ErrorCodeSource errorCodeSource, ErrorCallback errorCallback) {
    super.init(request, errorCodeSource, errorCallback);
    configure((MultiUserBeansProvider) cast(request), (MultiUserActionTrigger) cast(errorCodeSource));
  }

  public void configure(@Nullable MultiUserBeansProvider provider, @Nullable MultiUserActionTrigger action) {
    // A null provider, a null array or a zero length all end in a reported message. The action is
    // then not stored, so a later dispatchSelection reports a message instead of forwarding.
    if (provider == null || provider.getMultiUserBeans() == null || provider.getMultiUserBeans().length == 0) {
      reportMessage("可选择的用户数量为0");
    } else {
      showUsers(provider.getMultiUserBeans());
      this.action = action;
    }
  }

  public abstract void showUsers(MultiUserBean[] users);

  protected void dispatchSelection(MultiUserBean bean) {
    // Null when configure took the empty branch or was given a null action.
    if (action == null) {
      reportMessage("action为空");
    } else {
      action.onUserSelected(bean);
    }
  }

  @Override
  protected String getName() {
    return "多用户选择";
  }
}
