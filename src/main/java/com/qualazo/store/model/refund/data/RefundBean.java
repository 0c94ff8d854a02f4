/*
 * Refund list row that extends the order-list store bean with an order id and a days-left string,
 * and passes both across Android parcels after the parent's fields.
 */
package com.qualazo.store.model.refund.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;

public class RefundBean extends OrderManagerStoreBean{
    /**
     * Lets Parcel reads rebuild a RefundBean rather than the parent type.
     */
    public static final Parcelable.Creator<RefundBean> CREATOR = new Creator<RefundBean>() {
        @Override
        public RefundBean createFromParcel(Parcel parcel) {
            return new RefundBean(parcel);
        }

        @Override
        public RefundBean[] newArray(int size) {
            return new RefundBean[size];
        }
    };
    private String orderId;
    private String dayLeft;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDayLeft() {
        return dayLeft;
    }

    public void setDayLeft(String dayLeft) {
        this.dayLeft = dayLeft;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parent writes first and the constructor below reads in the same order, orderId then
        // dayLeft; changing either sequence shifts every field read back.
        super.writeToParcel(parcel,i);
        parcel.writeString(orderId);
        parcel.writeString(dayLeft);
    }

    protected RefundBean(Parcel parcel) {
        super(parcel);
        orderId = parcel.readString();
        dayLeft = parcel.readString();
    }

    public RefundBean() {

    }

}
