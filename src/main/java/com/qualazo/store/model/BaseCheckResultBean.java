/*
 * Holds a result page's title and up to three description lines as a Parcelable for passing
 * between screens. The Parcel constructor reads title, desc1, desc2 and desc3 in the order
 * writeToParcel writes them, and CREATOR lets the platform rebuild an instance from that stream.
 */
package com.qualazo.store.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 操作结果页面显示的内容
 */
public class BaseCheckResultBean implements Parcelable {
    private String title;
    private String desc1;
    private String desc2;
    private String desc3;

    public BaseCheckResultBean() {
    }

    /**
     * Must read in writeToParcel's order; reading desc1 first, for example, would give it the
     * title text.
     */
    protected BaseCheckResultBean(Parcel in) {
        title = in.readString();
        desc1 = in.readString();
        desc2 = in.readString();
        desc3 = in.readString();
    }

    public static final Creator<BaseCheckResultBean> CREATOR = new Creator<BaseCheckResultBean>() {
        @Override
        public BaseCheckResultBean createFromParcel(Parcel in) {
            return new BaseCheckResultBean(in);
        }

        @Override
        public BaseCheckResultBean[] newArray(int size) {
            return new BaseCheckResultBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getDesc3() {
        return desc3;
    }

    public void setDesc3(String desc3) {
        this.desc3 = desc3;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc1);
        dest.writeString(desc2);
        dest.writeString(desc3);
    }
}
