/*
 * A product category, an id and a name, that setters can change and that can pass between
 * components as a Parcelable. writeToParcel writes id then name, and the Parcel constructor reads
 * them in that order. A null field is written and read back as null, so a round trip keeps the
 * instance as it was.
 */
package com.qualazo.store.model.orderofflinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品品类
 */
public class ProdCategoryBean implements Parcelable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public ProdCategoryBean() {
    }

    protected ProdCategoryBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<ProdCategoryBean> CREATOR = new Creator<ProdCategoryBean>() {
        @Override
        public ProdCategoryBean createFromParcel(Parcel source) {
            return new ProdCategoryBean(source);
        }

        @Override
        public ProdCategoryBean[] newArray(int size) {
            return new ProdCategoryBean[size];
        }
    };
}
