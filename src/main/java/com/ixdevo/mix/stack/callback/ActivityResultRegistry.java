/*
 * Interface through which ActivityResultListener instances are registered with addResultListener.
 */
package com.ixdevo.mix.stack.callback;

/**
 * ActivityResult注册
 */
public interface ActivityResultRegistry {

    void addResultListener(ActivityResultListener listener);
}
