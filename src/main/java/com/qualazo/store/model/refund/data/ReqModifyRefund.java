/*
 * Body of the refund status change request; it inherits all fields and parcel handling from the
 * order modification request and adds none, so the two share one parcel layout.
 */
package com.qualazo.store.model.refund.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualazo.store.model.ordermanager.data.ReqModifyOrder;

public class ReqModifyRefund extends ReqModifyOrder {
    /**
     * Ensures unparcelling returns a ReqModifyRefund rather than the parent class.
     */
    public static final Parcelable.Creator<ReqModifyRefund> CREATOR = new Creator<ReqModifyRefund>() {
        @Override
        public ReqModifyRefund createFromParcel(Parcel parcel) {
            return new ReqModifyRefund(parcel);
        }

        @Override
        public ReqModifyRefund[] newArray(int size) {
            return new ReqModifyRefund[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel,i);
    }

    protected ReqModifyRefund(Parcel parcel) {
        super(parcel);
    }

    public ReqModifyRefund() {
    }
}
