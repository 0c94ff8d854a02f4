package com.qualazo.store.mainFrame.mine;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

/**
 * Finds each view by id in the source and assigns it to the matching holder field.
 */
public class MineListAdapter$MyHolder_ViewBinding<T extends MineListAdapter.MyHolder>
  implements Unbinder
{
  protected T target;

  public MineListAdapter$MyHolder_ViewBinding(T paramT, Finder paramFinder, Object paramObject)
  {
    this.target = paramT;
    paramT.iv_head = paramFinder.findRequiredViewAsType(paramObject, R.id.iv_head, "field 'iv_head'", ImageView.class);
    paramT.tv_title = paramFinder.findRequiredViewAsType(paramObject, R.id.tv_title, "field 'tv_title'", TextView.class);
    paramT.tv_service_number = paramFinder.findRequiredViewAsType(paramObject, R.id.tv_service_number, "field 'tv_service_number'", TextView.class);
    paramT.iv_go = paramFinder.findRequiredViewAsType(paramObject, R.id.iv_go, "field 'iv_go'", ImageView.class);
    paramT.iv_line = paramFinder.findRequiredViewAsType(paramObject, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    // Bindings can be cleared only once. A second call throws because target is already null.
    T localMyHolder = this.target;
    if (localMyHolder == null)
      throw new IllegalStateException("Bindings already cleared.");
    localMyHolder.iv_head = null;
    localMyHolder.tv_title = null;
    localMyHolder.tv_service_number = null;
    localMyHolder.iv_go = null;
    localMyHolder.iv_line = null;
    // A null target marks this binding as cleared.
    this.target = null;
  }
}
