/*
 * Fans out each call of the AppLogger contract to every implementation that ServiceLoader finds
 * when the object is first initialized. The logger list is built once and only read afterwards,
 * and every method passes through forEachLogger, which walks that list in ServiceLoader's
 * iteration order. Each method here opens with AppMethodBeat.i and closes with AppMethodBeat.o
 * using the same number, so one id pair brackets each body, and the helper's pair nests inside the
 * caller's. Nothing is filtered, formatted or checked against a level here; arguments reach each
 * logger unchanged.
 */
package com.ixdevo.android.log

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.ServiceLoader

/**
 * Forwards every call to all [AppLogger] implementations registered through [ServiceLoader].
 */
object LogDispatcher : AppLogger {

    /**
     * Loaded eagerly during object initialization with AppLogger's own class loader, then copied
     * into a List so the ServiceLoader is iterated only once; providers registered later are never
     * seen. With no registered provider the list is empty and every call does nothing. A provider
     * that fails to load makes the iterator throw here, which fails initialization of the whole
     * object.
     */
    private val loggers: List<AppLogger> =
        ServiceLoader.load(AppLogger::class.java, AppLogger::class.java.classLoader)
            .iterator().asSequence().toList()

    /**
     * Calls block for each logger in list order on the caller's thread; an exception from one
     * logger propagates out, so the loggers after it do not receive that call.
     */
    private fun forEachLogger(block: (logger: AppLogger) -> Unit) {
        AppMethodBeat.i(27854)
        loggers.forEach(block)
        AppMethodBeat.o(27854)
    }

    /**
     * The only overload with an explicit priority; msg and throwable may both be null and are
     * passed on as they are, so each logger decides how to handle a missing message or error.
     */
    override fun println(priority: Int, tag: String, msg: String?, throwable: Throwable?) {
        AppMethodBeat.i(27892)
        forEachLogger { it.println(priority, tag, msg, throwable) }
        AppMethodBeat.o(27892)
    }

    /**
     * Accepts any object, null included, and forwards it untouched; any conversion to text happens
     * inside each logger.
     */
    override fun verbose(any: Any?) {
        AppMethodBeat.i(27894)
        forEachLogger { it.verbose(any) }
        AppMethodBeat.o(27894)
    }

    /**
     * The overloads from here on follow one pattern per level: message alone, tag plus message,
     * and either form with a Throwable, each forwarded to the matching overload on every logger.
     */
    override fun verbose(msg: String) {
        AppMethodBeat.i(27857)
        forEachLogger { it.verbose(msg) }
        AppMethodBeat.o(27857)
    }

    override fun verbose(tag: String, msg: String) {
        AppMethodBeat.i(27859)
        forEachLogger { it.verbose(tag, msg) }
        AppMethodBeat.o(27859)
    }

    override fun verbose(tag: String, msg: String, throwable: Throwable) {
        AppMethodBeat.i(27860)
        forEachLogger { it.verbose(tag, msg, throwable) }
        AppMethodBeat.o(27860)
    }

    override fun verbose(msg: String, throwable: Throwable) {
        AppMethodBeat.i(27861)
        forEachLogger { it.verbose(msg, throwable) }
        AppMethodBeat.o(27861)
    }

    /**
     * Among the level methods, only verbose has a Throwable-only form.
     */
    override fun verbose(throwable: Throwable) {
        AppMethodBeat.i(27877)
        forEachLogger { it.verbose(throwable) }
        AppMethodBeat.o(27877)
    }

    override fun debug(msg: String) {
        AppMethodBeat.i(27862)
        forEachLogger { it.debug(msg) }
        AppMethodBeat.o(27862)
    }

    override fun debug(tag: String, msg: String) {
        AppMethodBeat.i(27863)
        forEachLogger { it.debug(tag, msg) }
        AppMethodBeat.o(27863)
    }

    override fun debug(tag: String, msg: String, throwable: Throwable) {
        AppMethodBeat.i(27864)
        forEachLogger { it.debug(tag, msg, throwable) }
        AppMethodBeat.o(27864)
    }

    override fun debug(msg: String, throwable: Throwable) {
        AppMethodBeat.i(27865)
        forEachLogger { it.debug(msg, throwable) }
        AppMethodBeat.o(27865)
    }

    override fun info(msg: String) {
        AppMethodBeat.i(27866)
        forEachLogger { it.info(msg) }
        AppMethodBeat.o(27866)
    }

    override fun info(tag: String, msg: String) {
        AppMethodBeat.i(27867)
        forEachLogger { it.info(tag, msg) }
        AppMethodBeat.o(27867)
    }

    override fun info(tag: String, msg: String, throwable: Throwable) {
        AppMethodBeat.i(27868)
        forEachLogger { it.info(tag, msg, throwable) }
        AppMethodBeat.o(27868)
    }

    override fun info(msg: String, throwable: Throwable) {
        AppMethodBeat.i(27869)
        forEachLogger { it.info(msg, throwable) }
        AppMethodBeat.o(27869)

    }

    override fun warn(msg: String) {
        AppMethodBeat.i(27870)
        forEachLogger { it.warn(msg) }
        AppMethodBeat.o(27870)
    }

    override fun warn(tag: String, msg: String) {
        AppMethodBeat.i(27872)
        forEachLogger { it.warn(tag, msg) }
        AppMethodBeat.o(27872)
    }

    override fun warn(tag: String, msg: String, throwable: Throwable) {
        AppMethodBeat.i(27873)
        forEachLogger { it.warn(tag, msg, throwable) }
        AppMethodBeat.o(27873)
    }

    override fun warn(msg: String, throwable: Throwable) {
        AppMethodBeat.i(27874)
        forEachLogger { it.warn(msg, throwable) }
        AppMethodBeat.o(27874)
    }

    override fun error(msg: String) {
        AppMethodBeat.i(27875)
        forEachLogger { it.error(msg) }
        AppMethodBeat.o(27875)
    }

    override fun error(tag: String, msg: String) {
        AppMethodBeat.i(27878)
        forEachLogger { it.error(tag, msg) }
        AppMethodBeat.o(27878)
    }

    override fun error(tag: String, msg: String, throwable: Throwable) {
        AppMethodBeat.i(27881)
        forEachLogger { it.error(tag, msg, throwable) }
        AppMethodBeat.o(27881)
    }

    override fun error(msg: String, throwable: Throwable) {
        AppMethodBeat.i(27880)
        forEachLogger { it.error(msg, throwable) }
        AppMethodBeat.o(27880)
    }

    /**
     * The wtf overloads mirror error's four forms, and any extra severity handling is left to the
     * loggers.
     */
    override fun wtf(msg: String) {
        AppMethodBeat.i(27883)
        forEachLogger { it.wtf(msg) }
        AppMethodBeat.o(27883)
    }

    override fun wtf(tag: String, msg: String) {
        AppMethodBeat.i(27884)
        forEachLogger { it.wtf(tag, msg) }
        AppMethodBeat.o(27884)
    }

    override fun wtf(tag: String, msg: String, throwable: Throwable) {
        AppMethodBeat.i(27886)
        forEachLogger { it.wtf(tag, msg, throwable) }
        AppMethodBeat.o(27886)
    }

    override fun wtf(msg: String, throwable: Throwable) {
        AppMethodBeat.i(27889)
        forEachLogger { it.wtf(msg, throwable) }
        AppMethodBeat.o(27889)
    }

}
