/*
 * Binds the settings activity's toolbar, list and logout button by id, and wires the button's
 * clicks to the activity's logOut. unbind undoes this in order: the fields are cleared, the click
 * listener is removed, then the target is dropped.
 */
package com.qualazo.store.appendplug.mine.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener even after the activity's btn_logout field
   * has been cleared.
   */
  private View logOutView;

  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'logOut'");
    target.btn_logout = finder.castView(view, R.id.btn_logout, "field 'btn_logout'", Button.class);
    logOutView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap opens the logout dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.listView = null;
    target.btn_logout = null;

    logOutView.setOnClickListener(null);
    logOutView = null;

    this.target = null;
  }
}
