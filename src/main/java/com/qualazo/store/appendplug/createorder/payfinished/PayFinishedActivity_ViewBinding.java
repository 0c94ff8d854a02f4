/*
 * Fills PayFinishedActivity's annotated view fields and clears them again. The constructor looks
 * up each view by id as a required view of the given type. unbind nulls both fields and its own
 * target, so a second unbind throws IllegalStateException.
 */
package com.qualazo.store.appendplug.createorder.payfinished;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class PayFinishedActivity_ViewBinding<T extends PayFinishedActivity> implements Unbinder {
  protected T target;

  public PayFinishedActivity_ViewBinding(T target, Finder source, Object object) {
 	this.target=target;
	target.tv_money = source.findRequiredViewAsType(object, R.id.tv_money, "field 'tv_money'", TextView.class);
	target.toolbar = source.findRequiredViewAsType(object, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }


  @Override
  public void unbind() {
	T target=this.target;
  	if (target == null) throw new IllegalStateException("Bindings already cleared.");
  	target.tv_money=null;
	target.toolbar=null;
	this.target=null;
}}
