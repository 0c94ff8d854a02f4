/*
 * Carries pre-payment values and makes them Parcelable: money, point and balance amounts, title
 * and description text, a point scale, a minimum point value, a password-empty flag, and a list of
 * PayTypeBean entries. Every value is stored exactly as set. The bean parses and checks nothing,
 * so the numeric strings stay as text until some caller reads them.
 */
package com.qualazo.store.model.paymodel.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrePayInfoBean implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(money);
        dest.writeString(point);
        dest.writeString(balance);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(pointScale);
        dest.writeString(minPoint);
        dest.writeString(isPasswordEmpty);
        // writeTypedList writes a length and then each PayTypeBean's own parcel data, so
        // PayTypeBean must itself be Parcelable. A null list is written as a marker and comes back
        // as null.
        dest.writeTypedList(type);
    }

    public static final Parcelable.Creator<PrePayInfoBean> CREATOR = new Parcelable.Creator<PrePayInfoBean>() {
        @Override
        public PrePayInfoBean createFromParcel(Parcel in) {
            return new PrePayInfoBean(in);
        }

        @Override
        public PrePayInfoBean[] newArray(int size) {
            return new PrePayInfoBean[size];
        }
    };

    public PrePayInfoBean() {
    }

    protected PrePayInfoBean(Parcel in) {
        this.money = in.readString();
        this.point = in.readString();
        this.balance = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.pointScale = in.readString();
        this.minPoint = in.readString();
        this.isPasswordEmpty = in.readString();
        // PayTypeBean.CREATOR rebuilds each element into a new ArrayList, in the order the
        // elements were written.
        this.type = in.createTypedArrayList(PayTypeBean.CREATOR);
    }

    private String money;
    private String point;
    private String balance;
    private String title;
    private String desc;
    private String pointScale;
    private String minPoint;
    /**
     * The flag is stored and parceled as a String, not a boolean; the bean does not interpret its
     * value.
     */
    private String isPasswordEmpty;
    private List<PayTypeBean> type;
    public String getMinPoint() {
        return minPoint;
    }

    public void setMinPoint(String minPoint) {
        this.minPoint = minPoint;
    }

    public List<PayTypeBean> getType() {
        return type;
    }

    public void setType(List<PayTypeBean> type) {
        this.type = type;
    }

    public String getIsPasswordEmpty() {
        return isPasswordEmpty;
    }

    public void setIsPasswordEmpty(String isPasswordEmpty) {
        this.isPasswordEmpty = isPasswordEmpty;
    }

    public String getPointScale() {
        return pointScale;
    }

    public void setPointScale(String pointScale) {
        this.pointScale = pointScale;
    }


    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
