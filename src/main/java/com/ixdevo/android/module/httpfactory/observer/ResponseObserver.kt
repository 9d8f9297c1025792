/*
 * Receives items from an RxJava request and routes them. Successful Result values and Strings run
 * onNextAction on the main thread, and failed Results go to the listener's notifyError. Any other
 * type runs only if the listener's handleOther accepts it; otherwise the listener gets an error.
 * The Disposable from onSubscribe is kept so DisposeOnDestroy can cancel the request.
 */
package com.ixdevo.android.module.httpfactory.observer

import com.ixdevo.android.module.httpfactory.callback.Result
import com.ixdevo.android.module.httpfactory.ssl.runOnMainThread
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class ResponseObserver<T : Any>(
        private var listener: ResultObserver<T>?,
        private val onNextAction: T.() -> Unit
) : Observer<T> {

    /**
     * Set in onSubscribe and read by DisposeOnDestroy.
     */
    internal var disposable: Disposable? = null

    override fun onComplete() {
        listener?.onComplete()
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
        listener?.onSubscribe()
    }

    override fun onNext(t: T) {

        when (t) {
            is Result -> {
                if (t.isSucceed) {
                    runOnMainThread { t.onNextAction() }
                } else {
                    listener?.notifyError(t.errorCode, t.errorMessage)
                }
            }
            is String -> {
                runOnMainThread { t.onNextAction() }
            }
            else -> {
                // Other types are delivered only when the listener accepts them
                if (listener?.handleOther(t) == true) {
                    runOnMainThread { t.onNextAction() }
                } else {
                    val exception =
                            Exception("HttpFactory : Observable暂不支持「${t!!::class.java}」类型，如需支持请按文档进行操作！")
                    listener?.onError(Exception(exception))
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        listener?.let {
            // RxJava does not call onComplete after onError, so it is called here and the listener
            // always sees a completion after a failure.
            it.onError(e)
            it.onComplete()
        }
    }
}
