/*
 * Carries the new quantity for a cart item as a string, the body sent when a cart line's count
 * changes, and parcels it as one string.
 */
package com.qualazo.store.model.shoppingcart.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqModifyPInSCartBean implements Parcelable {

    /**
     * Stored as text rather than a number, with no range or format check here, so any check must
     * happen where it is set.
     */
    private String number;

    public ReqModifyPInSCartBean() {
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
    }

    protected ReqModifyPInSCartBean(Parcel in) {
        this.number = in.readString();
    }

    public static final Parcelable.Creator<ReqModifyPInSCartBean> CREATOR = new Parcelable.Creator<ReqModifyPInSCartBean>() {
        @Override
        public ReqModifyPInSCartBean createFromParcel(Parcel source) {
            return new ReqModifyPInSCartBean(source);
        }

        @Override
        public ReqModifyPInSCartBean[] newArray(int size) {
            return new ReqModifyPInSCartBean[size];
        }
    };
}
