/*
 * Refund detail model combining the original order's detail with the refund's id, reason, time,
 * amount and a status pair. Only the nested status class is Parcelable; the outer bean has plain
 * getters and setters and does not implement Parcelable itself.
 */
package com.qualazo.store.model.refund.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualazo.store.model.ordermanager.data.OrderDetailBean;

public class RefundDetailBean {


  private OrderDetailBean orderDetail;
  private String refundId;
  private String refundReason;
  private String refundTime;
  /**
   * Amount is kept as text and has a getter but no setter in this class.
   */
  private String refundMoney;
  private StatusBean status;

  public String getRefundId() {
    return this.refundId;
  }

  public void setRefundId(String refundId) {
    this.refundId = refundId;
  }

  public String getRefundReason() {
    return this.refundReason;
  }

  public void setRefundReason(String refundReason) {
    this.refundReason = refundReason;
  }

  public String getRefundTime() {
    return this.refundTime;
  }

  public void setRefundTime(String refundTime) {
    this.refundTime = refundTime;
  }

  public String getRefundMoney() {
    return this.refundMoney;
  }

  public StatusBean getStatus() {
    return this.status;
  }

  public void setStatus(StatusBean status) {
    this.status = status;
  }

  public OrderDetailBean getOrderDetail() {
    return this.orderDetail;
  }

  public void setOrderDetail(OrderDetailBean orderDetail) {
    this.orderDetail = orderDetail;
  }


  /**
   * Status as an id plus a display name; parceled as two strings, id first then name, which the
   * Parcel constructor reads back in that same order.
   */
  public static class StatusBean implements Parcelable {

    private String id;
    private String name;



    /**
     * Required by Parcelable so that StatusBean, and arrays of it, can be read back from a Parcel.
     */
    public static final Creator<StatusBean> CREATOR = new Creator<StatusBean>() {
      @Override
      public StatusBean createFromParcel(Parcel parcel) {
        return new StatusBean(parcel);
      }

      @Override
      public StatusBean[] newArray(int size) {
        return new StatusBean[size];
      }
    };

    public String getId() {
      return this.id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getName() {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public int describeContents() {
      return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.id);
      parcel.writeString(this.name);
    }

    public StatusBean() {
    }

    protected StatusBean(Parcel parcel) {
      this.id = parcel.readString();
      this.name = parcel.readString();
    }
  }
}
