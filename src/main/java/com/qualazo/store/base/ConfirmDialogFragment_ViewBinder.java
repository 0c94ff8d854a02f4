package com.qualazo.store.base;

import butterknife.Unbinder;

public final class ConfirmDialogFragment_ViewBinder implements butterknife.internal.e<ConfirmDialogFragment> {
  @Override
  public Unbinder a(butterknife.internal.b_2 finder, ConfirmDialogFragment target,
      Object source) {
    return new ConfirmDialogFragment_ViewBinding<>(target, finder, source);
  }
}
