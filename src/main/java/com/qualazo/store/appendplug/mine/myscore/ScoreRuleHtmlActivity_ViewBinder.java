/*
 * Hands ButterKnife a ScoreRuleHtmlActivity_ViewBinding, which assigns a ScoreRuleHtmlActivity's
 * toolbar and web container frame and can release them later.
 */
package com.qualazo.store.appendplug.mine.myscore;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreRuleHtmlActivity_ViewBinder implements ViewBinder<ScoreRuleHtmlActivity> {
  @Override public Unbinder bind(Finder finder, ScoreRuleHtmlActivity target, Object source) {
    return new ScoreRuleHtmlActivity_ViewBinding<>(target, finder, source);
  }
}
