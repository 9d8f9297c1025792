/*
 * Starts caller-supplied suspend blocks as top-level GlobalScope coroutines. It returns a Job for
 * fire-and-forget work, or a Deferred carrying the result, which then can chain onto. The class
 * holds nothing, so cancellation rests with the caller through the returned handle.
 */
package com.ixdevo.apm.utils

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LoaderLifecycleCoroutines {

    /**
     * With no context given, this runs on Dispatchers.Default, and an exception thrown by the
     * block goes to the uncaught exception handler.
     */
    fun runLoaderCoroutineLifecycle(loaderCoroutineLifecycle: suspend () -> Unit): Job =
        GlobalScope.launch {
            loaderCoroutineLifecycle.invoke()
        }

    fun runLoaderCoroutineLifecycleVariant(loaderCoroutineLifecycle: suspend () -> Unit): Job =
        GlobalScope.launch {
            loaderCoroutineLifecycle.invoke()
        }

    fun runLoaderCoroutineLifecycleOwner(loaderCoroutineLifecycleOwner: suspend () -> Unit): Job =
        GlobalScope.launch {
            loaderCoroutineLifecycleOwner.invoke()
        }

    /**
     * Failures are kept in the Deferred and rethrown on await.
     */
    fun <T> runLoaderCoroutineLifecycleOwnerResult(loaderCoroutineLifecycleOwner: suspend () -> T): Deferred<T> =
        GlobalScope.async {
            loaderCoroutineLifecycleOwner.invoke()
        }

    fun <T> runLoaderCoroutineLifecycleResult(loaderCoroutineLifecycle: suspend () -> T): Deferred<T> =
        GlobalScope.async { loaderCoroutineLifecycle.invoke() }

    // Waits for this deferred in a new coroutine and hands its result to the block.
    fun <T> Deferred<T>.then(blockCoroutineDeferred: suspend (T) -> Unit): Job =
        GlobalScope.launch { blockCoroutineDeferred(this@then.await()) }
}
