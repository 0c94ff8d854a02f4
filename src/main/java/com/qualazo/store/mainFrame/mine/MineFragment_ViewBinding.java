/*
 * Fills MineFragment's view fields from the source by id and hooks clicks on the eye image to
 * checkEye. unbind reverses both, nulling each field and detaching the click listener. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.qualazo.store.mainFrame.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.thinkcool.circletextimageview.CircleTextImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set on the eye view.
   */
  private View eyeView;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    View view;

    // The eye view is found once and then cast, since the same view serves both the iv_eye field
    // and the checkEye listener; the quoted text names both in the error thrown when the id is
    // missing.
    view=finder.findRequiredView(source, R.id.iv_eye,"field 'iv_eye' and method 'checkEye'");
    target.iv_eye = finder.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    eyeView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap toggles the mask once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.checkEye();
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleTextImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_level1 = finder.findRequiredViewAsType(source, R.id.iv_level1, "field 'iv_level1'", ImageView.class);
    target.tv_balance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_all_score = finder.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tv_all_score'", TextView.class);
    target.tv_can_use_score = finder.findRequiredViewAsType(source, R.id.tv_can_use_score, "field 'tv_can_use_score'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_recharge = finder.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    target.tv_residue = finder.findRequiredViewAsType(source, R.id.tv_residue, "field 'tv_residue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.iv_eye = null;
    target.scrollView = null;
    target.iv_head = null;
    target.tv_name = null;
    target.iv_level1 = null;
    target.tv_balance = null;
    target.tv_all_score = null;
    target.tv_can_use_score = null;
    target.toolbar = null;
    target.tv_recharge = null;
    target.tv_residue = null;

    // Detaching the listener stops the eye view from holding the target after unbind.
    eyeView.setOnClickListener(null);
    eyeView = null;

    this.target = null;
  }
}
