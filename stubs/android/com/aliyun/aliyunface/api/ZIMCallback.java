/* Stand-in for Aliyun's ZIM face SDK (com.aliyun.aliyunface, vendor AAR, not served): the verify result callback. */
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
