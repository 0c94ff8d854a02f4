/*
 * Binds a LoginActivity by creating a LoginActivity_ViewBinding and returning it as the Unbinder.
 */
package com.qualazo.store.appendplug.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
