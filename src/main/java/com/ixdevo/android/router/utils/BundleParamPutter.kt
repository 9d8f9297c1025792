/*
 * Copies one route parameter into an Android Bundle. It picks the typed put call from the declared
 * type name in RouteParam.type and writes under RouteParam.key. putObject handles single values
 * and primitive or String arrays by comparing the runtime class's simple name, mapped to Kotlin
 * names, with that declared name. putList and putArray judge a whole collection by its first
 * non-null element. Each put method returns true after a put, or false after logging the reason
 * through RouterLog, so the caller decides what a rejected parameter means. The object holds no
 * state, so its methods can be called in any order.
 */
package com.ixdevo.android.router.utils

import android.os.Bundle
import android.os.Parcelable
import com.ixdevo.android.router.navigation.RouteParam
import java.io.Serializable

object BundleParamPutter {

    /**
     * 把List转化为ArrayList
     */
    private fun <T> toArrayList(list: List<*>): ArrayList<T> {
        // An ArrayList is returned as the same instance, not copied. Any other List is copied
        // element by element into a new ArrayList presized to list.size. The casts are unchecked,
        // so element types are not verified here.
        return if (list is ArrayList) {
            @Suppress("UNCHECKED_CAST")
            list as ArrayList<T>
        } else {
            val arrayList = ArrayList<T>(list.size)
            list.forEach { item ->
                @Suppress("UNCHECKED_CAST")
                arrayList.add(item as T)
            }
            arrayList
        }
    }

    /**
     * Shared by the put methods to log a rejected parameter with its key, its declared type and
     * the runtime type name that was found.
     */
    fun reportTypeMismatch(pKey: String, pType: String, realType: String) {
        RouterLog.logError("参数封装失败，「$pKey」的类型应为「$pType」，但实际传入的参数类型为「$realType」！")
    }

    /**
     * 把值插入到Bundle中
     */
    fun putObject(bundle: Bundle, value: Any, bean: RouteParam): Boolean {
        // The runtime simple class name is compared as a string with RouteParam.type. For example,
        // a boxed Long gives "Long", which already equals its Kotlin name.
        var tType = value.javaClass.simpleName

        // 包装类型名与参数声明的类型名统一
        if (tType == "Character") {
            tType = "Char"
        }

        // Parcelable和Serializable按接口判断，不比较类名
        if (bean.type == "Parcelable") {
            if (value is Parcelable) {
                bundle.putParcelable(bean.key, value)
                return true
            } else {
                // At this point only Character has been renamed, so a mismatching boxed Int is
                // reported as "Integer".
                reportTypeMismatch(bean.key, bean.type, tType)
                return false
            }
        } else if (bean.type == "Serializable") {
            if (value is Serializable) {
                bundle.putSerializable(bean.key, value)
                return true
            } else {
                reportTypeMismatch(bean.key, bean.type, tType)
                return false
            }
        }

        // Integer is renamed only after the interface checks. Together with the Char rename, these
        // cover the boxed names that differ from Kotlin's among the types put below. For example,
        // 5 boxed gives "Integer", which becomes "Int" and matches a declared "Int".
        if (tType == "Integer") {
            tType = "Int"
        }

        // Java array class names, e.g. "int[]", are mapped to the Kotlin array type names.
        tType = when (tType) {
            "boolean[]" -> "BooleanArray"
            "char[]" -> "CharArray"
            "short[]" -> "ShortArray"
            "int[]" -> "IntArray"
            "long[]" -> "LongArray"
            "float[]" -> "FloatArray"
            "double[]" -> "DoubleArray"
            "String[]" -> "StringArray"
            else -> tType
        }

        // The match must be exact. A value whose name is not mapped above, such as an ArrayList,
        // fails here, as does a declared name in different case, and nothing is put.
        if (tType != bean.type) {
            RouterLog.logError("参数封装失败，「" + bean.key + "」的类型应为「" + bean.type + "」，但实际传入的参数类型为「" + tType + "」！")
            return false
        }

        // Since tType equals bean.type here, each cast below matches the value's runtime class.
        // For example, an int[] was renamed to "IntArray" and is cast to IntArray.
        when (bean.type) {
            "Boolean" -> bundle.putBoolean(bean.key, value as Boolean)
            "Char" -> bundle.putChar(bean.key, value as Char)
            "Short" -> bundle.putShort(bean.key, value as Short)
            "Int" -> bundle.putInt(bean.key, value as Int)
            "Long" -> bundle.putLong(bean.key, value as Long)
            "Float" -> bundle.putFloat(bean.key, value as Float)
            "Double" -> bundle.putDouble(bean.key, value as Double)
            "String" -> bundle.putString(bean.key, value as String)
            "BooleanArray" -> bundle.putBooleanArray(bean.key, value as BooleanArray)
            "CharArray" -> bundle.putCharArray(bean.key, value as CharArray)
            "ShortArray" -> bundle.putShortArray(bean.key, value as ShortArray)
            "IntArray" -> bundle.putIntArray(bean.key, value as IntArray)
            "LongArray" -> bundle.putLongArray(bean.key, value as LongArray)
            "FloatArray" -> bundle.putFloatArray(bean.key, value as FloatArray)
            "DoubleArray" -> bundle.putDoubleArray(bean.key, value as DoubleArray)
            "StringArray" -> bundle.putStringArray(bean.key, value as Array<String>)
            else -> {
                // Reached when the value's simple name equals a declared type that has no put call
                // here, such as a custom class named like RouteParam.type. Nothing is written.
                RouterLog.logError("类型「" + tType + "」溢出，请联系Tomlee！")
                return false
            }
        }

        return true
    }

