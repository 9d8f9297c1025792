/*
 * Enables user-action collection when the push switch is on: the logger is initialized with a
 * LogUploadHandler, then the user-action module, and a flag makes repeat calls no-ops. The logger
 * calls LogUploadHandler to ship a log file, which is posted in a coroutine with its result
 * reported on the main thread.
 */
package com.ixdevo.apm.useraction

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.ApmInitializer
import com.ixdevo.apm.service.ApmApiClient
import com.ixdevo.apm.useraction.impl.ApmUserActionImpl
import com.ixdevo.apm.utils.AsyncLoader
import com.ixdevo.android.apm.logger.api.LogDirectoryProvider
import com.ixdevo.android.apm.logger.api.LogUploader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

object UserActionSetup {
	
	/**
	 * Becomes true only after both inits; setup with the switch off resets it.
	 */
	private var initialized = false
	
	fun setup(context: Context, isPushServiceEnabled: Boolean, isDebug: Boolean, appId: String, logDirectoryProvider: LogDirectoryProvider?) {
		AppMethodBeat.i(8735)
		// Only the server's switch sets up; a call with it off just clears the flag, so a later
		// call with it on runs setup again.
		if (isPushServiceEnabled) {
			if (initialized) {
				AppMethodBeat.o(8735)
				return
			}
			LoggerInitializer.init(context, isDebug, isPushServiceEnabled, appId, logDirectoryProvider, LogUploadHandler())
			
			val config = UserActionConfig()
			config.realTimeUpload = false
			config.autoUpload = isPushServiceEnabled
			ApmUserActionImpl.init(ApmInitializer.context, config)
			initialized = true
		} else {
			if (initialized) {
				initialized = false
			}
		}
		AppMethodBeat.o(8735)
	}
	
	class LogUploadHandler: LogUploader {
		override fun upload(
			filePath: String,
			fileDate: String,
			successCallback: LogUploader.UploadResultCallback
		) {
			AppMethodBeat.i(8730)
			AsyncLoader.launch {
				// A failed request yields a null response
				val resp = try {
					val requestBody = RequestBody.create(
						MediaType.parse("application/octet-stream"),
						File(filePath)
					)
					val apmInfoService = ApmApiClient.service
					apmInfoService.postLogFile(AppUtils.getAppVersionName(), ApmInitializer.appId, fileDate, requestBody)
				} catch (t: Throwable) {
					null
				}
				withContext(Dispatchers.Main) {
					// Only a non-null response with code 200 counts as success; onFailure gets the
					// server message, or null when the request threw.
					if (resp != null && resp.code == 200) {
						successCallback.onSuccess()
					} else {
						successCallback.onFailure(resp?.msg)
					}
				}
			}
			// Reached as soon as the coroutine is launched, so the traced span excludes the upload
			// itself.
			AppMethodBeat.o(8730)
		}
	}
}
