/*
 * URL.getBaseUrl treats any value other than PRE or DEV as production.
 */
package com.ixdevo.sensetime.tool;

/**
 * 活体检测服务环境：生产、预发布、开发
 */
public enum YkEnvironment {
    PRO, PRE, DEV
}
