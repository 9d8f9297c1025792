package com.ixdevo.shouyintongagent.bean.response;

/**
 * showConfiguration: whether a function (e.g. "ocr") is available.
 */
public class FunctionConfig {
    private boolean isAvailable;

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }
}
