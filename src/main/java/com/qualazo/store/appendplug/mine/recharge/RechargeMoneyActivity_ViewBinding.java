/*
 * Connects RechargeMoneyActivity's layout to its fields and click handlers. The constructor
 * resolves the required views and routes the commit button and both payment rows to btnClick,
 * wechartPay and alipay. It keeps those three clickable views so unbind can detach them. Fields
 * and listeners are assigned together in the constructor, so binding must run after
 * setContentView.
 */
package com.qualazo.store.appendplug.mine.recharge;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class RechargeMoneyActivity_ViewBinding<T extends RechargeMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are held only so unbind can clear their listeners.
   */
  private View viewBtnCommit;

  private View viewRlWechart;

  private View viewRlAlipay;

  public RechargeMoneyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.checkBox_wechart = finder.findRequiredViewAsType(source, R.id.checkbox_wechart, "field 'checkBox_wechart'", CheckBox.class);
    target.checkBox_alipay = finder.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'checkBox_alipay'", CheckBox.class);
    // btn_commit is both a bound field and a click target, so one lookup serves both, and castView
    // checks that it is a Button.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'btnClick'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    viewBtnCommit = view;
    // Debounced so a quick double tap on commit sends a single pay request through btnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
    target.recharge_balance = finder.findRequiredViewAsType(source, R.id.recharge_balance, "field 'recharge_balance'", TextView.class);
    target.nestedscorllview = finder.findRequiredViewAsType(source, R.id.nestedscorllview, "field 'nestedscorllview'", NestedScrollView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    // The payment rows are click targets only and are not assigned to any activity field.
    view = finder.findRequiredView(source, R.id.rl_wechart, "method 'wechartPay'");
    viewRlWechart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechartPay();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_alipay, "method 'alipay'");
    viewRlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;
    target.checkBox_wechart = null;
    target.checkBox_alipay = null;
    target.btn_commit = null;
    target.recharge_balance = null;
    target.nestedscorllview = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed so the views stop holding anonymous listeners that reference the
    // activity.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewRlWechart.setOnClickListener(null);
    viewRlWechart = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;

    this.target = null;
  }
}
