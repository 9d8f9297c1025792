package com.ixdevo.mixed.basic.ixdevo_basic_channel.bean;

/**
 * 空
 */
public final class EmptyBean {
}
