/*
 * Holds one payment record as eight String fields with getters and setters, and implements
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, type through bbtFee, because a Parcel is
 * read back by position. CREATOR rebuilds instances through that constructor.
 */
package com.qualazo.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付信息
 */

public class PayBean implements Parcelable {
    /**
     * Every field is a String, including point, balance, cash and time, so any parsing into
     * numbers or dates is left to callers.
     */
    private String type;
    private String typeName;
    private String point;
    private String balance;
    private String cash;
    private String givenPoint;
    private String time;
    private String bbtFee;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getGivenPoint() {
        return givenPoint;
    }

    public void setGivenPoint(String givenPoint) {
        this.givenPoint = givenPoint;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBbtFee() {
        return bbtFee;
    }

    public void setBbtFee(String bbtFee) {
        this.bbtFee = bbtFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight writeString calls in a fixed order. A new field must be appended at the same
        // position here and in the Parcel constructor, or every field read after it comes back
        // shifted by one.
        dest.writeString(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.point);
        dest.writeString(this.balance);
        dest.writeString(this.cash);
        dest.writeString(this.givenPoint);
        dest.writeString(this.time);
        dest.writeString(this.bbtFee);
    }

    /**
     * The no-arg constructor leaves all fields null; writeString and readString carry null through
     * the Parcel unchanged.
     */
    public PayBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected PayBean(Parcel in) {
        this.type = in.readString();
        this.typeName = in.readString();
        this.point = in.readString();
        this.balance = in.readString();
        this.cash = in.readString();
        this.givenPoint = in.readString();
        this.time = in.readString();
        this.bbtFee = in.readString();
    }

    public static final Creator<PayBean> CREATOR = new Creator<PayBean>() {
        @Override
        public PayBean createFromParcel(Parcel source) {
            return new PayBean(source);
        }

        @Override
        public PayBean[] newArray(int size) {
            // This array factory is required by Parcelable.Creator, and its slots start out null.
            return new PayBean[size];
        }
    };
}
