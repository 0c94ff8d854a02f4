/*
 * Binds an InputVerificationCodeActivity by creating an InputVerificationCodeActivity_ViewBinding
 * and returning it as the Unbinder.
 */
package com.qualazo.store.appendplug.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputVerificationCodeActivity_ViewBinder
        implements ViewBinder<InputVerificationCodeActivity> {
  @Override public Unbinder bind(Finder finder, InputVerificationCodeActivity target, Object source
  ) {
    return new InputVerificationCodeActivity_ViewBinding<>(target, finder, source);
  }
}
