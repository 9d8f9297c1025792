/*
 * Lets the caller decide whether a parsed upload reply counts as success.
 */
package com.ixdevo.libuploaderror.callback;

import com.ixdevo.libuploaderror.bean.UploadResponse;

public interface ResponseChecker {
    boolean check(UploadResponse uploadResponse);
}
