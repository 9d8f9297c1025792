package com.ixdevo.shouyintongagent.jinjian.event;

/**
 * Posted on EventBus when the onboarding flow submits a child store.
 */
public class StoreSubmitSuccessEvent {
}
