/*
 * Mutable query for the points-change list that can also be passed between Android components as a
 * Parcelable. Each filter starts as an empty string, so an unset condition still has a non-null
 * value. writeToParcel and the Parcel constructor move the five strings in one fixed order, and
 * CREATOR is what the platform calls to rebuild an instance.
 */
package com.qualazo.store.model.minemodel.myscoremodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分变动查询条件, 各字段放进URL路径的JSON里, 未设置的条件为空串
 */
public class MyScoreListReqBean implements Parcelable {
    /**
     * These empty-string defaults hold only for the no-arg constructor. A setter given null stores
     * null, and that null also survives a parcel round trip.
     */
    private String type = "";
    private String startTime = "";
    private String endTime = "";
    private String pageSize = "";
    private String page = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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
        dest.writeString(this.type);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.pageSize);
        dest.writeString(this.page);
    }

    public MyScoreListReqBean() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them: type, startTime, endTime,
     * pageSize, page. Parcel keeps no field names, so swapping two lines would silently put one
     * value into another's field.
     */
    protected MyScoreListReqBean(Parcel in) {
        this.type = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.pageSize = in.readString();
        this.page = in.readString();
    }

    public static final Creator<MyScoreListReqBean> CREATOR = new Creator<MyScoreListReqBean>() {
        @Override
        public MyScoreListReqBean createFromParcel(Parcel source) {
            return new MyScoreListReqBean(source);
        }

        @Override
        public MyScoreListReqBean[] newArray(int size) {
            return new MyScoreListReqBean[size];
        }
    };
}
