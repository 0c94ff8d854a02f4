/*
 * Carries the confirm dialog's texts as a Parcelable so they can travel in a Bundle or Intent.
 * writeToParcel and the Parcel constructor use one fixed order: title1, title2, leftText,
 * rightText. The CREATOR field is what the platform uses to rebuild instances.
 */
package com.qualazo.store.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 确认对话框的内容：两行标题和左右两个按钮的文字
 */
public class DialogBean implements Parcelable {
    private String title1;
    private String title2;
    private String leftText;
    private String rightText;

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly; because all four values are plain
        // strings, swapping two writes silently exchanges those texts after unparcelling.
        dest.writeString(this.title1);
        dest.writeString(this.title2);
        dest.writeString(this.leftText);
        dest.writeString(this.rightText);
    }

    public DialogBean() {
    }

    /**
     * Null texts survive the round trip, because Parcel writes a null string as null and reads it
     * back as null.
     */
    protected DialogBean(Parcel in) {
        this.title1 = in.readString();
        this.title2 = in.readString();
        this.leftText = in.readString();
        this.rightText = in.readString();
    }

    public static final Parcelable.Creator<DialogBean> CREATOR = new Parcelable.Creator<DialogBean>() {
        @Override
        public DialogBean createFromParcel(Parcel source) {
            return new DialogBean(source);
        }

        @Override
        public DialogBean[] newArray(int size) {
            return new DialogBean[size];
        }
    };
}
