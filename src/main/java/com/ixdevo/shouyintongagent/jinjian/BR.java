package com.ixdevo.shouyintongagent.jinjian;

/**
 * Ids of the onboarding module's binding variables; it names none of its own, only id 0 for all
 * variables.
 */
public class BR {
  public static final int _all = 0;
}
