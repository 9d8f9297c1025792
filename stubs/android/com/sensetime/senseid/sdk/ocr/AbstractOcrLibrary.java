/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR with native code, not served; part of it is in src/main/java): the base of the
 * scan engines (app/idcard/ocr, app/ocr/bankcard): their online check and release (d()).
 */
package com.sensetime.senseid.sdk.ocr;

import com.sensetime.senseid.sdk.ocr.common.network.AbstractHttpUtils;
import com.sensetime.senseid.sdk.ocr.common.network.HttpResult;
import com.sensetime.senseid.sdk.ocr.common.type.AbstractContentType;

public abstract class AbstractOcrLibrary {
    public abstract AbstractHttpUtils getHttpUtils();

    public abstract String getLibraryVersion();

    public abstract void notifyNetworkBegin();

    public abstract void onNetworkFinished(HttpResult result, AbstractContentType content);

    public void release() {
    }

    public final void d() {
        release();
    }
}
