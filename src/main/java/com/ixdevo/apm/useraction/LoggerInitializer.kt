/*
 * Configures the APM file logger: it registers the logger implementation, makes sure a log
 * directory exists under the app's internal files dir, and gives the handler a built config
 * carrying the upload handler, app id, directory listener and modes. An exception during setup is
 * caught here and does not propagate to the caller.
 */
package com.ixdevo.apm.useraction

import android.content.Context
import android.util.Log
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.ApmLoggerFactory
import com.ixdevo.android.apm.logger.api.LogConfig
import com.ixdevo.android.apm.logger.api.LogDirectoryProvider
import com.ixdevo.android.apm.logger.api.LogHandlerRegistry
import com.ixdevo.android.apm.logger.api.LogUploader
import java.io.File

object LoggerInitializer {
	
	fun init(appContext: Context, debugMode: Boolean, autoUpload: Boolean, appId: String,
			 listener: LogDirectoryProvider?, uploadHandler: LogUploader) {
		AppMethodBeat.i(8684)
		try {
			LogHandlerRegistry.loggerClass = ApmLoggerFactory::class.java
			val logPath = appContext.filesDir.resolve("yk-apm")
			if (!logPath.exists()) {
				logPath.mkdirs()
			}
			LogHandlerRegistry.getLogHandler().setUploadCallback(
				LogConfig.LogConfigBuilder()
					.setAesKey("LOG_KEY_16_CHARS")
					.setAesIv("LOG_KEY_16_CHARS")
					.setLogPath(logPath.absolutePath)
					.setUploadHandler(uploadHandler)
					.setAppId(appId)
					.setListener(listener)
					.setDebugMode(debugMode)
					.setAutoUpload(autoUpload)
					.build()
			)
		} catch (e: Exception) {
			// Failures are logged only when auto upload is on; otherwise they are dropped
			// silently.
			if (autoUpload) {
				Log.e("ApmLoggerInit", "", e)
			}
		}
		AppMethodBeat.o(8684)
	}
}
