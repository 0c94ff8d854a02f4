/*
 * Carries a title, a selected product category and a list of categories between Android components
 * as a Parcelable. writeToParcel writes the title, the selected item and the list in that order.
 * The Parcel constructor reads them back in the same order, so the two must always be changed
 * together.
 */
package com.qualazo.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProdCateBundleBean implements Parcelable {
    private String title;
    private ProdCategoryBean selItem;
    private List<ProdCategoryBean> dataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ProdCategoryBean getSelItem() {
        return selItem;
    }

    public void setSelItem(ProdCategoryBean selItem) {
        this.selItem = selItem;
    }

    public List<ProdCategoryBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProdCategoryBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeParcelable(this.selItem, flags);
        // A null list is written as a marker, and createTypedArrayList then reads it back as null
        // rather than as an empty list.
        dest.writeTypedList(this.dataList);
    }

    public ProdCateBundleBean() {
    }

    protected ProdCateBundleBean(Parcel in) {
        this.title = in.readString();
        // The ProdCategoryBean class loader lets readParcelable load that type and find its
        // CREATOR. A null selItem is read back as null.
        this.selItem = in.readParcelable(ProdCategoryBean.class.getClassLoader());
        this.dataList = in.createTypedArrayList(ProdCategoryBean.CREATOR);
    }

    public static final Parcelable.Creator<ProdCateBundleBean> CREATOR = new Parcelable.Creator<ProdCateBundleBean>() {
        @Override
        public ProdCateBundleBean createFromParcel(Parcel source) {
            return new ProdCateBundleBean(source);
        }

        @Override
        public ProdCateBundleBean[] newArray(int size) {
            return new ProdCateBundleBean[size];
        }
    };
}
