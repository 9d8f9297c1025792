/*
 * Plain holder of response field names and accepted success codes.
 */
package com.ixdevo.apm

class ResponseSpec(
    var codes: Set<String>,
    var messages: Set<String>,
    var successCodes: Set<Int>
)
