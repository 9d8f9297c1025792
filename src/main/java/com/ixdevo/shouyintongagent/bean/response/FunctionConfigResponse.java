package com.ixdevo.shouyintongagent.bean.response;

/**
 * showConfiguration as the login screen reads it.
 */
public class FunctionConfigResponse extends DataBean<FunctionConfig> {

    /** what the login goes on with when the request fails: not available */
    public static FunctionConfigResponse error() {
        FunctionConfigResponse response = new FunctionConfigResponse();
        response.setCode(-1);
        return response;
    }

    public boolean isAvailable() {
        return getData() != null && getData().isAvailable();
    }
}
