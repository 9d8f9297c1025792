/*
 * Holds a key pair as strings, and only the private key can be read from outside.
 */
package com.ixdevo.sm.api

class KeyPairHolder(pri: String, pub: String) {
    val privateKey: String

    private val publicKey: String

    init {
        privateKey = pri
        publicKey = pub
    }
}
