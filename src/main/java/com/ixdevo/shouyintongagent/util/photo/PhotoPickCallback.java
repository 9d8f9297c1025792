/*
 * Receives the absolute path of a captured or picked photo.
 */
package com.ixdevo.shouyintongagent.util.photo;

public interface PhotoPickCallback {
    void onPhotoPick(String str);
}
