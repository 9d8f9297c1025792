/*
 * Retrofit call adapter that wraps each Call in a SuspendCall and tells Retrofit to convert
 * response bodies to the given bean type.
 */
package com.ixdevo.android.module.httpfactory.suspend

import com.ixdevo.android.module.httpfactory.callback.Result
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class BeanCallAdapter<R: Result>(private val beanType: Type) : CallAdapter<R, Any> {
    override fun responseType(): Type {
        return beanType
    }

    override fun adapt(call: Call<R>): Any {
        return SuspendCall(call)
    }

}
