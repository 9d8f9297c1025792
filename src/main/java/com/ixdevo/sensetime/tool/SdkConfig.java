/*
 * Mutable public statics: assigning one anywhere changes what every later reader in the process
 * sees.
 */
package com.ixdevo.sensetime.tool;

/**
 * 各活体通道共用的业务参数：应用标识、业务场景、来源
 */
public class SdkConfig {
    public static String appId = "agent_face";
    public static String appSecret = "";
    public static String businessScene = "merchant_face";
    public static String businessSceneReason = "merchant_register";
    public static String userIp = "";
    public static String sourceType = "android";
}
