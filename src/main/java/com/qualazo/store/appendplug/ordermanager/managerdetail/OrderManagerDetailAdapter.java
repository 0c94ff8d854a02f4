/*
 * Detail-page version of the order list adapter. It lays out each store bean as one title row
 * followed by one row per product. It reuses the parent's view holders but hides the status text
 * on title rows.
 */
package com.qualazo.store.appendplug.ordermanager.managerdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualazo.store.appendplug.ordermanager.managerlist.OrderManagerListAdapter;
import com.qualazo.store.appendplug.ordermanager.managerlist.viewholder.OrderViewHolder;
import com.qualazo.store.model.ordermanager.data.OrderManagerProdBean;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :  订单详情列表的适配器
 */

public class OrderManagerDetailAdapter extends OrderManagerListAdapter {

    public OrderManagerDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<ConverType> buildConverTypes(List<OrderManagerStoreBean> items) {
        // Example: one bean with three products gives four rows: (TITLE,0,-1), then (PROD,0,0),
        // (PROD,0,1) and (PROD,0,2). An innerPosition of -1 marks a row with no product.
        List<ConverType> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            OrderManagerStoreBean bean = items.get(i);
            list.add(new ConverType(TYPE_TITLE, i, -1));
            // getProductList must not return null, or the size call throws.
            List<OrderManagerProdBean> prodList = bean.getProductList();
            for (int j = 0; j < prodList.size(); j++) {
                list.add(new ConverType(TYPE_PROD, i, j));
            }
        }
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast below assumes a title row yields an OrderViewHolder. Other types are returned
        // unchanged.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (viewType == TYPE_TITLE) {
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            TextView statusText = orderHolder.getStatusText();
            // This is done on every title row; the detail page shows the status in its own
            // orderStatus field.
            statusText.setVisibility(View.GONE);
        }
        return holder;
    }
}
