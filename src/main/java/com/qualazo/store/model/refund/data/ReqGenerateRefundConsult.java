/*
 * Request body for posting a refund negotiation message, reusing every field and the parcel layout
 * of the refund creation request without adding any.
 */
package com.qualazo.store.model.refund.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqGenerateRefundConsult extends ReqGenerateRefund {
    /**
     * Without its own CREATOR, parcel reads would produce the parent type instead of this
     * subclass.
     */
    public static final Parcelable.Creator<ReqGenerateRefundConsult> CREATOR = new Creator<ReqGenerateRefundConsult>() {
        @Override
        public ReqGenerateRefundConsult createFromParcel(Parcel parcel) {
            return new ReqGenerateRefundConsult(parcel);
        }

        @Override
        public ReqGenerateRefundConsult[] newArray(int size) {
            return new ReqGenerateRefundConsult[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the parent's fields exist, so delegating is the whole layout.
        super.writeToParcel(parcel,i);
    }

    protected ReqGenerateRefundConsult(Parcel parcel) {
        super(parcel);
    }

    public ReqGenerateRefundConsult() {
    }
}
