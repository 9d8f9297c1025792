/*
 * A trigger condition that also reports a step count and the ordered list of processors, from the
 * first step to the Nth.
 */
package com.ixdevo.android.login.core.trigger;

import com.ixdevo.android.login.core.model.BaseLoginRequest;

import java.util.List;

public abstract class SteppedTrigger<Context extends BaseLoginRequest> implements
    TriggerCondition<Context> {

  public abstract int getStepCount();

  /**
   * 步骤，从第一步到第N步
   */
  public abstract List<? extends ErrorCodeSource> getSteps();
}
