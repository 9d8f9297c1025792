/*
 * Walks from the owner's class up through its superclasses and checks each one's generic
 * superclass. Only type arguments that are plain classes count. For class A :
 * BaseVMActivity<LoginVM>, A's generic superclass yields LoginVM. For a class B that extends A
 * without type arguments, B is skipped, and the loop then reaches A and finds LoginVM. The call
 * throws when no argument is found before Object.
 */
package com.ixdevo.common.app

import com.ixdevo.common.vm.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 从 [owner] 的父类泛型参数中取出 ViewModel 的类型，
 * 自下而上查找第一个 [BaseViewModel] 子类的类型参数
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVMClassType(owner: Any): Class<VM> {
    var clazz: Class<*>? = owner.javaClass
    while (clazz != null && clazz != Any::class.java) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)) {
                    return it as Class<VM>
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("${owner.javaClass.name} 没有声明 ViewModel 的泛型类型！")
}
