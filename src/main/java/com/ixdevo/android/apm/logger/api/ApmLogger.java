package com.ixdevo.android.apm.logger.api;

import android.content.Context;

import java.util.List;

import kotlin.Metadata;

/**
 * Logger contract implemented by ApmLogWriter; init needs an Android Context before files are
 * listed.
 */
@Metadata
public interface ApmLogger {

    void init(Context context);

    List<LogFile> listLogFiles(YkApmLogFileType logFileType);

    void setAppVersion(String appVersion);

    void setDeviceId(String deviceId);

    void setLogDirectory(String logDirectory);

    void setUploadCallback(UploadCallback uploadCallback);

    UploadCallback getUploadCallback();

    void setTag(String tag);

    void setUserId(String userId);

}
