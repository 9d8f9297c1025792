package com.ixdevo.basic.koin

/**
 * 标记接口：实现它的服务可通过 Koin 注册和获取
 */
interface KoinMarker
