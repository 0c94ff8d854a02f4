/*
 * Holds the order beans shown in the list and draws each one as a row of id, status, price, phone
 * and time. The fragment replaces the rows with setItems for a first page and extends them with
 * addItems for later pages, then asks for a redraw. getView reuses recycled rows through a holder
 * kept in the row's tag.
 */
package com.qualazo.store.mainFrame.order.orderlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.ContextAdapter;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.qualazo.store.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MakeOrderListAdapter extends ContextAdapter {
    private List<OrderOfflineManagerItemBean> items = new ArrayList<>();
    private Context context;

    @Override
    public Object getItem(int position) {
        return getItemBean(position);
    }

    public MakeOrderListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setItems(List<OrderOfflineManagerItemBean> items) {
        if (items != null) {
            // The caller's list becomes the backing list, so later addItems calls append into that
            // same list. A null argument keeps the current rows.
            this.items = items;
        }

    }

    public void addItems(List<OrderOfflineManagerItemBean> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }


    public OrderOfflineManagerItemBean getItemBean(int position) {
        return items.get(position);
    }

    /**
     * Ids are plain positions, so an id names a slot in the list, not a particular order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder = null;
        // A fresh row is inflated and its holder stored as the tag. A recycled row hands back that
        // same holder, so the view lookups happen only once per row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        OrderOfflineManagerItemBean bean = getItemBean(position);
        holder.tv_order_num.setText(bean.getId());
        // A missing status shows as an empty label instead of failing.
        holder.tv_check.setText(bean.getStatus() == null ? "" : bean.getStatus().getName());
        // The price is shown after the money_head string resource.
        holder.order_money.setText(context.getString(R.string.money_head) + bean.getPrice());
        holder.tv_phone.setText(bean.getPhone());
        holder.tv_time.setText(DateUtils.formatTime(bean.getTime()));

        return convertView;

    }

    static
    class MyHolder {
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;
        @BindView(R.id.tv_check)
        TextView tv_check;
        @BindView(R.id.order_money)
        TextView order_money;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public MyHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
