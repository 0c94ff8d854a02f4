/*
 * Carries a single status string as a request parameter and can cross Android component boundaries
 * as a Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the
 * same order; here that is just the status string.
 */
package com.qualazo.store.model.functionmodel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 修改功能模块状态的请求参数
 */
public class ReqFuncStatusBean implements Parcelable {
    private String status;

    public ReqFuncStatusBean() {
    }

    protected ReqFuncStatusBean(Parcel in) {
        status = in.readString();
    }

    /**
     * Android looks up CREATOR by name to rebuild instances; it delegates to the Parcel
     * constructor, and newArray only allocates null slots.
     */
    public static final Creator<ReqFuncStatusBean> CREATOR = new Creator<ReqFuncStatusBean>() {
        @Override
        public ReqFuncStatusBean createFromParcel(Parcel in) {
            return new ReqFuncStatusBean(in);
        }

        @Override
        public ReqFuncStatusBean[] newArray(int size) {
            return new ReqFuncStatusBean[size];
        }
    };

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }
}
