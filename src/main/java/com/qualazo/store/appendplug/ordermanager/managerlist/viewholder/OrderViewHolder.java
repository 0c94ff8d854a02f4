/*
 * Holds the status, order-number and time views of an order's title row. They are looked up once
 * in the constructor so that the adapter's bind does not repeat findViewById.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualazo.store.R;

/**
 * 第一条数据title的数据.
 *
 */
public class OrderViewHolder extends RecyclerView.ViewHolder {

    /**
     * 订单状态
     */
    private TextView statusText;

    /**
     * 订单编号.
     */
    private TextView idText;

    /**
     * 订单时间
     */
    private TextView timeText;

    /**
     * The ids come from the order_manager_title layout that the adapter inflates; a missing id
     * would leave its getter returning null.
     */
    public OrderViewHolder(View itemView) {
        super(itemView);

        statusText = (TextView) itemView.findViewById(R.id.title_status);
        idText = (TextView) itemView.findViewById(R.id.order_id);
        timeText = (TextView) itemView.findViewById(R.id.order_time);
    }

    public TextView getIdText() {
        return idText;
    }

    public TextView getTimeText() {
        return timeText;
    }

    public TextView getStatusText() {
        return statusText;
    }
}
