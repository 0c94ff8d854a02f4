/*
 * Carries the id, text and image list for a refund request and can be passed between components as
 * a Parcelable. Fields are write-only from this class.
 */
package com.qualazo.store.model.refund.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 生成退款及退款协商的请求体: id 订单或退款ID, content 文字, images 图片
 */
public class ReqGenerateRefund implements Parcelable {
    private String id;
    private String content;
    private List<String> images;

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        // A null list is written as a -1 length, and createStringArrayList turns that back into
        // null, so null round-trips; any list comes back as an ArrayList.
        dest.writeStringList(images);
    }

    public ReqGenerateRefund() {
    }

    protected ReqGenerateRefund(Parcel in) {
        id = in.readString();
        content = in.readString();
        images = in.createStringArrayList();
    }

    public static final Creator<ReqGenerateRefund> CREATOR = new Creator<ReqGenerateRefund>() {
        @Override
        public ReqGenerateRefund createFromParcel(Parcel source) {
            return new ReqGenerateRefund(source);
        }

        @Override
        public ReqGenerateRefund[] newArray(int size) {
            return new ReqGenerateRefund[size];
        }
    };
}
