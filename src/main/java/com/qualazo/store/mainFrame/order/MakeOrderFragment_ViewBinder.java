/*
 * Lets ButterKnife bind MakeOrderFragment by creating a binding that fills, and later clears, its
 * toolbar, pager and tab layout fields.
 */
package com.qualazo.store.mainFrame.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeOrderFragment_ViewBinder
  implements ViewBinder<MakeOrderFragment>
{
  @Override
  public Unbinder bind(Finder finder, MakeOrderFragment target, Object source)
  {
    return new MakeOrderFragment_ViewBinding<>(target, finder, source);
  }
}
