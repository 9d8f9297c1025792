package com.ixdevo.shouyintongagent.jinjian.bean;

/**
 * <p>商户结算单位</p>
 *
 */
public class SettleObject {
    /**
     * <p>直属分店</p>
     */
    public final static String SUB_BRANCH = "0";

    /**
     * <p>总店</p>
     */
    public final static String HEAD = "1";
}
