/*
 * Adds nothing; it only inherits the environment number and channel code.
 */
package com.ixdevo.shouyintongagent.business.a;

public class BusinessConfig extends EnvConfig {
}
