/*
 * Holds one public static int counter, starting at zero, shared process-wide.
 */
package com.ixdevo;

public class Counters {

    public static int count = 0;
}
