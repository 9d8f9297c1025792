/*
 * Abstract base for ContextHolder types; adds no members of its own.
 */
package com.ixdevo.android.jinjian.base;

public abstract class BaseContextHolder implements ContextHolder {
}
