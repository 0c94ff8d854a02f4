/*
 * Feeds withdrawal records to a ListView. It holds a list of CashVerifyBean rows and fills each
 * row view with one record's id, status, card, amount, dates and type. Row views are inflated once
 * and carry a MyHolder in their tag, so a recycled view skips the id lookups. The fragment
 * replaces the list for a first page and appends for later pages, then calls notifyDataSetChanged
 * itself after each change.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnBalanceListAdapter extends BaseAdapter
{
    private List<CashVerifyBean> items = new ArrayList<>();

    private Context context;

    public ReturnBalanceListAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later addItems and clearItems change that
     * list; a null list leaves the current items in place.
     */
    public void setItems(List<CashVerifyBean> list)
    {
        if (list != null)
        {
            items = list;
        }
    }

    public void addItems(List<CashVerifyBean> list)
    {
        if (list != null)
        {
            items.addAll(list);
        }
    }

    public void clearItems()
    {
        items.clear();
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    public CashVerifyBean getBean(int position)
    {
        return items.get(position);
    }

    @Override
    public Object getItem(int position)
    {
        return getBean(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Row ids are just positions, so they change whenever the items are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MyHolder holder;
        if (convertView == null)
        {
            convertView = View.inflate(context, R.layout.item_return_balance, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (MyHolder) convertView.getTag();
        }
        CashVerifyBean cashVerifyBean = getBean(position);
        holder.tv_num.setText(cashVerifyBean.getId());
        // A missing status or type shows as empty text; every field of a recycled row is
        // overwritten here so none keeps the previous record's value.
        holder.tv_state.setText(cashVerifyBean.getStatus() != null ? cashVerifyBean.getStatus().getName() : "");
        holder.tv_bank.setText(cashVerifyBean.getCard());
        // The amount text is the money_head string followed by the record's money value.
        holder.tv_bank_num.setText(context.getString(R.string.money_head) + cashVerifyBean.getMoney());
        holder.tv_apply_time.setText(DateUtils.formatDate(cashVerifyBean.getApplyTime()));
        holder.tv_audit_time.setText(DateUtils.formatDate(cashVerifyBean.getCheckTime()));
        CashVerifyBean.CashVerifyType type = cashVerifyBean.getType();
        if(type!=null){
            holder.tv_return_type.setText(type.getName());
        } else {
            holder.tv_return_type.setText("");
        }
        return convertView;
    }

    public class MyHolder
    {
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_bank)
        TextView tv_bank;
        @BindView(R.id.tv_bank_num)
        TextView tv_bank_num;
        @BindView(R.id.tv_apply_time)
        TextView tv_apply_time;
        @BindView(R.id.tv_audit_time)
        TextView tv_audit_time;
        @BindView(R.id.tv_return_type)
        TextView tv_return_type;

        public MyHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
