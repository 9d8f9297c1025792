/*
 * Checked exception that carries only an error message, passed to Exception.
 */
package com.ixdevo.android.jinjian.exceptions;

/**
 * 网络相应异常
 */

public class YkNetworkResponseException extends Exception {

    public YkNetworkResponseException(String errstr) {
        super(errstr);
    }

}
