/*
 * Lets ButterKnife bind a MineListAdapter row holder by passing the target and view source to a
 * new binding that fills its fields.
 */
package com.qualazo.store.mainFrame.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineListAdapter$MyHolder_ViewBinder
  implements ViewBinder<MineListAdapter.MyHolder>
{
  @Override
  public Unbinder bind(Finder finder, MineListAdapter.MyHolder target, Object source)
  {
    return new MineListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
