/*
 * Marker interface with no methods, implemented by fragments and context holders.
 */
package com.ixdevo.android.jinjian.base;

public interface ContextHolder {

}
