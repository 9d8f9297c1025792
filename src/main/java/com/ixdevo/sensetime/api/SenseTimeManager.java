/*
 * Keeps one shared service, created on the first call under a class lock; every call, including
 * later ones, reapplies the given config through init.
 */
package com.ixdevo.sensetime.api;

import com.ixdevo.sensetime.tool.YkSdkConfig;

/**
 * SenseTimeManager
 */
public class SenseTimeManager {

    static SenseTimeService instance;

    public synchronized static SenseTimeService getInstance(YkSdkConfig sdkConfig) {
        if (null == instance) {
            instance = new DefaultSenseTimeService();
        }
        instance.init(sdkConfig);
        return instance;
    }

}
