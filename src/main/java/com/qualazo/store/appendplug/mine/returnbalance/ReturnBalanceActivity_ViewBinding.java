/*
 * Wires the withdrawal form's views in ReturnBalanceActivity to its fields and click handlers, and
 * undoes that wiring on unbind. The constructor looks up each view by id in the given source
 * through the Finder, stores typed references in the target's fields, and attaches click listeners
 * that call the target's handler methods. Views that carry a listener are also kept here, because
 * unbind must reach them to remove the listeners. This includes the bank card row and the
 * all-money text, which have no field on the target. unbind may run only once per binding.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class ReturnBalanceActivity_ViewBinding<T extends ReturnBalanceActivity> implements Unbinder {
  protected T target;

  /**
   * Each view field below holds a view that received a click listener; unbind uses it to clear
   * that listener and then nulls it.
   */
  private View viewBtnCommit;

  private View viewIvClear;

  private View viewLlRechargeBalance;

  private View viewLlStoreBalance;

  private View viewLlBankCard;

  private View viewTvAllMoney;

  public ReturnBalanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the layout
    // or has another type, so a layout that drops one of these ids fails at bind time.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    // For views with both a field and a handler, the view is found once, cast for the field,
    // remembered for unbind, then given a listener.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'clickCommitBtn'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    viewBtnCommit = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself;
    // target is final so the anonymous listener can call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommitBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearEdit'");
    target.iv_clear = finder.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.maxWithdrawNum = finder.findRequiredViewAsType(source, R.id.max_withdraw_num, "field 'maxWithdrawNum'", TextView.class);
    target.sel_bank_num = finder.findRequiredViewAsType(source, R.id.sel_bank_num, "field 'sel_bank_num'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_recharge_balance, "field 'll_recharge_balance' and method 'selectRechargeBalance'");
    target.ll_recharge_balance = finder.castView(view, R.id.ll_recharge_balance, "field 'll_recharge_balance'", LinearLayout.class);
    viewLlRechargeBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRechargeBalance();
      }
    });
    target.tv_recharge_title = finder.findRequiredViewAsType(source, R.id.tv_recharge_title, "field 'tv_recharge_title'", TextView.class);
    target.tv_recharge_balance = finder.findRequiredViewAsType(source, R.id.tv_recharge_balance, "field 'tv_recharge_balance'", TextView.class);
    target.iv_recharge_balance = finder.findRequiredViewAsType(source, R.id.iv_recharge_balance, "field 'iv_recharge_balance'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_store_balance, "field 'll_store_balance' and method 'selectStoreBalance'");
    target.ll_store_balance = finder.castView(view, R.id.ll_store_balance, "field 'll_store_balance'", LinearLayout.class);
    viewLlStoreBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStoreBalance();
      }
    });
    target.store_balance_title = finder.findRequiredViewAsType(source, R.id.store_balance_title, "field 'store_balance_title'", TextView.class);
    target.tv_store_balance = finder.findRequiredViewAsType(source, R.id.tv_store_balance, "field 'tv_store_balance'", TextView.class);
    target.iv_store_balance = finder.findRequiredViewAsType(source, R.id.iv_store_balance, "field 'iv_store_balance'", ImageView.class);
    // Only a handler is bound here: the target has no field for the bank card row, so
    // viewLlBankCard is the only reference used to detach it.
    view = finder.findRequiredView(source, R.id.ll_bank_card, "method 'getBankCard'");
    viewLlBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBankCard();
      }
    });
    // Likewise the all-money text gets a listener but no target field.
    view = finder.findRequiredView(source, R.id.tv_all_money, "method 'getAllMoney'");
    viewTvAllMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAllMoney();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines the target must not touch its view fields, since they are all null.
    target.toolbar = null;
    target.et_input = null;
    target.btn_commit = null;
    target.iv_clear = null;
    target.mSwipeRefreshLayout = null;
    target.maxWithdrawNum = null;
    target.sel_bank_num = null;
    target.ll_recharge_balance = null;
    target.tv_recharge_title = null;
    target.tv_recharge_balance = null;
    target.iv_recharge_balance = null;
    target.ll_store_balance = null;
    target.store_balance_title = null;
    target.tv_store_balance = null;
    target.iv_store_balance = null;

    // Removing each listener breaks the link from the view back to the target that the anonymous
    // listener holds.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewLlRechargeBalance.setOnClickListener(null);
    viewLlRechargeBalance = null;
    viewLlStoreBalance.setOnClickListener(null);
    viewLlStoreBalance = null;
    viewLlBankCard.setOnClickListener(null);
    viewLlBankCard = null;
    viewTvAllMoney.setOnClickListener(null);
    viewTvAllMoney = null;

    // Clearing target marks this binding as spent for the check at the top.
    this.target = null;
  }
}
