/*
 * Pairs a label with an integer filter code; the presenter turns codes into request fields.
 */
package com.ixdevo.shouyintongagent.query.merchants;

public class QueryFilterItem {

    private String label;
    private int code;

    public QueryFilterItem(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
