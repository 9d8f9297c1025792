package com.ixdevo.shouyintongagent.jinjian.event;

/**
 * Posted on EventBus when a store's merchant account has been created in the onboarding flow.
 */
public class MerchantRegisteredEvent {
}