    /**
     * 把字段插入到Bundle中
     */
    fun putList(bundle: Bundle, list: List<*>, bean: RouteParam): Boolean {
        // The list's own class name, such as "ArrayList", is used only in log messages and never
        // for the type decision.
        val lType = list.javaClass.simpleName
        var cItem: Any? = null
        // The first non-null element stands for the whole list and the other elements are not
        // inspected, so listOf(null, "a") is judged by "a".
        for (i in 0 until list.size) {
            if (list[i] != null) {
                cItem = list[i]
                break
            }
        }

        val errMsg: String
        // An empty list, or one holding only nulls, gives no element to type, so it is logged and
        // rejected.
        if (cItem == null) {
            errMsg = "传入的参数列表数据为空！"
        } else {
            when (bean.type) {
                "ParcelableArrayList" -> if (cItem is Parcelable) {
                    bundle.putParcelableArrayList(bean.key, toArrayList<Parcelable>(list))
                } else {
                    reportTypeMismatch(bean.key, bean.type, lType)
                    return false
                }
                "StringArrayList" -> if (cItem is String) {
                    bundle.putStringArrayList(bean.key, toArrayList<String>(list))
                } else {
                    reportTypeMismatch(bean.key, bean.type, lType)
                    return false
                }
                "IntegerArrayList" -> if (cItem is Int) {
                    // cItem is Int matches a boxed Integer element, which is how List<Int>
                    // elements are held.
                    bundle.putIntegerArrayList(bean.key, toArrayList<Int>(list))
                } else {
                    reportTypeMismatch(bean.key, bean.type, lType)
                    return false
                }
                else -> {
                    // A declared type other than the three list types is reported with the list's
                    // class name, not with the declared name.
                    errMsg = "类型「" + lType + "」溢出，请联系Tomlee！"
                    RouterLog.logError(errMsg)
                    return false
                }
            }

            return true
        }

        // Only the empty or all-null case reaches here, because every other branch has already
        // returned.
        RouterLog.logError(errMsg)
        return false
    }

