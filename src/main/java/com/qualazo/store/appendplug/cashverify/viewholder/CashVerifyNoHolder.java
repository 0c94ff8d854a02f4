/*
 * Row holder whose six annotated TextViews are filled by ButterKnife when it is constructed.
 * ButterKnife.bind finds each @BindView id in the given row view and assigns the match to the
 * field through CashVerifyNoHolder_ViewBinding.
 */
package com.qualazo.store.appendplug.cashverify.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;

public class CashVerifyNoHolder extends RecyclerView.ViewHolder {
    /**
     * Fields bound this way cannot be private, because the binding class in the same package
     * assigns them directly.
     */
    @BindView(R.id.cash_vertify_id)
    TextView cash_vertify_id;
    @BindView(R.id.title_status)
    TextView title_status;
    @BindView(R.id.cash_vertify_money)
    TextView cash_vertify_money;
    @BindView(R.id.verify_time)
    TextView verify_time;
    @BindView(R.id.applyfor_time)
    TextView applyfor_time;
    @BindView(R.id.store_name)
    TextView store_name;

    private TextView idText;

    private TextView statusText;

    private TextView moneyText;

    private TextView storeNameText;

    private TextView rechargeTypeText;

    private TextView applyTimeText;

    private TextView verifyTimeText;

    private Button passButton;

    private Button passNoButton;

    private ViewGroup functionLayout;

    public CashVerifyNoHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
