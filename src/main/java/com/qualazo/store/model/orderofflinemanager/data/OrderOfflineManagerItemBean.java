/*
 * One offline order as shown in a list, with id, name, status, price, phone and time behind
 * getters only. Its status is a RefundDetailBean.StatusBean written as a nested Parcelable, so the
 * whole item can be parcelled. The writer and the Parcel constructor both use the order id, name,
 * status, price, phone, time.
 */
package com.qualazo.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualazo.store.model.refund.data.RefundDetailBean.StatusBean;

/**
 * 线下订单(列表项)
 */
public class OrderOfflineManagerItemBean implements Parcelable {
    private String id;
    private String name;
    private StatusBean status;
    private String price;
    private String phone;
    private String time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public StatusBean getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeParcelable stores the class name first. The readParcelable call at the matching
        // third position therefore needs a class loader that can load StatusBean, and a null
        // status comes back as null.
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.price);
        dest.writeString(this.phone);
        dest.writeString(this.time);
    }

    public OrderOfflineManagerItemBean() {
    }

    protected OrderOfflineManagerItemBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.status = in.readParcelable(StatusBean.class.getClassLoader());
        this.price = in.readString();
        this.phone = in.readString();
        this.time = in.readString();
    }

    public static final Creator<OrderOfflineManagerItemBean> CREATOR = new Creator<OrderOfflineManagerItemBean>() {
        @Override
        public OrderOfflineManagerItemBean createFromParcel(Parcel source) {
            return new OrderOfflineManagerItemBean(source);
        }

        @Override
        public OrderOfflineManagerItemBean[] newArray(int size) {
            return new OrderOfflineManagerItemBean[size];
        }
    };
}
