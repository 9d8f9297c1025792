package com.ixdevo.shouyintongagent.jinjian.bean;

/**
 * <p>商户类型</p>
 *
 */
public class StoreType {
    /**
     * <p>直属分店</p>
     */
    public final static int SUB_BRANCH = 0;

    /**
     * <p>总店</p>
     */
    public final static int HEAD = 1;
}
