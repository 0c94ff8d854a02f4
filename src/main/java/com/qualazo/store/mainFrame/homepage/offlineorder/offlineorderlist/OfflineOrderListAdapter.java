/*
 * Shows offline order items in a ListView, one row per item, and recycles row views through a
 * MyHolder kept in each row's tag. setOrders replaces the list and addOrders extends it; the
 * adapter does not notify itself, so the caller then calls notifyDataSetChanged.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.util.DateUtils;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理 适配器
 */
public class OfflineOrderListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Starts empty, so getCount is 0 until orders are set.
	 */
	private List<OrderOfflineManagerItemBean> orders = new ArrayList<OrderOfflineManagerItemBean>();

	public OfflineOrderListAdapter(Context context) {
		super();
		this.context = context;
	}

	public void setOrders(List<OrderOfflineManagerItemBean> list) {
		// Keeps the caller's list object itself, so later addOrders calls append into that same
		// list.
		this.orders = list;
	}
	public void addOrders(List<OrderOfflineManagerItemBean> items) {
		this.orders.addAll(items);
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return getOrder(position);
	}

	public OrderOfflineManagerItemBean getOrder(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder holder;
		// A null convertView means there is no row to recycle, so one is inflated and its holder
		// is bound once; recycled rows reuse the holder from their tag.
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.item_place_order, null);
			holder = new MyHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (MyHolder) convertView.getTag();
		}

		OrderOfflineManagerItemBean bean = getOrder(position);

		holder.tv_order_num.setText(bean.getId());// 订单编号
		holder.tv_store_name.setText(bean.getName());// 订单名字
		holder.tv_state.setText( bean.getStatus().getName());// 订单状态
		// The money_head string is followed directly by the price, with no space added.
		holder.order_money.setText(context.getString(R.string.money_head) + bean.getPrice());// 订单金额
		holder.tv_phone.setText(bean.getPhone());// 用户电话
		holder.tv_time.setText(DateUtils.formatTime(bean.getTime()));// 用户时间
		return convertView;
	}

	class MyHolder {
		@BindView(R.id.tv_order_num)
		TextView tv_order_num;
		@BindView(R.id.tv_store_name)
		TextView tv_store_name;
		@BindView(R.id.tv_state)
		TextView tv_state;
		@BindView(R.id.order_money)
		TextView order_money;
		@BindView(R.id.tv_phone)
		TextView tv_phone;
		@BindView(R.id.tv_time)
		TextView tv_time;

		public MyHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
