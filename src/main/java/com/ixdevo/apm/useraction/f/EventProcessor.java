package com.ixdevo.apm.useraction.f;

/**
 * Marks a processing step of the user-action pipeline.
 */
public interface EventProcessor {
}
