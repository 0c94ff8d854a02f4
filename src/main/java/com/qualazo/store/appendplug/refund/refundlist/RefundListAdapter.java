/*
 * Turns a list of refunds into flat RecyclerView rows and binds them: a header row with order
 * number, time, status and days left, one row per product, and a summary row with price and total
 * quantity. buildConverTypes maps each row position to a type, a refund index and a product index.
 * Item count, view type and binding all read that map, so it is rebuilt together with items.
 * Clicks and long clicks on any row go to the listener held by the base class.
 */
package com.qualazo.store.appendplug.refund.refundlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.ordermanager.BaseProdListAdapter;
import com.qualazo.store.appendplug.ordermanager.managerlist.viewholder.PriceSumViewHolder;
import com.qualazo.store.appendplug.ordermanager.managerlist.viewholder.ProdViewHolder;
import com.qualazo.store.appendplug.refund.refundlist.viewholder.RefundListViewHolder;
import com.qualazo.store.model.ordermanager.data.OrderManagerProdBean;
import com.qualazo.store.model.refund.data.RefundBean;
import com.qualazo.store.util.DateUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RefundListAdapter extends BaseProdListAdapter<RefundBean> {

    /**
     * Row type codes, stored in each ConverType and returned as view types; they must stay
     * distinct.
     */
    protected static final int TYPE_TITLE = 1;
    protected static final int TYPE_PRODUCT = 2;
    protected static final int TYPE_SUMMARY = 3;

    public RefundListAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List<RefundBean> orders) {
        // Only when a list is already held are items replaced and the row map rebuilt; otherwise
        // both stay as they were.
        if (items != null) {
            items = orders;
            converTypes = buildConverTypes(items);
        }
    }

    /**
     * Takes a refund index, such as ConverType.getOutPosition(), not an adapter row position.
     */
    public RefundBean getItem(int position) {
        return items.get(position);
    }

    // Flattens each refund into a title row, one row per product and a summary row.
    @Override
    protected List<ConverType> buildConverTypes(List<RefundBean> list) {
        List<ConverType> convertypeList = new ArrayList<>();
        // Example: refunds with 2 and 1 products give 7 rows: title(0), product(0,0),
        // product(0,1), summary(0), title(1), product(1,0), summary(1). Here -1 marks rows not
        // tied to one product. A refund with no products still gets a title row and a summary row.
        for (int i = 0; i < list.size(); i++) {
            RefundBean refund = list.get(i);
            convertypeList.add(new ConverType(TYPE_TITLE, i, -1));
            List<OrderManagerProdBean> prodList = refund.getProductList();
            for (int j = 0; j < prodList.size(); j++) {
                convertypeList.add(new ConverType(TYPE_PRODUCT, i, j));
            }
            convertypeList.add(new ConverType(TYPE_SUMMARY, i, -1));
        }

        return convertypeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_TITLE:
                viewHolder = new RefundListViewHolder(inflater.inflate(R.layout.refund_title, parent, false));
                break;
            case TYPE_PRODUCT:
                viewHolder = new ProdViewHolder(inflater.inflate(R.layout.order_manager_prod, parent, false));
                break;
            case TYPE_SUMMARY:
                viewHolder = new PriceSumViewHolder(inflater.inflate(R.layout.order_manager_price_sum, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return converTypes.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return converTypes.size();
    }

    @Override
    public ConverType getConverType(int position) {
        return converTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConverType converType = getConverType(position);

        // Binding is chosen by holder class, which works because onCreateViewHolder gives each row
        // type its own holder class.
        if (holder instanceof RefundListViewHolder) {
            RefundListViewHolder refundTitleHolder = (RefundListViewHolder) holder;
            RefundBean refund = items.get(converType.getOutPosition());
            refundTitleHolder.getOrderId().setText(context.getString(R.string.order_num) + refund.getOrderId());
            refundTitleHolder.getOrderTime().setText(context.getString(R.string.order_time) + DateUtils.format(refund.getTime()));
            // 详情页（RefundDetailAdapter）的退款不带状态
            if (refund.getStatus() != null) {
                refundTitleHolder.getTitleStatus().setText(refund.getStatus().getName());
            }
            // 只有待处理的退款有剩余天数
            boolean hasDayLeft = !TextUtils.isEmpty(refund.getDayLeft());
            // Holders are reused, so the empty case must clear the text and hide the icon, or a
            // pending refund's days would show on another row.
            refundTitleHolder.getSurplusTime().setText(hasDayLeft ? context.getString(R.string.refund_day_left, refund.getDayLeft()) : "");
            refundTitleHolder.getSurplusTimeImg().setVisibility(hasDayLeft ? View.VISIBLE : View.GONE);
        } else if (holder instanceof ProdViewHolder) {
            ProdViewHolder prodHolder = (ProdViewHolder) holder;
            // The outer index selects the refund and the inner index selects the product within
            // its list.
            OrderManagerProdBean prod = items.get(converType.getOutPosition()).getProductList().get(converType.getInnerPosition());
            Glide.with(context).load(prod.getImage()).into(prodHolder.getImage());
            prodHolder.getName().setText(prod.getName());
            prodHolder.getPrice().setText(String.format(context.getString(R.string.money_head_with_space), prod.getPrice()));
            prodHolder.getSales().setText(context.getString(R.string.multiply) + prod.getSales());
        } else if (holder instanceof PriceSumViewHolder) {
            PriceSumViewHolder sumHolder = (PriceSumViewHolder) holder;
            RefundBean refund = items.get(converType.getOutPosition());
            int allSales = 0;
            // Quantities are summed from the product sales strings, e.g. "2" and "3" give 5. Each
            // string must parse as an int, or parseInt throws NumberFormatException.
            for (OrderManagerProdBean prod : refund.getProductList()) {
                allSales += Integer.parseInt(prod.getSales());
            }
            // The money shown is the refund's own price, not a sum of the product prices.
            sumHolder.getSumText().setText(context.getString(R.string.prod_money) + refund.getPrice());
            sumHolder.getProdSumText().setText(context.getString(R.string.together) + allSales + context.getString(R.string.prod_count));
        }

        if (listener != null) {
            // Listeners are set on every bind, replacing any set when this view showed another
            // row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the view is passed on; the receiver maps it back to a row.
                    listener.onItemClick(view);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return listener.onItemLongClick(view);
                }
            });
        }
    }


}
