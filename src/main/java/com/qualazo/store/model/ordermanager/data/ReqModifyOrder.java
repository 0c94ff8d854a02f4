/*
 * Request body for an order status change, carrying a reason, a status and a nested ShipBean, and
 * made Parcelable so it can be passed between components. Its parcel layout is status, ship,
 * reason, which differs from the order in which the fields are declared.
 */
package com.qualazo.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 请求修改OrderStatus请求体
 */

public class ReqModifyOrder implements Parcelable {
    private String reason;
    private String status;
    private ShipBean ship;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ShipBean getShip() {
        return ship;
    }

    public void setShip(ShipBean ship) {
        this.ship = ship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is status, ship, reason, and both the Parcel constructor and
        // createFromParcel read in that same order.
        dest.writeString(this.status);
        dest.writeParcelable(this.ship, flags);
        dest.writeString(this.reason);
    }

    public ReqModifyOrder() {
    }

    protected ReqModifyOrder(Parcel in) {
        this.status = in.readString();
        // ShipBean's class loader lets readParcelable resolve the nested type; a ship written as
        // null is read back as null.
        this.ship = in.readParcelable(ShipBean.class.getClassLoader());
        this.reason = in.readString();
    }

    public static final Creator<ReqModifyOrder> CREATOR = new Creator<ReqModifyOrder>() {
        @Override
        public ReqModifyOrder createFromParcel(Parcel source) {
            // createFromParcel repeats the three reads inline instead of calling the protected
            // Parcel constructor. Any change to writeToParcel must therefore be mirrored in both
            // places.
            ReqModifyOrder bean = new ReqModifyOrder();
            bean.status = source.readString();
            bean.ship = source.readParcelable(ShipBean.class.getClassLoader());
            bean.reason = source.readString();
            return bean;
        }

        @Override
        public ReqModifyOrder[] newArray(int size) {
            return new ReqModifyOrder[size];
        }
    };
}
