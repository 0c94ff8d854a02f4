/*
 * Shows a list of cash-verify records in a RecyclerView, with one CashVerifyItemHolder per record.
 * Records come in through setBeans or addBeans. onBindViewHolder fills each row's texts from its
 * bean. A record whose status id is "1" shows pass and reject buttons wired to the listener; any
 * other record shows its check time. The listener must be set before rows bind, since click
 * handlers are attached only while binding.
 */
package com.qualazo.store.appendplug.cashverify;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.cashverify.viewholder.CashVerifyItemHolder;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CashVerifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Starts empty, so getItemCount is 0 before any data arrives. setBeans then adopts the
     * caller's own list object, so later addBeans and clear calls change that same list.
     */
    private List<CashVerifyBean> beans = new ArrayList<>();
    private CashVerifyActionListener listener;

    public CashVerifyAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    public void setListener(CashVerifyActionListener l) {
        listener = l;
    }

    /**
     * A null list is ignored and the current rows stay. None of these mutators notify the
     * RecyclerView, so callers must trigger a refresh themselves.
     */
    public void setBeans(List<CashVerifyBean> list) {
        if (list != null) {
            beans = list;
        }
    }

    public void addBeans(List<CashVerifyBean> list) {
        if (list != null) {
            beans.addAll(list);
        }
    }

    public void clear() {
        beans.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CashVerifyItemHolder(inflater.inflate(R.layout.cash_vertify_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // There is one row type only, matching the single holder kind created in
        // onCreateViewHolder.
        return 0;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public CashVerifyBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CashVerifyBean bean = getBean(position);
        CashVerifyItemHolder h = (CashVerifyItemHolder) holder;
        h.getIdText().setText(bean.getId());

        // A null status or type shows as empty text instead of failing.
        h.getStatusText().setText(bean.getStatus() != null ? bean.getStatus().getName() : "");
        h.getStoreNameText().setText(context.getString(R.string.store_name_format, bean.getName()));

        CashVerifyBean.CashVerifyType t = bean.getType();
        String st = t != null ? t.getName() : "";
        h.getRechargeTypeText().setText(context.getString(R.string.recharge_type, st));
        h.getMoneyText().setText(context.getString(R.string.money_head_with_space, bean.getMoney()));
        h.getApplyTimeText().setText(context.getString(R.string.apply_time_format, DateUtils.format(bean.getApplyTime())));

        // Holders are recycled, so each branch sets both visibility states. A row reused for a
        // record with a different status never keeps the other layout.
        if (isPending(bean)) {
            h.showFunctions();
            if (listener != null) {
                h.getPassButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPass(bean);
                    }
                });
                h.getPassNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onReject(bean);
                    }
                });
            }
        } else {
            h.showVerifyTime();
            h.getVerifyTimeText().setText(context.getString(R.string.verify_time_format, DateUtils.format(bean.getCheckTime())));
        }
    }

    private boolean isPending(CashVerifyBean bean) {
        return bean.getStatus() != null && "1".equals(bean.getStatus().getId());
    }
}
