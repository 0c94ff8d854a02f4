/*
 * Backs the product list with a list of ProdManagerBean that callers can replace, append to or
 * clear. getView draws one row per bean and reuses row views through a MyHolder stored in each
 * view's tag. Each row shows the image loaded by Glide, the name, the price after the money_head
 * prefix, and a status text, colour and icon chosen from the status code. The adapter never
 * notifies its observers itself; callers must call notifyDataSetChanged after changing the data.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.model.prodmanager.data.ProdManagerBean;
import com.qualazo.store.util.DateUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ManageProductAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 before any data arrives. After setBeans this field is the
     * caller's own list, so later addBeans and clearBeans change that same list.
     */
    private List<ProdManagerBean> beans = new ArrayList<>();
    private Context context;

    public ManageProductAdapter(Context context) {
        this.context = context;
    }

    public void setBeans(List<ProdManagerBean> beans) {
        // A null list is ignored and the previous data stays, so null does not clear the list.
        if (beans != null) {
            this.beans = beans;
        }
    }

    public void addBeans(List<ProdManagerBean> beans) {
        if (beans != null) {
            this.beans.addAll(beans);
        }

    }

    public void clearBeans() {
        beans.clear();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    /**
     * A position outside 0 to getCount()-1 makes List.get throw IndexOutOfBoundsException.
     */
    public ProdManagerBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so it names a different product once the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // With no view to recycle, inflate a row and store its holder in the tag. Recycled rows
        // come back with that tag, which is what makes the cast in the else branch work.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_manage_product, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        //赋值
        ProdManagerBean bean = getBean(position);
        Glide.with(context).load(bean.getImage()).into(holder.iv_head);
        holder.tv_name.setText(bean.getName());
        // The price is appended as returned: if getPrice returns "12.50", the row reads the
        // money_head string followed by 12.50.
        holder.tv_price.setText(context.getString(R.string.money_head) + bean.getPrice());

        //商品状态
        //1 已上架
        //2 已下架
        if ("1".equals(bean.getStatus())) {//1 已上架
            // Status "1" gets the putaway text, blue_light colour and up icon; "2" gets the
            // sold-out text, normal text colour and down icon. For any other value these two views
            // are not touched, so a recycled row keeps the values it showed last.
            holder.tv_state.setText(R.string.prod_status_putaway);
            holder.tv_state.setTextColor(DateUtils.getColor(context, R.color.blue_light));
            holder.iv_state.setImageResource(R.drawable.product_up);
        } else if ("2".equals(bean.getStatus())){//2 已下架
            holder.tv_state.setText(R.string.prod_status_sold_out);
            holder.tv_state.setTextColor(DateUtils.getColor(context, R.color.text_color_l_normal));
            holder.iv_state.setImageResource(R.drawable.product_down);
        }


        return convertView;
    }


    /**
     * Keeps a row's five child views so that getView does not look them up on every call;
     * ButterKnife.bind in the constructor fills them from the given row view.
     */
    public static class MyHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_state)
        ImageView iv_state;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public MyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
