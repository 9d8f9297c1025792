package com.ixdevo.shouyintongagent.jinjian.event;

/**
 * Posted on EventBus when the onboarding flow sends a merchant to audit.
 */
public class SubmitAuditSuccessEvent {
}
