/*
 * Runs suspend loaders off the caller's thread. launch starts a loader on a fresh scope and
 * returns its Job. The private helpers either write a loader's result into a BlockingFuture or
 * suspend the caller on the IO dispatcher until the loader returns.
 */
package com.ixdevo.apm.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 异步加载器
 */
object AsyncLoader {

    /**
     * 启动一个协程，执行异步请求
     */
    fun <T> launch(dispatcher: CoroutineDispatcher = Dispatchers.IO, loader: suspend () -> T) : Job {
        // Each call builds a new scope with no parent, so the coroutine can be stopped only
        // through the returned Job.
        return CoroutineScope(dispatcher).launch {
            loader()
        }
    }

    /**
     * 异步执行加载，将结果写入future，出错时写入null
     */
    private fun <T> loadToFuture(future: BlockingFuture<T>, loader: suspend () -> T) {
        launch {
            try {
                future.setResult(loader())
            } catch (e: Exception) {
                e.printStackTrace()
                // Any Exception thrown by the loader still completes the future, with null as the
                // result.
                future.setResult(null)
            }
        }
    }

    /**
     * 非阻塞式的异步加载方法
     */
    private suspend fun runLoader(loader: suspend () -> Unit) {
        withContext(Dispatchers.IO) {
            loader()
        }
    }

    /**
     * 异步加载方法
     */
    private suspend fun <T> loadResult(loader: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            loader()
        }
    }
}
