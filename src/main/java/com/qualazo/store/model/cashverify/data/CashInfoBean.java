/*
 * Holds the cash summary returned by getCashInfo: four string values plus a list of card entries,
 * each a nested CardListBean with an id, a name and a number. Both classes implement Parcelable so
 * they can travel between Android components. writeToParcel and the protected Parcel constructor
 * must handle fields in the same order, and list entries are rebuilt through CardListBean.CREATOR.
 * CardListBean also compares entries by content, field by field.
 */
package com.qualazo.store.model.cashverify.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CashInfoBean implements Parcelable {
    /**
     * These values are kept as strings exactly as deserialized; nothing here parses them as
     * numbers.
     */
    private String balance;
    private String max;
    private String storebalance;
    private String storemax;

    /**
     * This list may be null; writeTypedList and createTypedArrayList carry a null list through a
     * parcel round trip as null.
     */
    private List<CardListBean> cardList;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public List<CardListBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardListBean> cardList) {
        this.cardList = cardList;
    }

    public String getStorebalance() {
        return storebalance;
    }

    public void setStorebalance(String storebalance) {
        this.storebalance = storebalance;
    }

    public String getStoremax() {
        return storemax;
    }

    public void setStoremax(String storemax) {
        this.storemax = storemax;
    }

    @Override
    public int describeContents() {
        // Returning zero declares no special parcel contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is balance, max, storebalance, storemax, cardList, and the Parcel
        // constructor reads in that same order. Reordering only one side would load values into
        // the wrong fields.
        dest.writeString(this.balance);
        dest.writeString(this.max);
        dest.writeString(this.storebalance);
        dest.writeString(this.storemax);
        dest.writeTypedList(this.cardList);
    }

    /**
     * This no-argument constructor leaves every field null until the setters are called.
     */
    public CashInfoBean() {
    }

    protected CashInfoBean(Parcel in) {
        this.balance = in.readString();
        this.max = in.readString();
        this.storebalance = in.readString();
        this.storemax = in.readString();
        // Each entry is rebuilt with CardListBean's CREATOR, which matches the typed list written
        // in writeToParcel.
        this.cardList = in.createTypedArrayList(CardListBean.CREATOR);
    }

    public static final Creator<CashInfoBean> CREATOR = new Creator<CashInfoBean>() {
        @Override
        public CashInfoBean createFromParcel(Parcel source) {
            return new CashInfoBean(source);
        }

        @Override
        public CashInfoBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable array
            // creation expects.
            return new CashInfoBean[size];
        }
    };

    /**
     * Represents one card entry. Its writeToParcel and its Parcel constructor share the field
     * order id, name, number.
     */
    public static class CardListBean implements Parcelable {
        private String id;
        private String name;
        private String number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public CardListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.number);
        }

        protected CardListBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.number = in.readString();
        }

        public static final Creator<CardListBean> CREATOR = new Creator<CardListBean>() {
            @Override
            public CardListBean createFromParcel(Parcel source) {
                return new CardListBean(source);
            }

            @Override
            public CardListBean[] newArray(int size) {
                return new CardListBean[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            boolean eq = false;

            if (o==null || !(o instanceof CardListBean)) {
                return eq;
            }
            CardListBean another = (CardListBean) o;
            eq = stringEqual(this.id, another.getId()) &&
                    stringEqual(this.name, another.getName()) &&
                    stringEqual(this.number, another.getNumber());

            return eq;
        }

        /**
         * A null first argument equals only a null second argument; otherwise String.equals
         * decides.
         */
        private boolean stringEqual(String str1, String str2) {
            if (str1 == null)
                return str2 == null;
            else
                return str1.equals(str2);
        }
    }
}
