/*
 * Parcelable bundle of a title, type, phone, verification code and an int flag, handed between
 * password screens. writeToParcel writes four strings and then one int, and the Parcel constructor
 * reads them back in that order. Both sides must keep the same order, or values shift into the
 * wrong fields.
 */
package com.qualazo.store.model.loginmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Passed between the find/change password screens; innerType picks the screen opened when done.
 */
public class PasswordBundleBean implements Parcelable {
    private String title;
    private String type;
    private String phone;
    private String verifyCode;
    private int innerType;

    /**
     * Leaves every string null and innerType 0 until the setters run.
     */
    public PasswordBundleBean() {
    }

    protected PasswordBundleBean(Parcel in) {
        title = in.readString();
        type = in.readString();
        phone = in.readString();
        verifyCode = in.readString();
        // Unlike the strings, innerType can never come back null; a bundle whose flag was never
        // set carries 0.
        innerType = in.readInt();
    }

    /**
     * Android finds CREATOR by name when unparcelling; newArray only allocates, leaving its
     * entries null.
     */
    public static final Creator<PasswordBundleBean> CREATOR = new Creator<PasswordBundleBean>() {
        @Override
        public PasswordBundleBean createFromParcel(Parcel in) {
            return new PasswordBundleBean(in);
        }

        @Override
        public PasswordBundleBean[] newArray(int size) {
            return new PasswordBundleBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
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

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public int getInnerType() {
        return innerType;
    }

    public void setInnerType(int innerType) {
        this.innerType = innerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(phone);
        dest.writeString(verifyCode);
        dest.writeInt(innerType);
    }
}
