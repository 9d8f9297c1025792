package com.ixdevo.mix.stack.listener;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * pageStack
 */
public interface PageStack {

    /**
     * 压栈
     *
     * @param stackName stackName
     */
    void pushPage(String stackName);

    /**
     * 压栈带参数
     *
     * @param stackName stackName
     * @param params    params
     * @param channel   channel
     */
    void pushPageWithParams(String stackName, HashMap<String, String> params, String channel);

    /**
     * 移除页面
     *
     * @param stackName stackName
     * @param channel   channel
     * @return bool
     */
    boolean removePage(String stackName, String channel);

    /**
     * 出栈顶
     */
    void popTopPage();

    /**
     * 出栈某个页面
     *
     * @param stackName stackName
     */
    void popPage(String stackName);

    /**
     * 是否存在页面
     */
    boolean hasPage(String stackName);

    /**
     * 清除所有
     */
    void clearStack();

    /**
     * Returned owner lets callers register androidx lifecycle observers; nothing in this interface
     * says whether it may be null.
     */
    LifecycleOwner getLifecycleOwner();

    /**
     * 获取stacknames
     */
    ArrayList<String> getStackNames();
}
