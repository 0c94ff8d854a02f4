/*
 * Holds the five views of one refund list row, looked up once by id when the holder is built, so
 * an adapter can fill recycled rows through the getters without calling findViewById again.
 */
package com.qualazo.store.appendplug.refund.refundlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualazo.store.R;

public class RefundListViewHolder extends RecyclerView.ViewHolder {

    private ImageView surplusTimeImg;
    private TextView orderId;
    private TextView titleStatus;
    private TextView orderTime;
    private TextView surplusTime;

    /**
     * The casts assume the row layout declares these ids with these view types; a view of another
     * type fails here with a ClassCastException.
     */
    public RefundListViewHolder(View itemView) {
        super(itemView);
        surplusTimeImg = (ImageView) itemView.findViewById(R.id.surplus_time_img);
        orderId = (TextView) itemView.findViewById(R.id.order_id);
        titleStatus = (TextView) itemView.findViewById(R.id.title_status);
        orderTime = (TextView) itemView.findViewById(R.id.order_time);
        surplusTime = (TextView) itemView.findViewById(R.id.surplus_time);
    }

    public ImageView getSurplusTimeImg() {
        return surplusTimeImg;
    }

    public TextView getOrderId() {
        return orderId;
    }

    public TextView getTitleStatus() {
        return titleStatus;
    }

    public TextView getOrderTime() {
        return orderTime;
    }

    public TextView getSurplusTime() {
        return surplusTime;
    }
}
