/*
 * Adds a cancel notification to PhotoPickCallback for abandoned picks.
 */
package com.ixdevo.shouyintongagent.util.photo;

public interface PhotoPickListener extends PhotoPickCallback {
    void onCancel();
}
