package com.ixdevo.module.base.setting;

/**
 * The server environment the settings point at.
 */
public enum YkEnvironment {
    PRO, PRE, DEV
}
