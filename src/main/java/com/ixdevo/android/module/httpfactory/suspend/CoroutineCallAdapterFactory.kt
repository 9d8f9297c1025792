/*
 * Retrofit adapter factory that accepts only methods returning SuspendCall and hands that type
 * argument to BeanCallAdapter as the body type.
 */
package com.ixdevo.android.module.httpfactory.suspend

import com.ixdevo.android.module.httpfactory.callback.Result
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class CoroutineCallAdapterFactory : CallAdapter.Factory() {
    companion object {
        fun create(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other registered factories.
        if (getRawType(returnType) != SuspendCall::class.java) {
            return null
        }
        // For SuspendCall<User>, this yields User.
        val beanType = getParameterUpperBound(0, returnType as ParameterizedType)
        return BeanCallAdapter<Result>(beanType)
    }
}
