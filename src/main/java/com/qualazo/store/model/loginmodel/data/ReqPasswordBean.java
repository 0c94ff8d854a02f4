/*
 * Request body with a password and a verification code; it has setters but no getters. As a
 * Parcelable it writes and reads the password first and then vcode.
 */
package com.qualazo.store.model.loginmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request body for setting a password.
 */
public class ReqPasswordBean implements Parcelable {
    private String password;
    private String vcode;

    /**
     * Empty constructor so a request can be built up through the setters.
     */
    public ReqPasswordBean() {
    }

    /**
     * Must read in the order writeToParcel writes, password first, or the two values swap.
     */
    protected ReqPasswordBean(Parcel in) {
        password = in.readString();
        vcode = in.readString();
    }

    public static final Creator<ReqPasswordBean> CREATOR = new Creator<ReqPasswordBean>() {
        @Override
        public ReqPasswordBean createFromParcel(Parcel in) {
            return new ReqPasswordBean(in);
        }

        @Override
        public ReqPasswordBean[] newArray(int size) {
            return new ReqPasswordBean[size];
        }
    };

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(password);
        dest.writeString(vcode);
    }
}
