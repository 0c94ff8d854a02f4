/*
 * Displays refund consultation records in a RecyclerView, choosing one of two row layouts for each
 * record from the record's own type value. Callers fill the backing list with setBeans, addBeans
 * or clearBeans, and none of these notify the view, so the caller must trigger a refresh
 * afterwards. getItemViewType reads the type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills text rows directly while image rows delegate to their holder.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualazo.store.R;
import com.qualazo.store.model.refund.data.RefundConsultBean;
import com.qualazo.store.util.DateUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ConsultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected LayoutInflater inflater;

    /**
     * Starts empty so that counting and addBeans work before any setBeans call. setBeans keeps the
     * caller's list itself, so later addBeans and clearBeans change that same list object.
     */
    private List<RefundConsultBean> beans = new ArrayList<>();

    /**
     * These are the values RefundConsultBean.getType is expected to return; for any other value,
     * onCreateViewHolder returns null.
     */
    protected static final int TYPE_CONTENT = 1;
    protected static final int TYPE_IMAGE = 2;

    public ConsultListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }


    public void setBeans(List<RefundConsultBean> beans) {
        this.beans = beans;
    }

    public void addBeans(List<RefundConsultBean> newBeans) {
        this.beans.addAll(newBeans);
    }

    public void clearBeans() {
        beans.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_CONTENT:
                viewHolder = new ConsultContentHolder(inflater.inflate(R.layout.activity_consult_item, parent, false));
                break;
            case TYPE_IMAGE:
                viewHolder = new ConsultImageHolder(context, inflater.inflate(R.layout.item_recyclerview, parent, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RefundConsultBean bean = beans.get(position);
        if (viewHolder instanceof ConsultContentHolder) {
            ConsultContentHolder holder = (ConsultContentHolder) viewHolder;
            Glide.with(context).load(bean.getAvatar()).placeholder(R.drawable.head_default).into(holder.avatarImg);
            holder.consultName.setText(bean.getName());
            holder.consultTime.setText(DateUtils.format(bean.getTime()));
            holder.consultContent.setText(bean.getContent());
        } else if (viewHolder instanceof ConsultImageHolder) {
            ConsultImageHolder holder = (ConsultImageHolder) viewHolder;
            holder.bind(bean.getImages(), position);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type is used directly as the view type, so it decides which holder
        // onCreateViewHolder builds for this position.
        return beans.get(position).getType();
    }
}
