/*
 * One product line inside an online order, with image, name, price and sales count held as Strings
 * behind getters only. It is Parcelable, so a list of it can be written with writeTypedList and
 * rebuilt through CREATOR, as OrderManagerStoreBean does.
 */
package com.qualazo.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单中的商品
 */
public class OrderManagerProdBean implements Parcelable {
    private String image;
    private String name;
    private String price;
    private String sales;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.sales);
    }

    public OrderManagerProdBean() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. A new field must be added at
     * the same position in both methods, or every later field shifts.
     */
    protected OrderManagerProdBean(Parcel in) {
        this.image = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        this.sales = in.readString();
    }

    public static final Creator<OrderManagerProdBean> CREATOR = new Creator<OrderManagerProdBean>() {
        @Override
        public OrderManagerProdBean createFromParcel(Parcel source) {
            return new OrderManagerProdBean(source);
        }

        @Override
        public OrderManagerProdBean[] newArray(int size) {
            return new OrderManagerProdBean[size];
        }
    };
}
