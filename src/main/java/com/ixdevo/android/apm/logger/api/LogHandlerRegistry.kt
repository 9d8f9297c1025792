/*
 * Chooses which ApmLogger the app uses. When loggerClass is set, getLogHandler returns a logger
 * made by instantiating that class and calling its createLogger. Otherwise it returns a logger
 * made by LoggerFactory. Both loggers are lazy, so each is created on first use and then reused.
 */
package com.ixdevo.android.apm.logger.api

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.handler.LoggerFactory

/**
 * 日志处理者注册类
 */
object LogHandlerRegistry{


    /**
     * Built on first read only, so loggerClass must be non-null by then; a null class or a null
     * logger makes the !! throw.
     */
    private val reflectLogHandler by lazy {
        AppMethodBeat.i(71300)
        loggerClass?.newInstance()?.createLogger()!!.apply {
            AppMethodBeat.o(71300)
        }
    }

    private val defaultLogHandler by lazy {
        AppMethodBeat.i(71308)
        LoggerFactory().createLogger().apply {
            AppMethodBeat.o(71308)
        }
    }

    /**
     * Read on every getLogHandler call, but the logger it selects is cached once created, so
     * changing the class later does not rebuild that logger.
     */
    @JvmStatic
    var loggerClass : Class<out LoggerProvider>?=null

    @JvmStatic
    fun getLogHandler(): ApmLogger{
        AppMethodBeat.i(71321)
        if(loggerClass == null){
            getDefaultLogHandler().apply {
                AppMethodBeat.o(71321)
                return this
            }
        }else{
            getReflectLogHandler().apply {
                AppMethodBeat.o(71321)
                return this
            }
        }
    }

    @JvmName("obtainReflectLogHandler")
    private fun getReflectLogHandler() : ApmLogger {
        AppMethodBeat.i(71315)
        reflectLogHandler.apply {
            AppMethodBeat.o(71315)
            return this
        }
    }

    @JvmName("obtainDefaultLogHandler")
    private fun getDefaultLogHandler() : ApmLogger{
        AppMethodBeat.i(71318)
        defaultLogHandler.apply {
            AppMethodBeat.o(71318)
            return this
        }
    }

}
