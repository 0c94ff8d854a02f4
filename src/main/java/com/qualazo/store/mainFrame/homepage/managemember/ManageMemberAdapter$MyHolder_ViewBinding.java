/*
 * Finds the five TextViews of one member row in the source view and stores them in the holder,
 * throwing if any id is absent or is not a TextView. unbind nulls the same fields and then the
 * target, so it can succeed only once.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ManageMemberAdapter$MyHolder_ViewBinding<T extends ManageMemberAdapter.MyHolder> implements Unbinder {
  protected T target;

  public ManageMemberAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view cannot be found.
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_count = null;
    target.tv_money = null;
    target.tv_phone = null;
    target.tv_time = null;

    this.target = null;
  }
}
