/*
 * Describes one payment option as four strings that can travel between components as a Parcelable.
 * writeToParcel and the Parcel constructor move id, name, balance and avlBalance in that same
 * order. There are no setters, so the fields are filled only through the Parcel constructor or
 * from outside the class.
 */
package com.qualazo.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付方式
 */
public class PayTypeBean implements Parcelable {
    private String id;
    private String name;
    private String balance;
    private String avlBalance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBalance() {
        return balance;
    }

    public String getAvlBalance() {
        return avlBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.balance);
        dest.writeString(this.avlBalance);
    }

    public PayTypeBean() {
    }

    protected PayTypeBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.balance = in.readString();
        this.avlBalance = in.readString();
    }

    public static final Creator<PayTypeBean> CREATOR = new Creator<PayTypeBean>() {
        @Override
        public PayTypeBean createFromParcel(Parcel source) {
            return new PayTypeBean(source);
        }

        @Override
        public PayTypeBean[] newArray(int size) {
            return new PayTypeBean[size];
        }
    };
}
