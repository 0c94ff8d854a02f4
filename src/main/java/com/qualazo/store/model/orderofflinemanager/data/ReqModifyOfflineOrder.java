/*
 * Request body for changing an offline order's status, carrying status, rejectReason, name, type
 * and sales. All five are write-only through setters and start null. They are parcelled in the
 * order status, rejectReason, name, type, sales, which the Parcel constructor must read back in
 * the same order.
 */
package com.qualazo.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改线下订单状态请求体
 */
public class ReqModifyOfflineOrder implements Parcelable {
    /**
     * With no getters, values set here leave the object only through writeToParcel or through code
     * that reads the private fields directly, such as reflection.
     */
    private String status;
    private String rejectReason;
    private String name;
    private String type;
    private String sales;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.rejectReason);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.sales);
    }

    public ReqModifyOfflineOrder() {
    }

    protected ReqModifyOfflineOrder(Parcel in) {
        this.status = in.readString();
        this.rejectReason = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.sales = in.readString();
    }

    public static final Creator<ReqModifyOfflineOrder> CREATOR = new Creator<ReqModifyOfflineOrder>() {
        @Override
        public ReqModifyOfflineOrder createFromParcel(Parcel source) {
            return new ReqModifyOfflineOrder(source);
        }

        @Override
        public ReqModifyOfflineOrder[] newArray(int size) {
            return new ReqModifyOfflineOrder[size];
        }
    };
}
