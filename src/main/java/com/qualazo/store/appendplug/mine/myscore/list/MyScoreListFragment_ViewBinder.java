/*
 * Butter Knife entry point for MyScoreListFragment: bind returns a new
 * MyScoreListFragment_ViewBinding that looks up and later clears the fragment's views.
 */
package com.qualazo.store.appendplug.mine.myscore.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyScoreListFragment_ViewBinder implements ViewBinder<MyScoreListFragment> {
  @Override
  public Unbinder bind(Finder finder, MyScoreListFragment target,
      Object source) {
    return new MyScoreListFragment_ViewBinding<>(target, finder, source);
  }
}
