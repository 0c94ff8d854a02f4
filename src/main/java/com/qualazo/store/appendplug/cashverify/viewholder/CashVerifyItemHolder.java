/*
 * Holds the views of one cash-verify row. They are looked up once from the row layout, so the
 * adapter can fill them on every bind without searching again. Besides plain getters, it offers
 * two display modes that exclude each other: the button area for rows still awaiting a decision,
 * or the check-time text for decided rows.
 */
package com.qualazo.store.appendplug.cashverify.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.qualazo.store.R;

public class CashVerifyItemHolder extends RecyclerView.ViewHolder {

    private TextView idText;

    private TextView statusText;

    private TextView moneyText;

    private TextView storeNameText;

    private TextView rechargeTypeText;

    private TextView applyTimeText;

    private TextView verifyTimeText;

    private Button passButton;

    private Button passNoButton;

    /**
     * Container of the pass and reject buttons, shown or hidden as a whole by showFunctions and
     * showVerifyTime.
     */
    private ViewGroup functionLayout;

    /**
     * Each lookup is cast to the expected widget type, so the row layout must hold every id here
     * with a matching view class. A wrong class fails here with a cast error; a missing id leaves
     * a null that fails on first use.
     */
    public CashVerifyItemHolder(View view) {
        super(view);
        idText = (TextView) view.findViewById(R.id.cash_vertify_id);
        statusText = (TextView) view.findViewById(R.id.title_status);
        moneyText = (TextView) view.findViewById(R.id.cash_vertify_money);
        storeNameText = (TextView) view.findViewById(R.id.store_name);
        rechargeTypeText = (TextView) view.findViewById(R.id.recharge_type);
        applyTimeText = (TextView) view.findViewById(R.id.applyfor_time);
        verifyTimeText = (TextView) view.findViewById(R.id.verify_time);
        passNoButton = (Button) view.findViewById(R.id.pass_no_btn);
        passButton = (Button) view.findViewById(R.id.pass_btn);
        functionLayout = (ViewGroup) view.findViewById(R.id.cash_vertify_function_rel);

    }

    public TextView getIdText() {
        return idText;
    }

    public TextView getStatusText() {
        return statusText;
    }

    public TextView getMoneyText() {
        return moneyText;
    }

    public TextView getStoreNameText() {
        return storeNameText;
    }

    public TextView getApplyTimeText() {
        return applyTimeText;
    }

    public TextView getVerifyTimeText() {
        return verifyTimeText;
    }

    public Button getPassButton() {
        return passButton;
    }

    public Button getPassNoButton() {
        return passNoButton;
    }

    public TextView getRechargeTypeText() {
        return rechargeTypeText;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden part takes no space in the row.
     */
    public void showVerifyTime() {
        functionLayout.setVisibility(View.GONE);
        verifyTimeText.setVisibility(View.VISIBLE);
    }

    public void showFunctions() {
        functionLayout.setVisibility(View.VISIBLE);
        verifyTimeText.setVisibility(View.GONE);
    }
}
