/*
 * Holds the server environment number and app code as constants for subclasses to read.
 */
package com.ixdevo.shouyintongagent.business.a;

import com.ixdevo.goodbusiness.AppConstants;
import com.ixdevo.goodbusiness.merchant.service.ServerConfig;

public class EnvConfig {
    public static final int environment = ServerConfig.environment;

    public static final int channelId = AppConstants.code;
}
