/*
 * Holds the id and type used to query pre-payment data, as a mutable Parcelable bean.
 */
package com.qualazo.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预支付信息查询条件
 */
public class ReqPrePayInfo implements Parcelable {
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
        dest.writeString(this.id);
        dest.writeString(this.type);
    }

    public ReqPrePayInfo() {
    }

    protected ReqPrePayInfo(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
    }

    /**
     * Rebuilds the object through the protected Parcel constructor, which is why that constructor
     * must stay in step with writeToParcel.
     */
    public static final Creator<ReqPrePayInfo> CREATOR = new Creator<ReqPrePayInfo>() {
        @Override
        public ReqPrePayInfo createFromParcel(Parcel source) {
            return new ReqPrePayInfo(source);
        }

        @Override
        public ReqPrePayInfo[] newArray(int size) {
            return new ReqPrePayInfo[size];
        }
    };
}
