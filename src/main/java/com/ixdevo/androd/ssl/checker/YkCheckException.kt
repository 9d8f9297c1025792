/*
 * An Exception subclass that carries only a message string.
 */
package com.ixdevo.androd.ssl.checker

class YkCheckException constructor(msg: String) : Exception(msg)
