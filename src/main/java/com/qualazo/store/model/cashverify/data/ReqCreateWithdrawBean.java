/*
 * A write-only request: fields are set one by one and have no getters. The object is Parcelable so
 * it can be passed between screens before sending, and the parcel carries id, money, password and
 * type in that order in both directions.
 */
package com.qualazo.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现申请请求体: 银行卡id, 金额, 支付密码, 来源
 */
public class ReqCreateWithdrawBean implements Parcelable {
    private String id;
    private String money;
    private String password;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPassword(String password) {
        this.password = password;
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
        dest.writeString(this.money);
        dest.writeString(this.password);
        dest.writeString(this.type);
    }

    /**
     * Fields stay null until their setters run, and null values parcel back as null.
     */
    public ReqCreateWithdrawBean() {
    }

    /**
     * Reads mirror writeToParcel exactly; reordering either side would put the password into
     * another field after unparcelling.
     */
    protected ReqCreateWithdrawBean(Parcel in) {
        this.id = in.readString();
        this.money = in.readString();
        this.password = in.readString();
        this.type = in.readString();
    }

    public static final Creator<ReqCreateWithdrawBean> CREATOR = new Creator<ReqCreateWithdrawBean>() {
        @Override
        public ReqCreateWithdrawBean createFromParcel(Parcel source) {
            return new ReqCreateWithdrawBean(source);
        }

        @Override
        public ReqCreateWithdrawBean[] newArray(int size) {
            return new ReqCreateWithdrawBean[size];
        }
    };
}
