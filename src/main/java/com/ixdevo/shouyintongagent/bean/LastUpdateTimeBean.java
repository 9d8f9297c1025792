/*
 * Read-only holder for one last-update time string, kept as given.
 */
package com.ixdevo.shouyintongagent.bean;

import java.io.Serializable;

public class LastUpdateTimeBean implements Serializable {

    private String lastUpdateTime;

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }
}
