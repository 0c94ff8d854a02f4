/*
 * Fills the create screen's toolbar, text box and grid fields by id from the source, and unbind
 * clears them again. Each lookup is required, so a view that is missing or of the wrong type makes
 * construction throw instead of leaving a field null.
 */
package com.qualazo.store.appendplug.refund.consult.create;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ConsultCreateActivity_ViewBinding<T extends ConsultCreateActivity> implements Unbinder {
  protected T target;

  public ConsultCreateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.consultContent = finder.findRequiredViewAsType(source, R.id.consult_content, "field 'consultContent'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.consultContent = null;
    target.recyclerView = null;

    this.target = null;
  }
}
