/*
 * Finds the toolbar and list view in the source and stores them in the activity's fields. It also
 * routes list item clicks to clickBankItem with the tapped position. unbind reverses all of this
 * once.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class BankCardListActivity_ViewBinding<T extends BankCardListActivity> implements Unbinder {
  protected T target;

  private View boundListView;

  public BankCardListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the layout lacks this id, so a missing list fails at bind time
    // rather than on first use.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'clickBankItem'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'", ListView.class);
    // The view is kept here because unbind nulls the activity's field and still needs it to remove
    // the click listener.
    boundListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.clickBankItem(position);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.listView = null;

    ((AdapterView<?>) boundListView).setOnItemClickListener(null);
    boundListView = null;

    this.target = null;
  }
}
