package com.qualazo.store.model.refund.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 生成退款请求体
 */
public class ReqGenerateRefund implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public ReqGenerateRefund() {
    }

    protected ReqGenerateRefund(Parcel in) {
    }

    public static final Creator<ReqGenerateRefund> CREATOR = new Creator<ReqGenerateRefund>() {
        @Override
        public ReqGenerateRefund createFromParcel(Parcel source) {
            return new ReqGenerateRefund(source);
        }

        @Override
        public ReqGenerateRefund[] newArray(int size) {
            return new ReqGenerateRefund[size];
        }
    };
}
