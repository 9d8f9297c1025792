/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.ixdevo.shouyintongagent.jinjian.event;

final public class UnusedA {
}
