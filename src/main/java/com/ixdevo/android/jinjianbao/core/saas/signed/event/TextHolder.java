/*
 * Holds one text string that callers read through getText.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.event;

public class TextHolder {
    private String text;

    public String getText() {
        return text;
    }
}
