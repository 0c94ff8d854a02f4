/*
 * Binds an InputPasswordActivity by creating an InputPasswordActivity_ViewBinding, which is
 * returned as the Unbinder.
 */
package com.qualazo.store.appendplug.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputPasswordActivity_ViewBinder implements ViewBinder<InputPasswordActivity> {
  @Override public Unbinder bind(Finder finder, InputPasswordActivity target, Object source) {
    return new InputPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
