/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): chooses the final camera configuration. */
package com.webank.mbank.wecamera.config;

public interface ConfigSelector {
}
