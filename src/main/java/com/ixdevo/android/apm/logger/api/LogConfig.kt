/*
 * Holds the settings a logger is configured with: a storage path, AES key and IV strings, an app
 * id, an optional directory provider, debug and auto-upload flags, and an optional uploader.
 * LogConfigBuilder gathers the same values through chained setters, each of which returns the
 * builder so calls can be strung together. build then passes them all to the constructor in one
 * call. Any value never set keeps its builder default: empty strings, a null provider and
 * uploader, and false flags. Neither class checks the values it receives.
 */
package com.ixdevo.android.apm.logger.api

import com.tencent.matrix.trace.core.AppMethodBeat

class LogConfig (val logPath : String,
                       val aesKey : String,
                       val aesIv : String,
                       val appId : String,
                       val listener : LogDirectoryProvider?,
                       val debugMode : Boolean = false, // 是否为调试模式
                       val autoUpload : Boolean = false, // 是否自动上传
                       val uploadHandler : LogUploader ? = null) {

    /**
     * Only records trace entry and exit with a matching id; no field is validated here.
     */
    init {
        AppMethodBeat.i(71186)
        AppMethodBeat.o(71186)
    }

    class LogConfigBuilder(){
        private var logPath: String = ""
        private var aesKey: String = ""
        private var aesIv: String = ""
        private var appId: String = ""
        private var listener: LogDirectoryProvider? = null
        private var debugMode: Boolean = false
        private var autoUpload: Boolean = false
        private var uploadHandler: LogUploader? = null

        fun setUploadHandler(uploadHandler : LogUploader) = apply {
            AppMethodBeat.i(71097)
            this.uploadHandler = uploadHandler
            AppMethodBeat.o(71097)
        }
        fun setListener(listener: LogDirectoryProvider?) = apply { this.listener = listener }
        fun setLogPath(logPath: String) = apply {
            AppMethodBeat.i(71098)
            this.logPath = logPath
            AppMethodBeat.o(71098)
        }
        fun setDebugMode(debugMode: Boolean) = apply { this.debugMode = debugMode }
        fun build(): LogConfig {
            AppMethodBeat.i(71106)
            // The config is returned from inside apply so that the exit trace call runs before the
            // method returns.
            LogConfig(logPath, aesKey, aesIv, appId, listener, debugMode, autoUpload,uploadHandler).apply {
                AppMethodBeat.o(71106)
                return this
            }
        }

        fun setAesKey(aesKey: String) = apply {
            AppMethodBeat.i(71100)
            this.aesKey = aesKey
            AppMethodBeat.o(71100)
        }

        fun setAutoUpload(autoUpload: Boolean) = apply { this.autoUpload = autoUpload }

        fun setAesIv(aesIv: String) = apply {
            AppMethodBeat.i(71101)
            this.aesIv = aesIv
            AppMethodBeat.o(71101)
        }

        fun setAppId(appId: String) = apply {
            AppMethodBeat.i(71103)
            this.appId = appId
            AppMethodBeat.o(71103)
        }
    }

}
