/*
 * Shipment record pairing a shipping company id and a waybill number with a query url;
 * OrderManagerService.getShipDetail returns it inside a NetBeanWrapper. id and number can only be
 * set and shipUrl can only be read, so callers fill in the first two and read the third from a
 * reply. All three are parcelled in the order id, number, shipUrl.
 */
package com.qualazo.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运单: 物流公司id, 运单号, 物流查询地址
 */
public class ShipBean implements Parcelable {
    private String id;
    private String number;
    private String shipUrl;

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getShipUrl() {
        return shipUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.number);
        dest.writeString(this.shipUrl);
    }

    public ShipBean() {
    }

    protected ShipBean(Parcel in) {
        this.id = in.readString();
        this.number = in.readString();
        this.shipUrl = in.readString();
    }

    public static final Creator<ShipBean> CREATOR = new Creator<ShipBean>() {
        @Override
        public ShipBean createFromParcel(Parcel source) {
            return new ShipBean(source);
        }

        @Override
        public ShipBean[] newArray(int size) {
            return new ShipBean[size];
        }
    };
}
