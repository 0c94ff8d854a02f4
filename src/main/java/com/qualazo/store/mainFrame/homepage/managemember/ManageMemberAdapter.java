/*
 * Backs a ListView with member rows. setBeans replaces the list, addBeans grows it, and getView
 * draws each row from it, reusing recycled rows through a holder kept in the view tag. None of
 * these methods notifies the list, so callers must call notifyDataSetChanged after changing the
 * data.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.model.userinfo.data.MemberManageBean;
import com.qualazo.store.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageMemberAdapter extends BaseAdapter {
    private List<MemberManageBean> beans = new ArrayList<>();
    private Context context;

    public ManageMemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the caller's list rather than making its own. A null argument leaves
     * the current rows in place.
     */
    public void setBeans(List<MemberManageBean> beans) {
        if (null != beans) {
            this.beans = beans;
        }
    }

    /**
     * Appends to whichever list is held; after setBeans that is the caller's own list. A null
     * argument is ignored.
     */
    public void addBeans(List<MemberManageBean> beans) {
        if (null != beans) {
            this.beans.addAll(beans);
        }
    }

    public void clear() {
        beans.clear();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    public MemberManageBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    /**
     * The id is simply the position, so a given row's id changes whenever rows are inserted or
     * removed ahead of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // A row is inflated only when the ListView offers no recycled view. The holder is stored
        // in the tag so that later calls can skip the view lookups.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_manage_member, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        MemberManageBean memberManageBean = getBean(position);
        holder.tv_name.setText(memberManageBean.getName());
        // The price is appended directly after the money_head string, with no separator between
        // them.
        holder.tv_money.setText(context.getString(R.string.money_head) + memberManageBean.getPrice());
        holder.tv_phone.setText(memberManageBean.getPhone());
        holder.tv_time.setText(DateUtils.formatTime(memberManageBean.getTime()));

        return convertView;
    }

    public static class MyHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public MyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
