/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): a preview frame-rate range. */
package com.webank.mbank.wecamera.config.feature;

public class FpsRange {
    public final int min;
    public final int max;

    public FpsRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
