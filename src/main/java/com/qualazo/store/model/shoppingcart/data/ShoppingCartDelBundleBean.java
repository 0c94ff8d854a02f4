/*
 * Pairs a delete request with the adapter list entries it refers to, so the delete loader receives
 * both together and can return them with its result. The request is written as a nested parcelable
 * and the entries as a typed list. The Parcel constructor reads them back in that same order.
 */
package com.qualazo.store.model.shoppingcart.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualazo.store.appendplug.ordermanager.BaseProdListAdapter;

import java.util.List;

public class ShoppingCartDelBundleBean implements Parcelable {

    /**
     * DeleteFromCartLoader sends only this request to the repository; the entry list stays with
     * the bundle.
     */
    private ReqDelPFromSCartBean reqDelPFromSCartBean;

    public List<BaseProdListAdapter.ConverType> getConverTypeList() {
        return converTypeList;
    }

    public void setConverTypeList(List<BaseProdListAdapter.ConverType> converTypeList) {
        this.converTypeList = converTypeList;
    }

    private List<BaseProdListAdapter.ConverType> converTypeList;

    public ShoppingCartDelBundleBean() {
    }

    public ReqDelPFromSCartBean getReqDelPFromSCartBean() {
        return reqDelPFromSCartBean;
    }

    public void setReqDelPFromSCartBean(ReqDelPFromSCartBean reqDelPFromSCartBean) {
        this.reqDelPFromSCartBean = reqDelPFromSCartBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.reqDelPFromSCartBean, flags);
        // A typed list stores no class names, so reading must supply ConverType's CREATOR, as the
        // constructor does; a null list is written as a marker and reads back as null.
        dest.writeTypedList(this.converTypeList);
    }

    protected ShoppingCartDelBundleBean(Parcel in) {
        this.reqDelPFromSCartBean = in.readParcelable(ReqDelPFromSCartBean.class.getClassLoader());
        this.converTypeList = in.createTypedArrayList(BaseProdListAdapter.ConverType.CREATOR);
    }

    public static final Parcelable.Creator<ShoppingCartDelBundleBean> CREATOR = new Parcelable.Creator<ShoppingCartDelBundleBean>() {
        @Override
        public ShoppingCartDelBundleBean createFromParcel(Parcel source) {
            return new ShoppingCartDelBundleBean(source);
        }

        @Override
        public ShoppingCartDelBundleBean[] newArray(int size) {
            return new ShoppingCartDelBundleBean[size];
        }
    };
}
