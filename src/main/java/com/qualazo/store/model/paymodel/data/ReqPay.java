/*
 * Collects a payment request through setters and can be passed between components as a Parcelable.
 * All six values are strings, including money and points. Only payType has a getter, so the rest
 * are read by whatever serializes the object.
 */
package com.qualazo.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付请求体
 */
public class ReqPay implements Parcelable {
    private String billId;
    private String billType;
    private String points;
    private String money;
    private String password;
    private String payType;

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.billId);
        dest.writeString(this.billType);
        dest.writeString(this.points);
        dest.writeString(this.money);
        dest.writeString(this.password);
        dest.writeString(this.payType);
    }

    public ReqPay() {
    }

    protected ReqPay(Parcel in) {
        this.billId = in.readString();
        this.billType = in.readString();
        this.points = in.readString();
        this.money = in.readString();
        this.password = in.readString();
        this.payType = in.readString();
    }

    /**
     * The platform uses this to rebuild a ReqPay from a Parcel and to size arrays when a list of
     * requests is unparcelled.
     */
    public static final Creator<ReqPay> CREATOR = new Creator<ReqPay>() {
        @Override
        public ReqPay createFromParcel(Parcel source) {
            return new ReqPay(source);
        }

        @Override
        public ReqPay[] newArray(int size) {
            return new ReqPay[size];
        }
    };
}
