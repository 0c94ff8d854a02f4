/*
 * Holds the two views of an order's total row, the summed product count and the order amount,
 * which the adapter fills on each bind.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualazo.store.R;

/**
 * 总价holder.
 *
 */
public class PriceSumViewHolder extends RecyclerView.ViewHolder {

    /**
     * 总商品数.
     */
    private TextView prodSumText;

    /**
     * 总金额数.
     */
    private TextView sumText;

    public PriceSumViewHolder(View itemView) {
        super(itemView);

        // The ids must exist in order_manager_price_sum, the layout the adapter inflates for this
        // row.
        prodSumText = (TextView) itemView.findViewById(R.id.price_prod_sum);
        sumText = (TextView) itemView.findViewById(R.id.price_sum);
    }

    public TextView getProdSumText() {
        return prodSumText;
    }

    public TextView getSumText() {
        return sumText;
    }
}
