package com.ixdevo.shouyintongagent.query.model;

/**
 * An application's state as ApplyInfoDialog shows it: title, status code and the reason given
 * for status 2 (rejected) or 999 (details to change).
 */
public class ApplyInfo {
    private String title;
    private int status;
    private String reason;

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
