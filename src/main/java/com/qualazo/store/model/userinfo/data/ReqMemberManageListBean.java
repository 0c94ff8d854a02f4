/*
 * Holds the member purchase query, a time range, a keyword and paging, set through setters and
 * passable as a Parcelable. The fields have no getters, so they are read by whatever serializes
 * the object.
 */
package com.qualazo.store.model.userinfo.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员消费列表的查询条件, 以JSON放进URL路径
 */
public class ReqMemberManageListBean implements Parcelable {
    private String startTime;
    private String endTime;
    private String keyWord;
    private String pageSize;
    private String page;

    public ReqMemberManageListBean() {
    }

    /**
     * Reads startTime, endTime, keyWord, pageSize and page, the exact order writeToParcel uses;
     * putting a new field at different positions on each side would shift every later value.
     */
    protected ReqMemberManageListBean(Parcel in) {
        startTime = in.readString();
        endTime = in.readString();
        keyWord = in.readString();
        pageSize = in.readString();
        page = in.readString();
    }

    public static final Creator<ReqMemberManageListBean> CREATOR = new Creator<ReqMemberManageListBean>() {
        @Override
        public ReqMemberManageListBean createFromParcel(Parcel in) {
            return new ReqMemberManageListBean(in);
        }

        @Override
        public ReqMemberManageListBean[] newArray(int size) {
            return new ReqMemberManageListBean[size];
        }
    };

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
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
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(keyWord);
        dest.writeString(pageSize);
        dest.writeString(page);
    }
}
