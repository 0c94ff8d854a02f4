/*
 * Adds a payload whose list sits one level down under data. getList returns null when data is
 * missing, so callers need not check data first.
 */
package com.qualazo.store.model;

import java.util.List;

/**
 * 返回列表的包装: {"success":"0","result":{...},"data":{"list":[...]}}
 */
public class NetListBeanWrapper<T> extends NetBaseWrapper {
    private DataListWrapper<T> data;

    public NetListBeanWrapper() {
    }

    public NetListBeanWrapper(boolean localException, String localExceptionMsg) {
        super(localException, localExceptionMsg);
    }

    public DataListWrapper<T> getData() {
        return data;
    }

    public void setData(DataListWrapper<T> data) {
        this.data = data;
    }

    public List<T> getList() {
        return data == null ? null : data.getList();
    }

    /**
     * An empty list still counts as OK: data {"list":[]} gives true, while a missing data or list
     * gives false.
     */
    public boolean isDataListOK() {
        return data != null && data.getList() != null;
    }

    public static class DataListWrapper<T> {
        private List<T> list;

        public DataListWrapper() {
        }

        public DataListWrapper(List<T> list) {
            this.list = list;
        }

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }
    }
}
