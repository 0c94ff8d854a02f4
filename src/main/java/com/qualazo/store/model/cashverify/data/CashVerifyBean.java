/*
 * Holds one withdrawal record, exposed read-only through getters, and makes it Parcelable together
 * with its nested status and type objects. writeToParcel writes the six strings first and then
 * status and type through writeParcelable; the Parcel constructor reads them back in the same
 * order. The nested CashVerifyType parcels its id and name but exposes only the name.
 */
package com.qualazo.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualazo.store.model.refund.data.RefundDetailBean.StatusBean;

/**
 * 提现记录
 */
public class CashVerifyBean implements Parcelable {
    private String id;
    private String name;
    private String money;
    private String applyTime;
    private String checkTime;
    private String card;
    private StatusBean status;
    private CashVerifyType type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCard() {
        return card;
    }

    public StatusBean getStatus() {
        return status;
    }

    public CashVerifyType getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.money);
        dest.writeString(this.applyTime);
        dest.writeString(this.checkTime);
        dest.writeString(this.card);
        // writeParcelable records the concrete class before the contents, and a null status or
        // type is written as null and read back as null.
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.type, flags);
    }

    /**
     * The no-argument constructor leaves all fields null until something fills them.
     */
    public CashVerifyBean() {
    }

    protected CashVerifyBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.money = in.readString();
        this.applyTime = in.readString();
        this.checkTime = in.readString();
        this.card = in.readString();
        // The class loader lets the app's StatusBean class be found when unparcelling. Reads must
        // stay in write order, with the strings first.
        this.status = in.readParcelable(StatusBean.class.getClassLoader());
        this.type = in.readParcelable(CashVerifyType.class.getClassLoader());
    }

    public static final Creator<CashVerifyBean> CREATOR = new Creator<CashVerifyBean>() {
        @Override
        public CashVerifyBean createFromParcel(Parcel source) {
            return new CashVerifyBean(source);
        }

        @Override
        public CashVerifyBean[] newArray(int size) {
            return new CashVerifyBean[size];
        }
    };

    /**
     * 提现来源: 1 充值余额, 2 店铺余额
     */
    public static class CashVerifyType implements Parcelable {
        /**
         * Both fields are written and read in the same order, id before name.
         */
        private String id;
        private String name;

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public CashVerifyType() {
        }

        protected CashVerifyType(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * Each Parcelable class, nested ones included, needs its own CREATOR so that
         * readParcelable can rebuild it.
         */
        public static final Creator<CashVerifyType> CREATOR = new Creator<CashVerifyType>() {
            @Override
            public CashVerifyType createFromParcel(Parcel source) {
                return new CashVerifyType(source);
            }

            @Override
            public CashVerifyType[] newArray(int size) {
                return new CashVerifyType[size];
            }
        };
    }
}
