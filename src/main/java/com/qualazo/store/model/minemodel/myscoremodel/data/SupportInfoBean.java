/*
 * Holds a service provider's support details (phone, address, registration rule URL and two
 * agreement URLs) as a plain getter/setter bean that Android can pass between components through a
 * Parcel. writeToParcel and the Parcel constructor write and read the five strings in one fixed
 * order, because a Parcel is read by position and not by name. CREATOR is the static hook the
 * platform uses to rebuild instances and typed arrays.
 */
package com.qualazo.store.model.minemodel.myscoremodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 服务商客服信息
 */

public class SupportInfoBean implements Parcelable {
    private String phone;//客服电话
    private String url;//客服地址
    private String registRule;//注册规定URL
    private String url_user;//用户协议
    private String url_store;//营业点入驻协议

    public String getUrl_user() {
        return url_user;
    }

    public void setUrl_user(String url_user) {
        this.url_user = url_user;
    }

    public String getUrl_store() {
        return url_store;
    }

    public void setUrl_store(String url_store) {
        this.url_store = url_store;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegistRule() {
        return registRule;
    }

    public void setRegistRule(String registRule) {
        this.registRule = registRule;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (phone, url, registRule, url_user, url_store) must match the read
        // order in the Parcel constructor; a new field goes in at the same position in both.
        dest.writeString(this.phone);
        dest.writeString(this.url);
        dest.writeString(this.registRule);
        dest.writeString(this.url_user);
        dest.writeString(this.url_store);
    }

    public SupportInfoBean() {
    }

    /**
     * Reads back positionally. Swapping two lines would put each value into the other's field
     * without any error.
     */
    protected SupportInfoBean(Parcel in) {
        this.phone = in.readString();
        this.url = in.readString();
        this.registRule = in.readString();
        this.url_user = in.readString();
        this.url_store = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR. newArray only sizes an array of nulls
     * for typed-array reads.
     */
    public static final Creator<SupportInfoBean> CREATOR = new Creator<SupportInfoBean>() {
        @Override
        public SupportInfoBean createFromParcel(Parcel source) {
            return new SupportInfoBean(source);
        }

        @Override
        public SupportInfoBean[] newArray(int size) {
            return new SupportInfoBean[size];
        }
    };
}
