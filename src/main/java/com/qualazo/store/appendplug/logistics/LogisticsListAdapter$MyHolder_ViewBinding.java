/*
 * Looks up the title TextView in a row view and stores it on the holder. unbind nulls it and
 * clears target, so a second unbind throws IllegalStateException.
 */
package com.qualazo.store.appendplug.logistics;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class LogisticsListAdapter$MyHolder_ViewBinding<T extends LogisticsListAdapter.MyHolder> implements Unbinder {
  protected T target;

  public LogisticsListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;

    this.target = null;
  }
}
