/*
 * Shows a list of payment types in a RecyclerView, with one item_pay_type row per PayTypeBean, and
 * tracks which row is selected. setData, addData, clear and setSelectedPosition change the state
 * but never call a notify method, so the caller must notify the adapter after each change.
 * bindHolder chooses the icon and label text from the bean's id and forwards row clicks to the
 * ItemClickListener. setListener must be called before a row is clicked.
 */
package com.qualazo.store.appendplug.createorder.payinfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.ItemClickListener;
import com.qualazo.store.model.paymodel.data.PayTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private List<PayTypeBean> items= new ArrayList<PayTypeBean>();
    private ItemClickListener listener;
    /**
     * A value of -1 means that no row is selected; bindHolder marks the select image only on the
     * row whose position equals this value.
     */
    private int selectedPosition=-1;

    public PayTypeAdapter(Context context){
        this.context=context;
        inflater = LayoutInflater.from(this.context);
    }

    public void setData(List<PayTypeBean> data) {
        if(data!= null) {
            // The list passed in is kept as is, so later addData or clear calls also change the
            // caller's list. A null argument leaves both the items and the selection unchanged.
            items= data;
            selectedPosition=-1;
        }
    }

    public void addData(List<PayTypeBean> list) {
        if (list != null) {
            // Unlike setData, appending keeps the current selection.
            items.addAll(list);
        }
    }

    public void clear(){
        items.clear();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public PayTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PayTypeHolder)holder, position);
    }

    public PayTypeHolder createHolder(ViewGroup parent, int viewType){
        return new PayTypeHolder(inflater.inflate(R.layout.item_pay_type, parent, false));
    }

    public PayTypeBean getItem(int position) {
        return items.get(position);
    }
    public void bindHolder(PayTypeHolder holder, final int position) {
        final PayTypeBean item = getItem(position);
        String payType=item.getId();
        // The sub-name is hidden first because holders are reused; only id "8" shows it again, so
        // a recycled row never keeps another row's sub-name.
        holder.pay_type_sub_name.setVisibility(View.GONE);
        // Ids "1" and "2" get no icon. An id that matches no branch keeps the icon and name left
        // on the recycled holder by an earlier row.
        if("1".equals(payType)||"2".equals(payType)){
            holder.pay_type_img.setImageDrawable(null);
            holder.pay_type_name.setText(item.getName());
        }else if ("3".equals(payType)) {
            holder.pay_type_img.setImageResource(R.drawable.pay_type_balance);
            holder.pay_type_name.setText(item.getName()+" "+context.getString(R.string.residue_money,item.getBalance()));
        }else if ("4".equals(payType)) {
            holder.pay_type_img.setImageResource(R.drawable.pay_type_money);
            holder.pay_type_name.setText(item.getName());
        }else if ("8".equals(payType)) {
            holder.pay_type_img.setImageResource(R.drawable.pay_type_shop);
            // Id "8" shows the available balance in the name and the remaining balance in the
            // sub-name; id "3" shows only the remaining balance, next to the name.
            holder.pay_type_name.setText(item.getName()+" "+context.getString(R.string.available_money,item.getAvlBalance() ));
            holder.pay_type_sub_name.setText(context.getString(R.string.residue_money, item.getBalance()));
            holder.pay_type_sub_name.setVisibility(View.VISIBLE);
        }
        // Toggling the selected state lets the select image's drawable show checked or unchecked.
        holder.pay_type_select.setSelected((selectedPosition==position));
        holder.pay_type_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the position captured when this row was last bound.
                listener.onItemClick(v,position);
            }
        });
    }

    // 获取指定行的ID，这里可以不用理
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition=selectedPosition;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setListener(ItemClickListener listener) {
        this.listener=listener;
    }

    public class PayTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pay_type_img)
        ImageView pay_type_img;
        @BindView(R.id.pay_type_name)
        TextView pay_type_name;
        @BindView(R.id.pay_type_sub_name)
        TextView pay_type_sub_name;
        @BindView(R.id.pay_type_select)
        ImageView pay_type_select;
        @BindView(R.id.pay_type_llyt)
        ViewGroup pay_type_llyt;

        public PayTypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
