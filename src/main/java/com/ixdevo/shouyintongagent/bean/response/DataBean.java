package com.ixdevo.shouyintongagent.bean.response;

/**
 * A reply that carries its payload under "data".
 */
public class DataBean<T> extends BaseBean {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
