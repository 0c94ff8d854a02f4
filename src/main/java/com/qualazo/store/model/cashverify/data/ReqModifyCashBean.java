/*
 * Carries the new status and a reason for changing a withdrawal record, set through setters only,
 * and parcels them as status then reason.
 */
package com.qualazo.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改提现状态请求体
 */
public class ReqModifyCashBean implements Parcelable {
    private String status;
    private String reason;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.reason);
    }

    /**
     * Both fields stay null until set, and a null reason parcels back as null.
     */
    public ReqModifyCashBean() {
    }

    /**
     * Must read status before reason, as writeToParcel writes them; reversed, the two strings
     * would swap places.
     */
    protected ReqModifyCashBean(Parcel in) {
        this.status = in.readString();
        this.reason = in.readString();
    }

    public static final Creator<ReqModifyCashBean> CREATOR = new Creator<ReqModifyCashBean>() {
        @Override
        public ReqModifyCashBean createFromParcel(Parcel source) {
            return new ReqModifyCashBean(source);
        }

        @Override
        public ReqModifyCashBean[] newArray(int size) {
            return new ReqModifyCashBean[size];
        }
    };
}
