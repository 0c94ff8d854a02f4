/*
 * Extends the dialog bean so that a cart quantity-change bundle can travel with it through a
 * Parcel. Writing runs the parent's serialization first and then appends the bundle, and the
 * Parcel constructor reads in that same order. The two orders must stay in step, or fields are
 * read from the wrong positions.
 */
package com.qualazo.store.model.shoppingcart.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualazo.store.base.bean.DialogBean;

public class DialogModifyNumBean extends DialogBean {

    private ShoppingCartModifyBundleBean shoppingCartModifyBundleBean;

    public ShoppingCartModifyBundleBean getShoppingCartModifyBundleBean() {
        return shoppingCartModifyBundleBean;
    }

    public void setShoppingCartModifyBundleBean(ShoppingCartModifyBundleBean shoppingCartModifyBundleBean) {
        this.shoppingCartModifyBundleBean = shoppingCartModifyBundleBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.shoppingCartModifyBundleBean, flags);
    }

    public DialogModifyNumBean() {
    }

    protected DialogModifyNumBean(Parcel in) {
        super(in);
        // The bundle class's own loader is needed to find its creator, because writeParcelable
        // stores the class name with the object; a null bundle reads back as null.
        this.shoppingCartModifyBundleBean = in.readParcelable(ShoppingCartModifyBundleBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DialogModifyNumBean> CREATOR = new Parcelable.Creator<DialogModifyNumBean>() {
        @Override
        public DialogModifyNumBean createFromParcel(Parcel source) {
            return new DialogModifyNumBean(source);
        }

        @Override
        public DialogModifyNumBean[] newArray(int size) {
            return new DialogModifyNumBean[size];
        }
    };
}