    /**
     * 把字段插入到Bundle中
     */
    fun putArray(bundle: Bundle, array: Array<out Any?>, bean: RouteParam): Boolean {
        // Array<out Any?> is an object array, so an IntArray or other primitive array cannot be
        // passed here; putObject takes those. lType, such as "Integer[]", appears only in
        // messages.
        val lType = array.javaClass.simpleName
        var cItem: Any? = null
        // As in putList, only the first non-null element decides the type check.
        for (cItemTmp in array) {
            if (cItemTmp != null) {
                cItem = cItemTmp
                break
            }
        }

        val errMsg: String
        if (cItem == null) {
            errMsg = "传入的参数列表数据为空！"
        } else {
            when (bean.type) {
                "ParcelableArray" -> if (cItem is Parcelable) {
                    bundle.putParcelableArray(bean.key, array as Array<Parcelable>)
                } else {
                    reportTypeMismatch(bean.key, bean.type, lType)
                    return false
                }
                "BooleanArray" -> {
                    if (cItem !is Boolean) {
                        reportTypeMismatch(bean.key, bean.type, lType)
                        return false
                    }
                    // Boxed elements are unboxed into a new primitive array of the same length,
                    // and a null entry keeps the primitive default. A later element of another
                    // type makes the cast throw ClassCastException instead of returning false.
                    val tArray = BooleanArray(array.size)
                    tArray.indices.forEach { i ->
                        array[i]?.let {
                            tArray[i] = it as Boolean
                        }
                    }
                    bundle.putBooleanArray(bean.key, tArray)
                }
                "ShortArray" -> {
                    if (cItem !is Short) {
                        reportTypeMismatch(bean.key, bean.type, lType)
                        return false
                    }
                    val tArray = ShortArray(array.size)
                    tArray.indices.forEach { i ->
                        array[i]?.let {
                            tArray[i] = it as Short
                        }
                    }
                    bundle.putShortArray(bean.key, tArray)
                }
                "CharArray" -> {
                    if (cItem !is Char) {
                        reportTypeMismatch(bean.key, bean.type, lType)
                        return false
                    }
                    val tArray = CharArray(array.size)
                    tArray.indices.forEach { i ->
                        array[i]?.let {
                            tArray[i] = it as Char
                        }
                    }
                    bundle.putCharArray(bean.key, tArray)
                }
                "IntArray" -> {
                    if (cItem !is Int) {
                        reportTypeMismatch(bean.key, bean.type, lType)
                        return false
                    }
                    // For example, arrayOf(1, null, 3) declared as "IntArray" becomes [1, 0, 3].
                    val tArray = IntArray(array.size)
                    tArray.indices.forEach { i ->
                        array[i]?.let {
                            tArray[i] = it as Int
                        }
                    }
                    bundle.putIntArray(bean.key, tArray)
                }
                "LongArray" -> {
                    if (cItem !is Long) {
                        reportTypeMismatch(bean.key, bean.type, lType)
                        return false
                    }
                    val tArray = LongArray(array.size)
                    tArray.indices.forEach { i ->
                        array[i]?.let {
                            tArray[i] = it as Long
                        }
                    }
                    bundle.putLongArray(bean.key, tArray)
                }
                "FloatArray" -> {
                    if (cItem !is Float) {
                        reportTypeMismatch(bean.key, bean.type, lType)
                        return false
                    }
                    val tArray = FloatArray(array.size)
                    tArray.indices.forEach { i ->
                        array[i]?.let {
                            tArray[i] = it as Float
                        }
                    }
                    bundle.putFloatArray(bean.key, tArray)
                }
                "DoubleArray" -> {
                    if (cItem !is Double) {
                        reportTypeMismatch(bean.key, bean.type, lType)
                        return false
                    }
                    val tArray = DoubleArray(array.size)
                    tArray.indices.forEach { i ->
                        array[i]?.let {
                            tArray[i] = it as Double
                        }
                    }
                    bundle.putDoubleArray(bean.key, tArray)
                }
                "StringArray" -> if (cItem is String) {
                    bundle.putStringArray(bean.key, array as Array<String>)
                } else {
                    reportTypeMismatch(bean.key, bean.type, lType)
                    return false
                }
                else -> {
                    // A declared type without a branch here is logged with the array's class name
                    // and nothing is written.
                    errMsg = "类型「" + lType + "」溢出，请联系Tomlee！"
                    RouterLog.logError(errMsg)
                    return false
                }
            }

            return true
        }

        // Only an empty or all-null array reaches this line.
        RouterLog.logError(errMsg)
        return false
    }

}
