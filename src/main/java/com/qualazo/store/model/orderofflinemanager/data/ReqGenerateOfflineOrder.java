/*
 * Request body for creating an offline order, carrying store id, type, phone, price, sales count,
 * product name, product type and type name, all as Strings. It is Parcelable, so a partly filled
 * request can move between components. All eight fields are written and read back in one fixed
 * order. storeId, type and productType have setters only, while the other five can also be read
 * back.
 */
package com.qualazo.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建线下订单请求体
 */
public class ReqGenerateOfflineOrder implements Parcelable {
    /**
     * Fields start null, unlike the empty-string defaults of the list query beans, and nothing in
     * this class checks them before use.
     */
    private String storeId;
    private String type;
    private String phone;
    private String price;
    private String sales;
    private String productName;
    private String productType;
    private String productTypeName;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeId);
        dest.writeString(this.type);
        dest.writeString(this.phone);
        dest.writeString(this.price);
        dest.writeString(this.sales);
        dest.writeString(this.productName);
        dest.writeString(this.productType);
        dest.writeString(this.productTypeName);
    }

    public ReqGenerateOfflineOrder() {
    }

    /**
     * Must read in the order writeToParcel uses: storeId, type, phone, price, sales, productName,
     * productType, productTypeName. All eight are Strings, so a mismatch would not throw; values
     * would simply land in the wrong fields, for example phone in price.
     */
    protected ReqGenerateOfflineOrder(Parcel in) {
        this.storeId = in.readString();
        this.type = in.readString();
        this.phone = in.readString();
        this.price = in.readString();
        this.sales = in.readString();
        this.productName = in.readString();
        this.productType = in.readString();
        this.productTypeName = in.readString();
    }

    public static final Creator<ReqGenerateOfflineOrder> CREATOR = new Creator<ReqGenerateOfflineOrder>() {
        @Override
        public ReqGenerateOfflineOrder createFromParcel(Parcel source) {
            return new ReqGenerateOfflineOrder(source);
        }

        @Override
        public ReqGenerateOfflineOrder[] newArray(int size) {
            return new ReqGenerateOfflineOrder[size];
        }
    };
}
