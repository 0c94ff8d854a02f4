/*
 * Groups what a cart quantity change needs: the product id, the request body with the new number,
 * and the adapter entry being changed. ModifyCartLoader passes the id and body to the repository
 * and attaches the whole bundle to the result, and DialogModifyNumBean carries it inside a dialog
 * bean. Fields are parceled as a string followed by two nested parcelables and read back in that
 * order.
 */
package com.qualazo.store.model.shoppingcart.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualazo.store.appendplug.ordermanager.BaseProdListAdapter;

public class ShoppingCartModifyBundleBean implements Parcelable {

    /**
     * Passed as the item id to the repository's modify call together with the request body.
     */
    private String prodID;
    private ReqModifyPInSCartBean reqModifyPInSCartBean;
    private BaseProdListAdapter.ConverType converType;

    public String getProdID() {
        return prodID;
    }

    public void setProdID(String prodID) {
        this.prodID = prodID;
    }

    public ReqModifyPInSCartBean getReqModifyPInSCartBean() {
        return reqModifyPInSCartBean;
    }

    public void setReqModifyPInSCartBean(ReqModifyPInSCartBean reqModifyPInSCartBean) {
        this.reqModifyPInSCartBean = reqModifyPInSCartBean;
    }

    public ShoppingCartModifyBundleBean() {
    }

    public BaseProdListAdapter.ConverType getConverType() {
        return converType;
    }

    public void setConverType(BaseProdListAdapter.ConverType converType) {
        this.converType = converType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prodID);
        dest.writeParcelable(this.reqModifyPInSCartBean, flags);
        // Each nested object is written with its class name, so the constructor needs each class's
        // loader to read it; a null field reads back as null.
        dest.writeParcelable(this.converType, flags);
    }

    protected ShoppingCartModifyBundleBean(Parcel in) {
        this.prodID = in.readString();
        this.reqModifyPInSCartBean = in.readParcelable(ReqModifyPInSCartBean.class.getClassLoader());
        this.converType = in.readParcelable(BaseProdListAdapter.ConverType.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShoppingCartModifyBundleBean> CREATOR = new Parcelable.Creator<ShoppingCartModifyBundleBean>() {
        @Override
        public ShoppingCartModifyBundleBean createFromParcel(Parcel source) {
            return new ShoppingCartModifyBundleBean(source);
        }

        @Override
        public ShoppingCartModifyBundleBean[] newArray(int size) {
            return new ShoppingCartModifyBundleBean[size];
        }
    };
}
