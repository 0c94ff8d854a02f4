/*
 * Entry point ButterKnife uses for MyScoreActivity: it returns a MyScoreActivity_ViewBinding,
 * which looks up and assigns the activity's views and later clears them.
 */
package com.qualazo.store.appendplug.mine.myscore;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyScoreActivity_ViewBinder implements ViewBinder<MyScoreActivity> {
  @Override public Unbinder bind(Finder finder, MyScoreActivity target, Object source) {
    return new MyScoreActivity_ViewBinding<>(target, finder, source);
  }
}
