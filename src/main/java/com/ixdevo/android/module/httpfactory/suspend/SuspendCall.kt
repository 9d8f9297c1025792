/*
 * Wraps a Retrofit Call so a coroutine can await its body while routing errors to listeners. await
 * runs dismissLoading on the main dispatcher and then runs the call on the IO dispatcher through
 * executeCall, which packs the outcome into a SuspendResult. It branches on that result's code,
 * then runs showLoading back on main. Failures go to the ErrorCallback, the onError lambda and
 * notifyException, in that order. The awaitWithArgs variants run scanArgs before await, so the
 * hooks are set first.
 */
package com.ixdevo.android.module.httpfactory.suspend

import com.ixdevo.android.module.httpfactory.callback.Cancelable
import com.ixdevo.android.module.httpfactory.callback.ErrorCallback
import com.ixdevo.android.module.httpfactory.callback.Marker
import com.ixdevo.android.module.httpfactory.callback.Result
import com.ixdevo.android.module.httpfactory.manager.HttpCallback
import com.ixdevo.android.module.httpfactory.ssl.Logger
import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Invocation

/**
 * Summary: HttpFactory 专属 SuspendCall
 */
class SuspendCall<T>(private val retrofitCall: Call<T>) : HttpCallback<SuspendCall<T>>() {

    private var config: Marker? = null
    private var errorHandler: ErrorCallback? = null
    private var onError: ((Throwable) -> Unit)? = null


    /**
     * Each argument is checked against all three types, so one object may fill several roles. For
     * Marker and ErrorCallback the last matching argument wins, while setLoading runs for every
     * Cancelable.
     */
    private fun scanArgs(args: Array<out Any?>) {
        args.forEach {
            if (it is Cancelable) setLoading(it)
            if (it is Marker) config = it
            if (it is ErrorCallback) errorHandler = it
        }
    }

    /**
     * The message names the Retrofit interface method, and the !! requires the request to carry
     * Retrofit's Invocation tag.
     */
    private fun buildUnknownException(call: Call<T>): KotlinNullPointerException {
        val invocation = call.request().tag(Invocation::class.java)!!
        val method = invocation.method()
        return KotlinNullPointerException("Unknown Exception occurs on ${method.declaringClass.name}.${method.name}")
    }

    private fun buildNullBodyException(call: Call<T>): KotlinNullPointerException {
        val invocation = call.request().tag(Invocation::class.java)!!
        val method = invocation.method()
        return KotlinNullPointerException( "Response from ${method.declaringClass.name}.${method.name}" + " was null but response body type was declared as non-null")
    }

    suspend fun await(): T? {

        var result: T? = null
        withContext(Dispatchers.Main) {
            dismissLoading()
        }
        withContext(Dispatchers.IO) {
            val suspendResults: SuspendResult<T> = executeCall()
            // Code 1 covers non-2xx responses and null bodies, and code 2 covers any exception
            // thrown by execute. Any other code gets a generic exception.
            when (suspendResults.code) {
                0 -> {
                    result = suspendResults.value
                }
                1 -> {
                    suspendResults.failure?.run {
                        errorHandler?.onError(this)
                        onError?.invoke(this)
                        notifyException(this)
                    }
                }
                2 -> {
                    suspendResults.unexpected?.run {
                        errorHandler?.onError(this)
                        onError?.invoke(this)
                        notifyException(this)
                    }
                }
                else -> {
                    val exception = buildUnknownException(retrofitCall)
                    errorHandler?.onError(exception)
                    onError?.invoke(exception)
                    notifyException(exception)
                }
            }
        }
        withContext(Dispatchers.Main) {
            showLoading()
            result?.run {
                // A Result that did not succeed is still returned after notifyError.
                if (this is Result) {
                    if (!this.isSucceed()) notifyError(this.getErrorCode(), this.getErrorMessage())
                } else if (this !is String && !isRegistered(this)) {
                    result = null
                    val exception = Exception("HttpFactory : SuspendBean暂不支持「${this::class.java}」类型，如需支持请按文档进行操作！")
                    notifyException(Exception(exception))
                }
            }
        }

        return result
    }

    suspend fun awaitWithArgs(vararg args: Any?) = run {
        scanArgs(args)
        await()
    }

    /**
     * The lambda stays stored on this instance for later awaits, and if await yields null the !!
     * throws to the caller.
     */
    suspend fun awaitWithArgsAndOnError(vararg args: Any?, onError: (Throwable) -> Unit) = run {
        scanArgs(args)
        this.onError = onError
        await()!!
    }

    private suspend fun executeCall(): SuspendResult<T> {
        // execute blocks the IO thread. Cancelling the coroutine cancels the Retrofit call from
        // the cancellation handler.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<SuspendResult<T>> ->
            continuation.invokeOnCancellation {
                retrofitCall.cancel()
                Logger.debug("Retrofit coroutine request is canceled!")
            }
            val suspendResult = SuspendResult<T>()
            try {
                val execute = retrofitCall.execute()
                if (execute.isSuccessful) {
                    val body: T? = execute.body()
                    // A successful response with no body, such as HTTP 204, is recorded as a
                    // failure rather than as a null value.
                    body?.run {
                        suspendResult.markValue(body)
                    } ?: run {
                        suspendResult.markFailure(buildNullBodyException(retrofitCall))
                    }
                } else {
                    suspendResult.markFailure(HttpException(execute))
                }
            } catch (e: Exception) {
                suspendResult.markUnexpected(e)
            }
            continuation.resume(suspendResult)
        }
    }
}
