/*
 * Holds the refund consultation query as three strings with getters and setters. Unlike the
 * Parcelable request beans, it cannot be put into a Bundle directly.
 */
package com.qualazo.store.model.refund.data;

/**
 * 退款协商列表查询条件
 */
public class ReqRefundConsults {
    private String id;
    private String pageSize;
    private String page;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
