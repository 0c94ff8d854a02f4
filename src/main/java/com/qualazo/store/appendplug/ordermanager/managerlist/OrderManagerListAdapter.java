/*
 * Flattens a list of orders into one RecyclerView sequence in which each order gives a title row,
 * one row per product and a total row. buildConverTypes makes a ConverType list that maps each
 * adapter position to a row kind, an outer order index and an inner product index. getItemCount,
 * getItemViewType and onBindViewHolder all read that list, so it must be rebuilt whenever items
 * changes. onCreateViewHolder picks a holder class by row kind, and onBindViewHolder fills the
 * holder from the order or product that the ConverType points at.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.ordermanager.BaseProdListAdapter;
import com.qualazo.store.appendplug.ordermanager.managerlist.viewholder.OrderViewHolder;
import com.qualazo.store.appendplug.ordermanager.managerlist.viewholder.PriceSumViewHolder;
import com.qualazo.store.appendplug.ordermanager.managerlist.viewholder.ProdViewHolder;
import com.qualazo.store.model.ordermanager.data.OrderManagerProdBean;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.util.DateUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerListAdapter extends BaseProdListAdapter<OrderManagerStoreBean> {

    //item的种类.
    protected static final int TYPE_TITLE = 0x1;
    /**
     * The three kinds must stay distinct because getItemViewType returns them and RecyclerView
     * reuses a holder only for rows of the same kind.
     */
    protected static final int TYPE_PROD = 0x2;
    protected static final int TYPE_SUM = 0x3;

    public OrderManagerListAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List<OrderManagerStoreBean> items) {
        if (this.items != null) {
            this.items = items;
            converTypes = buildConverTypes(this.items);
        }
    }

    /**
     * Adds a following page of orders to the held list and rebuilds the row mapping so the item
     * count and positions include the new rows; nothing happens while no list is held.
     */
    public void appendData(List<OrderManagerStoreBean> list){
        if (items != null) {
            items.addAll(list);
            converTypes = buildConverTypes(items);
        }
    }

    /**
     * Takes an order index into items, not an adapter position: adapter positions also count
     * title, product and total rows.
     */
    public OrderManagerStoreBean getItem(int position){
        return items.get(position);
    }

    /**
     * 创建出数据转换列表. 此列表用于复杂的列表结构.
     */
    @Override
    protected List<ConverType> buildConverTypes(List<OrderManagerStoreBean> items) {
        List<ConverType> types = new ArrayList<>();

        OrderManagerStoreBean order ;
        // Example: orders with 2 and 1 products give 7 rows: (TITLE,0,-1), (PROD,0,0), (PROD,0,1),
        // (SUM,0,-1), (TITLE,1,-1), (PROD,1,0), (SUM,1,-1). An order with an empty product list
        // still gets a title and a total. Each order's getProductList must not be null.
        for (int i = 0; i < items.size(); i++) {
            //i代表了包裹外层的数据.
            order = items.get(i);
            //开头的time和status的view.
            types.add(new ConverType(TYPE_TITLE, i, -1));
            List<OrderManagerProdBean> productList = order.getProductList();
            //商品.
            for (int j = 0; j < productList.size(); j++) {
                //这里的type_prod,在外层package代表它的位置.即i. 在包裹内的位置,是j.
                types.add(new ConverType(TYPE_PROD, i, j));
            }
            //合计的金额.
            types.add(new ConverType(TYPE_SUM, i, -1));
        }

        return types;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The three cases match the only kinds that buildConverTypes emits.
        switch (viewType) {
            case TYPE_TITLE:
                viewHolder = new OrderViewHolder(inflater.inflate(R.layout.order_manager_title, parent, false));
                break;

            case TYPE_PROD:
                viewHolder = new ProdViewHolder(inflater.inflate(R.layout.order_manager_prod, parent, false));
                break;

            case TYPE_SUM:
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

        ConverType type = getConverType(position);
        // Choosing the branch by holder class works because onCreateViewHolder maps each row kind
        // to exactly one holder class.
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder storeHolder = (OrderViewHolder) holder;
            int outPosition = type.getOutPosition();
            OrderManagerStoreBean orderManagerStoreBean = items.get(outPosition);
            // 设置订单号, 时间, 状态.
            storeHolder.getIdText().setText(context.getString(R.string.order_num) + orderManagerStoreBean.getId());
            storeHolder.getTimeText().setText(context.getString(R.string.order_time) + DateUtils.format(orderManagerStoreBean.getTime()));
            OrderManagerStoreBean.OrderStatus status = orderManagerStoreBean.getStatus();
            // The status text is set only when the order carries a status.
            if (status != null) {
                String statusString = status.getName();
                storeHolder.getStatusText().setText(statusString);
            }

        } else if (holder instanceof ProdViewHolder) {
            ProdViewHolder prodViewHolder = (ProdViewHolder) holder;
            int outPosition = type.getOutPosition(); //外部数组的position
            int innerPosition = type.getInnerPosition(); //内部数组的position(商品)
            // innerPosition is the index j recorded by buildConverTypes, so it is valid only while
            // the product lists match the last rebuild.
            OrderManagerProdBean orderManagerProdBean = items.get(outPosition).getProductList().get(innerPosition);
            Glide.with(context).load(orderManagerProdBean.getImage()).into(prodViewHolder.getImage());
            prodViewHolder.getName().setText(orderManagerProdBean.getName());
            prodViewHolder.getSales().setText(orderManagerProdBean.getSales());
            // The price is inserted through the money_head_with_space format resource.
            String money = String.format(context.getString(R.string.money_head_with_space), orderManagerProdBean.getPrice());
            prodViewHolder.getPrice().setText(money);
            prodViewHolder.getSales().setText(context.getString(R.string.multiply) + orderManagerProdBean.getSales());

        } else if (holder instanceof PriceSumViewHolder) {
            PriceSumViewHolder priceSumViewHolder = (PriceSumViewHolder) holder;
            int outPosition = type.getOutPosition();
            OrderManagerStoreBean orderManagerStoreBean = items.get(outPosition);
            // The product count adds up the quantities parsed from each sales string; for example
            // "2" and "3" show 5. A sales value that is not an integer throws
            // NumberFormatException while binding.
            int allSales = 0;
            for (OrderManagerProdBean orderManagerProdBean : orderManagerStoreBean.getProductList()) {
                int sales = Integer.parseInt(orderManagerProdBean.getSales());
                allSales += sales;
            }
            // The amount comes from the order's own price and is not summed from its products.
            priceSumViewHolder.getSumText().setText(context.getString(R.string.prod_money) + orderManagerStoreBean.getPrice());
            priceSumViewHolder.getProdSumText().setText(context.getString(R.string.together) + allSales + context.getString(R.string.prod_count));
        }

        // The listeners are attached again on every bind. The callback gets only the clicked view,
        // so the listener has to work out the position itself.
        if (listener != null) {
            // 设置Item点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v);
                }
            });
            // 设置Item长按监听
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return listener.onItemLongClick(v);
                }
            });
        }
    }

}
