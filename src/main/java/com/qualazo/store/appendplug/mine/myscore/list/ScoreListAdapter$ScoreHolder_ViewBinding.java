/*
 * Fills a ScoreHolder's three text fields by id from its row view, failing if any is missing or of
 * another type. unbind nulls those fields and the target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.qualazo.store.appendplug.mine.myscore.list;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ScoreListAdapter$ScoreHolder_ViewBinding<T extends ScoreListAdapter.ScoreHolder> implements Unbinder {
  protected T target;

  public ScoreListAdapter$ScoreHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_way = finder.findRequiredViewAsType(source, R.id.tv_way, "field 'tv_way'", TextView.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_count = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_way = null;
    target.tv_date = null;
    target.tv_count = null;

    this.target = null;
  }
}
