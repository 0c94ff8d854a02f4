/*
 * Fills the entry row's avatar, name, time and text fields by id from the source, and unbind
 * clears them. Each lookup is required, so a view that is missing or not of the expected type
 * makes construction throw. A field is never left null while the binding is live.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ConsultContentHolder_ViewBinding<T extends ConsultContentHolder> implements Unbinder {
  protected T target;

  public ConsultContentHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.avatarImg = finder.findRequiredViewAsType(source, R.id.consult_avatar, "field 'avatarImg'", ImageView.class);
    target.consultName = finder.findRequiredViewAsType(source, R.id.consult_name, "field 'consultName'", TextView.class);
    target.consultTime = finder.findRequiredViewAsType(source, R.id.consult_time, "field 'consultTime'", TextView.class);
    target.consultContent = finder.findRequiredViewAsType(source, R.id.consult_content, "field 'consultContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarImg = null;
    target.consultName = null;
    target.consultTime = null;
    target.consultContent = null;

    this.target = null;
  }
}
