/*
 * Stand-in for Tencent Matrix's LifecycleThreadConfig (later Matrix than the 0.6.0 served here; see
 * Matrix beside it): the lifecycle monitors' thread settings, left at their defaults.
 */
package com.tencent.matrix.lifecycle;

public class LifecycleThreadConfig {
}
