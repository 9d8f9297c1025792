package com.ixdevo.shouyintongagent.bean;

import com.ixdevo.goodbusiness.merchant.model.BaseBean;

import java.util.List;

/**
 * 列表实体基类
 */
public abstract class  BaseListBean<T> extends BaseBean {
    /**
     * 获取是否还有下一页的参数
     */
    public abstract boolean hasNextPage();
    /**
     * 获取列表数据
     */
    public abstract List<T> getLoadData();
}
