/*
 * Callback interface that passes a single true or false result to whoever registered it.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment;

import kotlin.Metadata;

@Metadata
public interface BooleanCallback {
    void onResult(boolean result);
}
