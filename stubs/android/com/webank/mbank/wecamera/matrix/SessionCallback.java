/* Stand-in for WeBank's WeCamera library (com.webank.mbank.wecamera, vendor AAR, not served): hears a preview session. */
package com.webank.mbank.wecamera.matrix;

public interface SessionCallback {
}
