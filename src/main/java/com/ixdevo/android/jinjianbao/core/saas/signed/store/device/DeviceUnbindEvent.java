/*
 * Empty marker posted when a device has been unbound.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.device;

public class DeviceUnbindEvent {
}
