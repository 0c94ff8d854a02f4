/*
 * One shipping company, an id and a name, listed by OrderManagerService.getShipCompanies. Both
 * values are read-only from outside. They are parcelled as id then name, and the Parcel
 * constructor must read them back in that same order.
 */
package com.qualazo.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 物流公司
 */
public class ShipCompBean implements Parcelable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public ShipCompBean() {
    }

    protected ShipCompBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<ShipCompBean> CREATOR = new Creator<ShipCompBean>() {
        @Override
        public ShipCompBean createFromParcel(Parcel source) {
            return new ShipCompBean(source);
        }

        @Override
        public ShipCompBean[] newArray(int size) {
            return new ShipCompBean[size];
        }
    };
}
