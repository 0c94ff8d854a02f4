/*
 * Butter Knife entry point for ScoreListAdapter.ScoreHolder: bind returns a new ScoreHolder view
 * binding for the given row view.
 */
package com.qualazo.store.appendplug.mine.myscore.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreListAdapter$ScoreHolder_ViewBinder implements ViewBinder<ScoreListAdapter.ScoreHolder> {
  @Override
  public Unbinder bind(Finder finder, ScoreListAdapter.ScoreHolder target,
      Object source) {
    return new ScoreListAdapter$ScoreHolder_ViewBinding<>(target, finder, source);
  }
}
