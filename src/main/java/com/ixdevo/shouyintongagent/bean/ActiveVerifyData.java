/*
 * Read-only holder of a score string that starts as empty text and has no setter.
 */
package com.ixdevo.shouyintongagent.bean;

import java.io.Serializable;

import kotlin.Metadata;

@Metadata
public final class ActiveVerifyData implements Serializable {

    private final String score = "";

    public final String getScore() {
        return this.score;
    }
}
