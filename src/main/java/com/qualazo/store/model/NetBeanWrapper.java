/*
 * Adds one typed payload to the base reply. isDataOK checks only that data is non-null; presenters
 * use it to split a successful reply into content or an empty-data toast.
 */
package com.qualazo.store.model;

/**
 * 返回单个对象的包装: {"success":"0","result":{...},"data":{...}}
 */
public class NetBeanWrapper<T> extends NetBaseWrapper {
    private T data;

    public NetBeanWrapper() {
    }

    public NetBeanWrapper(boolean localException, String localExceptionMsg) {
        super(localException, localExceptionMsg);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isDataOK() {
        return data != null;
    }
}
