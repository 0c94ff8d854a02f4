/*
 * Collects seven query filters as strings with setters and getters, and carries them across
 * screens as a Parcelable. writeToParcel and the Parcel constructor handle startTime, endTime,
 * status, keyWord, pageSize, page and type in that one order.
 */
package com.qualazo.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现列表查询条件, 各字段放进URL路径的JSON里, 未设置的条件为空串
 */
public class ReqCashListBean implements Parcelable {
    /**
     * The "" default holds only for fields that are never set; a setter accepts null and stores
     * it.
     */
    private String startTime = "";
    private String endTime = "";
    private String status = "";
    private String keyWord = "";
    /**
     * Paging values are strings too, so a page number is set as text, for example setPage("2").
     */
    private String pageSize = "";
    private String page = "";
    private String type = "";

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven writes are matched by seven reads in the constructor below; a new filter must
        // be added at the same position in both.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.status);
        dest.writeString(this.keyWord);
        dest.writeString(this.pageSize);
        dest.writeString(this.page);
        dest.writeString(this.type);
    }

    public ReqCashListBean() {
    }

    /**
     * Field initializers run before this body, so each "" is replaced by the parcelled value,
     * which is null if null was written.
     */
    protected ReqCashListBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.status = in.readString();
        this.keyWord = in.readString();
        this.pageSize = in.readString();
        this.page = in.readString();
        this.type = in.readString();
    }

    public static final Creator<ReqCashListBean> CREATOR = new Creator<ReqCashListBean>() {
        @Override
        public ReqCashListBean createFromParcel(Parcel source) {
            return new ReqCashListBean(source);
        }

        @Override
        public ReqCashListBean[] newArray(int size) {
            return new ReqCashListBean[size];
        }
    };
}
