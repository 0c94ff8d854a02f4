/*
 * Binds an InputPhoneActivity by creating an InputPhoneActivity_ViewBinding, which is returned as
 * the Unbinder.
 */
package com.qualazo.store.appendplug.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputPhoneActivity_ViewBinder implements ViewBinder<InputPhoneActivity> {
  @Override public Unbinder bind(Finder finder, InputPhoneActivity target, Object source) {
    return new InputPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
