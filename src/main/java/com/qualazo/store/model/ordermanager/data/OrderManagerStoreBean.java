/*
 * One online order as shown in a list: id, time, price, a nested OrderStatus and its product
 * lines. It can be parcelled whole. writeToParcel writes the three strings, then the status as a
 * nested Parcelable, then the products as a typed list. The Parcel constructor reads them back in
 * that same order, using OrderStatus's class loader and OrderManagerProdBean.CREATOR. OrderStatus
 * is also the status type of OrderDetailBean.
 */
package com.qualazo.store.model.ordermanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 线上订单(列表项)
 */
public class OrderManagerStoreBean implements Parcelable {
    private String id;
    private String time;
    private String price;
    private OrderStatus status;
    private List<OrderManagerProdBean> productList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public List<OrderManagerProdBean> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderManagerProdBean> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.time);
        dest.writeString(this.price);
        // writeParcelable records the class name before the data. A null status is therefore
        // written as a null marker and read back as null, without failing.
        dest.writeParcelable(this.status, flags);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
        // that back into null. Null and empty product lists therefore stay distinct after a round
        // trip.
        dest.writeTypedList(this.productList);
    }

    public OrderManagerStoreBean() {
    }

    protected OrderManagerStoreBean(Parcel in) {
        this.id = in.readString();
        this.time = in.readString();
        this.price = in.readString();
        // readParcelable looks up the class name stored at this position, so the loader passed
        // here must be able to load OrderStatus.
        this.status = in.readParcelable(OrderStatus.class.getClassLoader());
        this.productList = in.createTypedArrayList(OrderManagerProdBean.CREATOR);
    }

    public static final Creator<OrderManagerStoreBean> CREATOR = new Creator<OrderManagerStoreBean>() {
        @Override
        public OrderManagerStoreBean createFromParcel(Parcel source) {
            return new OrderManagerStoreBean(source);
        }

        @Override
        public OrderManagerStoreBean[] newArray(int size) {
            return new OrderManagerStoreBean[size];
        }
    };

    /**
     * 订单状态
     */
    public static class OrderStatus implements Parcelable {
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

        public OrderStatus() {
        }

        protected OrderStatus(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Creator<OrderStatus> CREATOR = new Creator<OrderStatus>() {
            @Override
            public OrderStatus createFromParcel(Parcel source) {
                return new OrderStatus(source);
            }

            @Override
            public OrderStatus[] newArray(int size) {
                return new OrderStatus[size];
            }
        };
    }
}
