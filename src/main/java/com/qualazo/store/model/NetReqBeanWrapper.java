/*
 * Takes its payload once in the constructor and offers no getter or setter for it.
 */
package com.qualazo.store.model;

/**
 * 请求体包装: {"data":{...}}
 */
public class NetReqBeanWrapper<T> {
    private T data;

    public NetReqBeanWrapper(T data) {
        this.data = data;
    }
}
