package com.ixdevo.android.router.utils

import android.os.Bundle
import com.ixdevo.android.router.navigation.RouteParam
import java.util.regex.Pattern

object RouteParser {

    fun isValidRoute(route: String): Boolean {
        return Pattern.compile("^(.*?:\\/\\/)[^\\s]+").matcher(route).find()
    }

    fun extractHost(route: String): String? {
        return Pattern.compile("(?<=://).*?(?=/)").matcher(route).run {
            if (find()) {
                group()
            } else {
                null
            }
        }
    }

    fun stripQuery(route: String): String {
        return if (!route.contains("?")) {
            route
        } else {
            // Only the part before the first "?" is kept.
            route.split("?")[0]
        }
    }

    private fun parseQueryParams(route: String): List<RouteParam> {
        return if (!route.contains("?")) {
            emptyList()
        } else {
            // Only the text between the first and any second "?" is read. Pieces without "=" are
            // skipped, and for "a=b=c" only "b" is taken as the value.
            val paramList = route.split("?")[1].split("&")
            ArrayList<RouteParam>(paramList.size).apply {
                paramList.forEach {
                    if (it.contains("=")) {
                        val temp = it.split("=")
                        val tempKey = temp[0]
                        val tempValue = temp[1]
                        if (tempValue.contains("!")) {
                            // A trailing "!" is cut off and the flag is false, e.g. "id=Int!"
                            // gives ("id", "Int", false). Without "!" the flag is true.
                            add(RouteParam(tempKey, tempValue.split("!")[0], false))
                        } else {
                            add(RouteParam(tempKey, tempValue, true))
                        }
                    }
                }
            }
        }
    }

    fun bindParams(origin: Bundle?, route: String, args: Array<out Any?>?): Bundle? {
        val queryParams = RouteParser.parseQueryParams(route)
        return if (queryParams.isNotEmpty() && args == null) {
            RouterLog.logError("「$route」中定义了参数但是并没有通过setParams方法对参数进行初始化！")
            null
        } else {
            // Counts must match exactly, e.g. "?a=Int&b=String" with one argument logs and returns
            // null. Null args with no declared params also fail here.
            if (args == null || queryParams.size != args.size) {
                RouterLog.logError("传入的参数与route中定义的参数数量不一致，route中需要${queryParams.size}个参数，实际传入了${args?.size}个参数！")
                null
            } else {
                // Values are written into the caller's bundle when one exists; a new Bundle is
                // created only when origin is null.
                fillParams(origin ?: Bundle(), route, queryParams, args)
            }
        }
    }

    private fun fillParams(bundle: Bundle, route: String, routeParamList: List<RouteParam>, argsValue: Array<out Any?>): Bundle? {
        val size = routeParamList.size

        (0 until size).forEach {
            val param = routeParamList[it]
            val value: Any? = argsValue[it]

            // A null argument puts nothing into the bundle and is accepted only when the param's
            // nullable flag is set.
            if (null == value) {
                if (param.nullable) {
                    //参数可以为空，继续下一层循环
                } else {
                    //参数无法为空，记录错误并退出
                    RouterLog.logError("参数封装失败，「$route」中参数「${param.key}」不能为空！")
                    return null
                }
            } else {
                val inputParamType = value::class.java.simpleName

                when {
                    //List
                    value is List<*> && value.isNotEmpty() -> {
                        if (param.type.endsWith("List")) {
                            if (BundleParamPutter.putList(bundle, value, param)) {
                                //contentType匹配，继续循环
                            } else {
                                //contentType不匹配，异常的list或不支持的泛型，退出
                                return null
                            }
                        } else {
                            //Type不匹配，异常，退出
                            BundleParamPutter.reportTypeMismatch(param.key, param.type, inputParamType)
                            return null
                        }
                    }

                    //Array
                    value is Array<*> && value.isNotEmpty() -> {
                        if (param.type.endsWith("Array")) {
                            if (BundleParamPutter.putArray(bundle, value, param)) {
                                //contentType比较匹配，继续循环
                            } else {
                                //contentType不匹配，不支持的泛型，退出
                                return null
                            }
                        } else {
                            //Type不匹配，异常，退出
                            BundleParamPutter.reportTypeMismatch(param.key, param.type, inputParamType)
                            return null
                        }
                    }

                    //Object
                    else -> {
                        if (BundleParamPutter.putObject(bundle, value, param)) {
                            //匹配，继续下一层循环
                        } else {
                            //不匹配，退出
                            return null
                        }
                    }
                }
            }

        }
        // On an early null return, entries written for earlier params stay in the bundle.
        return bundle
    }

}
