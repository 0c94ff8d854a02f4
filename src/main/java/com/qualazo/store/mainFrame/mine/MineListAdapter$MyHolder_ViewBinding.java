/*
 * Fills and clears the five view fields of a MineListAdapter row holder; the constructor looks
 * each view up by id, and unbind releases them once.
 */
package com.qualazo.store.mainFrame.mine;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class MineListAdapter$MyHolder_ViewBinding<T extends MineListAdapter.MyHolder>
  implements Unbinder
{
  protected T target;

  public MineListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup needs the view to exist in the source with the given type; if it does not, the
    // lookup fails and the quoted field name appears in the error.
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_service_number = finder.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tv_service_number'", TextView.class);
    target.iv_go = finder.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
    target.iv_line = finder.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.iv_head = null;
    target.tv_title = null;
    target.tv_service_number = null;
    target.iv_go = null;
    target.iv_line = null;
    this.target = null;
  }
}
