/*
 * Contract every API response model exposes: success and token-timeout flags, a message and a code
 * held as a string.
 */
package com.ixdevo.base.model;

import java.io.Serializable;

public interface BaseResponseModel extends Serializable {
    boolean isSuccess();

    boolean isTokenOut();

    String getMessage();

    String getCode();
}
