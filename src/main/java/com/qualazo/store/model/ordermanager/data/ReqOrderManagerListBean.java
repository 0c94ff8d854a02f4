/*
 * Mutable filter for the online order list. Its six fields match the placeholders of
 * OrderManagerService.getOrderList one to one, with keyWord going into the placeholder named
 * keyword. Every field starts as an empty string, so an untouched filter can be passed to that
 * call without Retrofit rejecting a null path value. It is Parcelable so the filter can travel
 * between components, and the writer and reader use the same six-field order.
 */
package com.qualazo.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单列表查询条件, 各字段放进URL路径的JSON里, 未设置的条件为空串
 */
public class ReqOrderManagerListBean implements Parcelable {
    /**
     * Only the no-arg constructor guarantees these defaults. A setter may store null, and a null
     * written to the parcel reads back as null, which getOrderList would then reject.
     */
    private String startTime = "";
    private String endTime = "";
    private String status = "";
    private String keyWord = "";
    private String pageSize = "";
    private String page = "";

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.status);
        dest.writeString(this.keyWord);
        dest.writeString(this.pageSize);
        dest.writeString(this.page);
    }

    public ReqOrderManagerListBean() {
    }

    /**
     * Order must mirror writeToParcel: startTime, endTime, status, keyWord, pageSize, page.
     */
    protected ReqOrderManagerListBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.status = in.readString();
        this.keyWord = in.readString();
        this.pageSize = in.readString();
        this.page = in.readString();
    }

    public static final Creator<ReqOrderManagerListBean> CREATOR = new Creator<ReqOrderManagerListBean>() {
        @Override
        public ReqOrderManagerListBean createFromParcel(Parcel source) {
            return new ReqOrderManagerListBean(source);
        }

        @Override
        public ReqOrderManagerListBean[] newArray(int size) {
            return new ReqOrderManagerListBean[size];
        }
    };
}
