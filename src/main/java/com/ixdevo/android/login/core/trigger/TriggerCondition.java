package com.ixdevo.android.login.core.trigger;

import com.ixdevo.android.login.core.model.BaseLoginRequest;

/**
 * Decides from the login request whether this trigger should fire.
 */
public interface TriggerCondition<Context extends BaseLoginRequest> {

  /**
   * 根据上下文(回调)决定是否触发条件
   *
   * @param loginRequest 上下文
   * @return 是否触发
   */
  boolean check(Context loginRequest);
}
