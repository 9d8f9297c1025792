/*
 * Uploads a file, given its path and a log directory, and reports the outcome through a nested
 * success or failure callback.
 */
package com.ixdevo.android.apm.logger.api;

import kotlin.Metadata;

@Metadata
public interface LogUploader {

    void upload(String filePath, String logDir, UploadResultCallback callback);

    @Metadata
    public interface UploadResultCallback {
        void onSuccess();

        void onFailure(String error);
    }
}
