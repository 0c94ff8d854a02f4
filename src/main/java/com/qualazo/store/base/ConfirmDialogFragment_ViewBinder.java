/*
 * Called by Butterknife to create the view binding for ConfirmDialogFragment; it hands the target,
 * finder and source to ConfirmDialogFragment_ViewBinding.
 */
package com.qualazo.store.base;

import butterknife.Unbinder;

public final class ConfirmDialogFragment_ViewBinder implements butterknife.internal.ViewBinder<ConfirmDialogFragment> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, ConfirmDialogFragment target,
      Object source) {
    return new ConfirmDialogFragment_ViewBinding<>(target, finder, source);
  }
}
