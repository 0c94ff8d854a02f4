/*
 * One request and response shape shared by login, user lookup and verification-code checks. Each
 * call fills only the fields it needs and leaves the rest null. It travels between screens as a
 * Parcelable, with six strings written and read in one fixed order.
 */
package com.qualazo.store.model.loginmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request for login, user lookup and verification codes; avail is the code check result ("1" valid, "2" not).
 */
public class ReqUserBean implements Parcelable {
    private String phone;
    /**
     * The password has a setter but no getter, so apart from parceling nothing in this class reads
     * it back.
     */
    private String password;
    private String type;
    private String login;
    private String code;
    /**
     * There is no setter for avail; within this class only the Parcel constructor assigns it.
     */
    private String avail;

    public ReqUserBean() {
    }

    protected ReqUserBean(Parcel in) {
        phone = in.readString();
        password = in.readString();
        type = in.readString();
        login = in.readString();
        code = in.readString();
        // The order must match writeToParcel: phone, password, type, login, code, avail.
        avail = in.readString();
    }

    public static final Creator<ReqUserBean> CREATOR = new Creator<ReqUserBean>() {
        @Override
        public ReqUserBean createFromParcel(Parcel in) {
            return new ReqUserBean(in);
        }

        @Override
        public ReqUserBean[] newArray(int size) {
            return new ReqUserBean[size];
        }
    };

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAvail() {
        return avail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(password);
        dest.writeString(type);
        dest.writeString(login);
        dest.writeString(code);
        dest.writeString(avail);
    }
}
