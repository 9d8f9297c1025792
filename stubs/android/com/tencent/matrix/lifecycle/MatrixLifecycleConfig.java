/*
 * Stand-in for Tencent Matrix's MatrixLifecycleConfig (later Matrix than the 0.6.0 served here; see
 * Matrix beside it): the switches of the process lifecycle monitors and their thread config.
 */
package com.tencent.matrix.lifecycle;

public class MatrixLifecycleConfig {
    public final boolean enableFgServiceMonitor;
    public final boolean enableOverlayWindowMonitor;
    public final LifecycleThreadConfig lifecycleThreadConfig;

    public MatrixLifecycleConfig(boolean enableFgServiceMonitor, boolean enableOverlayWindowMonitor,
            LifecycleThreadConfig lifecycleThreadConfig) {
        this.enableFgServiceMonitor = enableFgServiceMonitor;
        this.enableOverlayWindowMonitor = enableOverlayWindowMonitor;
        this.lifecycleThreadConfig = lifecycleThreadConfig;
    }
}
