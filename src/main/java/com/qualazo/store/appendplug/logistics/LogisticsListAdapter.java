/*
 * Backs a ListView with a list of ShipCompBean rows and shows each company's name in an item_card
 * row. Rows are recycled through a MyHolder stored as the view's tag, so the TextView lookup
 * happens once for each inflated view.
 */
package com.qualazo.store.appendplug.logistics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.model.ordermanager.data.ShipCompBean;

import java.util.ArrayList;
import java.util.List;

public class LogisticsListAdapter extends BaseAdapter {

    private List<ShipCompBean> items = new ArrayList<>();
    private Context context;

    public LogisticsListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ShipCompBean> items) {
        // The list is kept by reference. A null list would make getCount throw, and callers must
        // call notifyDataSetChanged afterward, as LogisiticsListActivity does.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getShipComp(position);
    }

    public ShipCompBean getShipComp(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change meaning whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout params are not applied
            // against the ListView.
            convertView = View.inflate(context ,R.layout.item_card,null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (MyHolder) convertView.getTag();
        }

        ShipCompBean bean = getShipComp(position);
        holder.tv_title.setText(bean.getName());
       return convertView;
    }
    public class MyHolder {
        @BindView(R.id.tv_title) TextView tv_title;
        public MyHolder(View view) {
            ButterKnife.bind(this,view);

        }
    }
}
