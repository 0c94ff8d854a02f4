/*
 * Backs the category list view: setItems swaps in the list, and getCount and getCategory read it.
 * getView draws each category's name into a recycled row whose holder is kept in the view's tag.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class ProdCategoryListAdapter extends BaseAdapter {


    private Context context;
    /**
     * Starts empty so getCount is 0 before setItems; any list passed later must not be null, since
     * getCount calls size on it.
     */
    private List<ProdCategoryBean> items = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getCategory(position);
    }

    public ProdCategoryListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ProdCategoryBean> items) {
        // The caller's list is held by reference, not copied, and the caller must call
        // notifyDataSetChanged afterwards.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ProdCategoryBean getCategory(int position){
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder=null;
        if(convertView==null){
            convertView= View.inflate(context, R.layout.item_card,null);
            holder=new MyHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (MyHolder) convertView.getTag();
        }
        ProdCategoryBean category = items.get(position);
        holder.tv_title.setText(category.getName());
        return convertView;
    }

    public class MyHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public MyHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
