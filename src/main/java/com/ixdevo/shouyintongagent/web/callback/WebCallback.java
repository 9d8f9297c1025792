package com.ixdevo.shouyintongagent.web.callback;

public interface WebCallback {
    boolean matches(Object obj);

    void submit(Object obj);

    void reset();

    boolean confirm(boolean z);

    String convertText(String str);

    void release();
}
