/*
 * Base for request callbacks that turns errors reported by the backend and thrown exceptions into
 * ErrorInfo objects, then delivers them on the main thread to a per-request resultHandler and to a
 * shared listener taken from HttpConfig. Subclasses drive an optional loading indicator through
 * showLoading and dismissLoading. They can also check whether an object's class implements one of
 * the interfaces in HttpFactory.serviceClasses. setLoading returns this cast to Child, so calls
 * chain in the subclass type.
 */
package com.ixdevo.android.module.httpfactory.manager

import com.ixdevo.android.module.httpfactory.ErrorInfo
import com.ixdevo.android.module.httpfactory.ErrorType
import com.ixdevo.android.module.httpfactory.HttpConfig
import com.ixdevo.android.module.httpfactory.HttpFactory
import com.ixdevo.android.module.httpfactory.callback.Cancelable
import com.ixdevo.android.module.httpfactory.callback.ResultCallback
import com.ixdevo.android.module.httpfactory.ssl.ErrorMapper
import com.ixdevo.android.module.httpfactory.ssl.Logger
import com.ixdevo.android.module.httpfactory.ssl.runOnMainThread

/**
 * Child is the concrete subclass type returned by the chaining setter; the internal constructor
 * means only code in this module can subclass it.
 */
open class HttpCallback<Child> internal constructor() {
    // 错误回调的处理方法
    @JvmSynthetic
    var resultHandler: ((ErrorInfo) -> Unit)? = null

    // 是否在请求提示弹框
    private var loading: Cancelable? = null

    // 是否自动提示后台返回的message信息
    private var notifyOnMessage = true

    // 业务错误回调
    @JvmSynthetic
    var successListener: ResultCallback? = HttpConfig.errorToast

    // 是否开启异常自动提示
    private var notifyOnException = true

    // 错误回调
    private var errorListener: ResultCallback? = HttpConfig.networkErrorHandler

    /**
     * 判断某个类是否实现接口
     */
    private fun <T> implementsInterface(clazz: Class<T>, iface: Class<*>): Boolean {
        // Ends the walk up the superclass chain at Any. Only interfaces declared directly on a
        // class in that chain are compared, not interfaces inherited from other interfaces.
        if (clazz == Any::class.java) {
            return false
        }

        val genericInterfaces = clazz.genericInterfaces
        return genericInterfaces.contains(iface) || implementsInterface(clazz.superclass, iface)
    }

    /**
     * 设置某个事件类的对象的提示弹框
     */
    fun setLoading(loading: Cancelable): Child {
        this.loading = loading
        // Unchecked cast, correct only when the runtime object really is a Child.
        return this as Child
    }

    /**
     * 后台手动通知异常，未能正确访问成功，但是不会抛出错误
     */
    fun notifyError(code: String?, message: String?) {
        // 自定义接口统一处理
        val result = if (resultHandler != null || notifyOnMessage) {
            // An ErrorInfo is built only if a resultHandler is set or notifyOnMessage is on; a
            // null code or message becomes the text "null" through toString.
            ErrorInfo(ErrorType.ERROR).apply {
                this.code = code.toString()
                this.message = message.toString()
            }
        } else {
            null
        }

        // Both receivers get the same ErrorInfo on the main thread, resultHandler first and
        // successListener second.
        result?.let { data ->
            runOnMainThread {
                resultHandler?.invoke(data)
                successListener?.onResult(data)
            }
        }
    }

    /**
     * 通知请求异常
     */
    protected fun notifyException(e: Throwable) {
        // 自定义接口统一处理
        val result = if (resultHandler != null || notifyOnException) {
            // Maps the throwable to an EXCEPTION-type ErrorInfo; this is skipped when no handler
            // is set and notifyOnException is off.
            ErrorMapper.fromThrowable(e)
        } else {
            null
        }

        result?.let { data ->
            // 切换到主线程操作
            runOnMainThread {
                // Logging sits inside the delivery block, so nothing is logged when result is
                // null.
                Logger.logError(e)
                resultHandler?.invoke(data)
                errorListener?.onResult(data)
            }
        }
    }

    /**
     * 指定事件类是否完成某个接口的注册
     */
    protected open fun <T> isRegistered(clz: T?): Boolean {
        if (clz == null) {
            return false
        }
        // Returns true at the first registered class that clz's runtime class implements; a null
        // list or no match returns false.
        HttpFactory.serviceClasses?.let {
            // 已经注册的接口类
            for (registerClz in it) {
                if (implementsInterface(clz::class.java, registerClz as Class<*>)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * 取消加载
     */
    protected fun dismissLoading() {
        loading?.let {
            // Skips indicators that are already cancelled; the check runs on the calling thread,
            // while cancel runs on the main thread.
            if (!it.isCancelled) {
                runOnMainThread {
                    it.cancel()
                }
            }
        }
    }

    /**
     * 显示加载
     */
    protected fun showLoading() {
        loading?.let {
            runOnMainThread {
                // Showing calls release on the indicator on the main thread; nothing happens if
                // setLoading was never called.
                it.release()
            }
        }
    }
}
