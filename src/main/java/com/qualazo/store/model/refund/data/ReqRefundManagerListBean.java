/*
 * Refund list request parameters that take over the order-list request's fields and parcel layout
 * unchanged, giving refund code its own type with a matching CREATOR.
 */
package com.qualazo.store.model.refund.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;

public class ReqRefundManagerListBean extends ReqOrderManagerListBean {
    public static final Parcelable.Creator<ReqRefundManagerListBean> CREATOR = new Creator<ReqRefundManagerListBean>() {
        @Override
        public ReqRefundManagerListBean createFromParcel(Parcel parcel) {
            return new ReqRefundManagerListBean(parcel);
        }

        @Override
        public ReqRefundManagerListBean[] newArray(int size) {
            return new ReqRefundManagerListBean[size];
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

    /**
     * Reads exactly what the parent wrote, because writeToParcel adds nothing after calling super;
     * adding a field would require writing and reading it in the same position in both.
     */
    protected ReqRefundManagerListBean(Parcel parcel) {
        super(parcel);
    }

    public ReqRefundManagerListBean() {
    }
}
