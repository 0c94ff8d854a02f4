/*
 * Reuses the refund list adapter for the detail screen. For each refund it lists a title row with
 * item index i and no product (-1), then one product row for each product with indexes (i, j). It
 * also hides the countdown and status views on title rows when they are created.
 */
package com.qualazo.store.appendplug.refund.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.qualazo.store.appendplug.ordermanager.BaseProdListAdapter;
import com.qualazo.store.appendplug.refund.refundlist.RefundListAdapter;
import com.qualazo.store.appendplug.refund.refundlist.viewholder.RefundListViewHolder;
import com.qualazo.store.model.ordermanager.data.OrderManagerProdBean;
import com.qualazo.store.model.refund.data.RefundBean;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailAdapter extends RefundListAdapter {

    public RefundDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<BaseProdListAdapter.ConverType> buildConverTypes(List<RefundBean> mItems) {
        List<BaseProdListAdapter.ConverType> converTypes = new ArrayList<>();

        for (int i = 0; i < mItems.size(); i++) {
            RefundBean bean = mItems.get(i);

            // RefundListViewHolder
            converTypes.add(new BaseProdListAdapter.ConverType(TYPE_TITLE, i, -1));


            // Example: two refunds with 2 and 1 products give title(0,-1), product(0,0),
            // product(0,1), title(1,-1), product(1,0), which makes five rows.
            List<OrderManagerProdBean> productList = bean.getProductList();
            for (int j = 0; j < productList.size(); j++) {
                // ProdViewHolder
                converTypes.add(new BaseProdListAdapter.ConverType(TYPE_PRODUCT, i, j));
            }
        }
        return converTypes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The superclass builds the holder. For a title row it must be a RefundListViewHolder, or the
        // cast below fails.
        RecyclerView.ViewHolder vh = super.onCreateViewHolder(parent, viewType);

        // This runs once for each holder at creation, not on each bind.
        if(viewType == TYPE_TITLE){ // RefundListViewHolder
            RefundListViewHolder holder = (RefundListViewHolder) vh;
            holder.getSurplusTime().setVisibility(View.GONE);
            holder.getSurplusTimeImg().setVisibility(View.GONE);
            holder.getTitleStatus().setVisibility(View.GONE);
        }

        return vh;
    }
}
