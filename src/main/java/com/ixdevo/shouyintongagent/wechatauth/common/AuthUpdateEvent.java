/*
 * Carries no data. WechatAuthMerchantsActivity reloads its list whenever it receives one.
 */
package com.ixdevo.shouyintongagent.wechatauth.common;

public class AuthUpdateEvent {
}
