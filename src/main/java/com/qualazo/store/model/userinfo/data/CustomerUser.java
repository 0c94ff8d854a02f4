/*
 * Customer account record that extends the login account bean with two string fields, pointRule
 * and bbtfee. It is Parcelable so it can travel in Bundles and Intents, and CREATOR rebuilds each
 * instance through the protected Parcel constructor.
 */
package com.qualazo.store.model.userinfo.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualazo.store.model.loginmodel.data.AccountBean;

public class CustomerUser extends AccountBean implements Parcelable {
    public static final Creator<CustomerUser> CREATOR = new Creator<CustomerUser>() {
        @Override
        public CustomerUser[] newArray(int size) {
            return new CustomerUser[size];
        }

        @Override
        public CustomerUser createFromParcel(Parcel in) {
            return new CustomerUser(in);
        }
    };

    private String pointRule;
    private String bbtfee;

    public String getBbtfee() {
        return bbtfee;
    }

    public void setBbtfee(String bbtfee) {
        this.bbtfee = bbtfee;
    }

    public String getPointRule() {
        return pointRule;
    }

    public void setPointRule(String pointRule) {
        this.pointRule = pointRule;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes bbtfee and then pointRule. The Parcel constructor reads them in that same order, so
     * any new field must be written and read at the same position in both places.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bbtfee);
        dest.writeString(this.pointRule);
    }

    public CustomerUser() {
    }

    protected CustomerUser(Parcel in) {
        this.bbtfee = in.readString();
        this.pointRule = in.readString();
    }

}
