/*
 * Holds a single shared integer constant whose value is zero.
 */
package com.ixdevo.shouyintongagent.jinjian;

public class ZeroConstants {
    public static final int DEFAULT_VALUE = 0;
}
