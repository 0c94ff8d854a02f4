/*
 * Fills a row holder's tv_title with the CheckedTextView found in the row view; unbind clears it
 * once.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class BankCardListAdapter$MyHolder_ViewBinding<T extends BankCardListAdapter.MyHolder> implements Unbinder {
  protected T target;

  public BankCardListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;

    this.target = null;
  }
}
