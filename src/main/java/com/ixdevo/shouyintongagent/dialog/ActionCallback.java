/*
 * Single-method callback that a caller implements to run an action.
 */
package com.ixdevo.shouyintongagent.dialog;

public interface ActionCallback {

    void onAction();
}
