/*
 * Holds the product list query, set through setters only, and can be passed between components as
 * a Parcelable. Its four string fields are read by whatever turns it into JSON.
 */
package com.qualazo.store.model.prodmanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品列表的查询条件, 以JSON放进URL路径
 */
public class ReqProdManagerListBean implements Parcelable {
    private String pageSize;
    private String type;
    private String page;
    private String name;

    public ReqProdManagerListBean() {
    }

    /**
     * Reads pageSize, type, page and name in the order writeToParcel writes them; a mismatch would
     * silently swap values between fields.
     */
    protected ReqProdManagerListBean(Parcel in) {
        pageSize = in.readString();
        type = in.readString();
        page = in.readString();
        name = in.readString();
    }

    public static final Creator<ReqProdManagerListBean> CREATOR = new Creator<ReqProdManagerListBean>() {
        @Override
        public ReqProdManagerListBean createFromParcel(Parcel in) {
            return new ReqProdManagerListBean(in);
        }

        @Override
        public ReqProdManagerListBean[] newArray(int size) {
            return new ReqProdManagerListBean[size];
        }
    };

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageSize);
        dest.writeString(type);
        dest.writeString(page);
        dest.writeString(name);
    }
}
