/*
 * Supplies an SmCipher, and SmSdk instantiates implementations reflectively on each request.
 */
package com.ixdevo.sm.api;

public interface SmCipherProvider {
    SmCipher getCipher();
}
