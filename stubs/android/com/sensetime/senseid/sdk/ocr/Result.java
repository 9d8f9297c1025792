/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR with native code, not served; part of it is in src/main/java): the engine's text result (JSON). */
package com.sensetime.senseid.sdk.ocr;

public class Result {
    private final String jsonData;

    public Result(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getJsonData() {
        return jsonData;
    }
}
