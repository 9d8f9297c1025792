/*
 * Provides one shared thread pool for background work and a helper that hands blocks to the main
 * thread. The pool has exactly two threads and an eight-slot queue, so under the default abort
 * policy an eleventh pending task is rejected with RejectedExecutionException. afterExecute prints
 * failures from every finished task, including ones captured inside Futures by submit.
 */
package com.ixdevo.android.scan_camera.executor

import android.os.Handler
import android.os.Looper
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class WorkExecutor private constructor(corePoolSize: Int, maximumPoolSize: Int, keepAliveTime: Long, unit: TimeUnit, workQueue: BlockingQueue<Runnable>) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue) {

    companion object {
        private var instance:WorkExecutor? = null
        private val cpuCount = Runtime.getRuntime().availableProcessors()
        val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Same double-checked pattern as ScanLauncher: the lock is taken only while no instance
         * exists.
         */
        private fun createInstance(): WorkExecutor {
            AppMethodBeat.i(51287)
            return if(instance == null){
                synchronized(WorkExecutor::class.java){
                    if(instance == null){
                        instance = WorkExecutor(2,
                                2,
                                30,
                                TimeUnit.SECONDS,
                        ArrayBlockingQueue(8))
                    }
                    instance!!
                }
            }else{
               instance!!
            }.apply { AppMethodBeat.o(51287) }
        }

        fun getInstance(): WorkExecutor {
            AppMethodBeat.i(51290)
            return createInstance().apply { AppMethodBeat.o(51290) }
        }

        /**
         * Runs the block at once when already on the main thread, otherwise posts it, so in that
         * case the caller returns before the block has run.
         */
        fun runOnMainThread(block:()->Unit){
            AppMethodBeat.i(51296)
            if(Thread.currentThread() == Looper.getMainLooper().thread){
                block()
            }else{
                mainHandler.post(Runnable { block() })
            }
            AppMethodBeat.o(51296)
        }
    }

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        AppMethodBeat.i(51310)
        super.afterExecute(r, t)
        var e:Throwable? = t
        // submit wraps tasks in a FutureTask that keeps their exceptions, leaving t null; since
        // the task is done, get returns without waiting and rethrows the stored failure.
        if(e == null && r is Future<*>){
            try {
                r.get()
            }catch (ce:CancellationException){
                e = ce
            }catch (ee:ExecutionException){
                e = ee.cause
            }catch (ie:InterruptedException){
                Thread.currentThread().interrupt()
            }
        }
        e?.printStackTrace()
        AppMethodBeat.o(51310)
    }
}
