/*
 * Holds one payment's order id, price, fee, type string, integer inner type and platform payment
 * string, and lets Android carry it between components in a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. CREATOR rebuilds instances on the
 * receiving side.
 */
package com.qualazo.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PayUseBean implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(orderID);
        dest.writeString(price);
        dest.writeString(bbtFee);
        dest.writeString(type);
        dest.writeInt(innerType);
        dest.writeString(platformPay);
    }

    /**
     * Android looks up this static field to turn a parcel back into a PayUseBean; newArray only
     * sizes an empty array.
     */
    public static final Parcelable.Creator<PayUseBean> CREATOR = new Parcelable.Creator<PayUseBean>() {
        @Override
        public PayUseBean createFromParcel(Parcel in) {
            return new PayUseBean(in);
        }

        @Override
        public PayUseBean[] newArray(int size) {
            return new PayUseBean[size];
        }
    };

    public PayUseBean() {
    }

    protected PayUseBean(Parcel in) {
        this.orderID = in.readString();
        this.price = in.readString();
        this.bbtFee = in.readString();
        this.type = in.readString();
        this.innerType = in.readInt();
        this.platformPay = in.readString();
    }

    private String platformPay;
    private String orderID;
    private String price;
    private String bbtFee;
    private String type;

    public String getPlatformPay() {
        return platformPay;
    }

    public void setPlatformPay(String platformPay) {
        this.platformPay = platformPay;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBbtFee() {
        return bbtFee;
    }

    public void setBbtFee(String bbtFee) {
        this.bbtFee = bbtFee;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private int innerType;

    public int getInnerType() {
        return innerType;
    }

    public void setInnerType(int innerType) {
        this.innerType = innerType;
    }
}
