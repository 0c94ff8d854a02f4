/*
 * Hosts the order list fragment tagged "ordermanagersearch" under a search toolbar and forwards
 * each search key to it. Both methods look the fragment up by that tag and cast it to
 * OrderManagerListFragment.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.SearchToolbarActivity;

public class OrderManagerSearchActivity extends SearchToolbarActivity {
	@BindView(R.id.my_toolbar)
	Toolbar toolbar;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordermanager_search);
		ButterKnife.bind(this);
		initToolbar(toolbar);
		// If no fragment with the tag exists yet, the hideSelectView call is skipped.
		Fragment fragment =getSupportFragmentManager().findFragmentByTag("ordermanagersearch");
		if (fragment != null) {
			OrderManagerListFragment child = (OrderManagerListFragment) fragment;
			child.hideSelectView();
		}
	}

	@Override
	protected void onSearch(String key) {
		// A search with no fragment present is dropped; otherwise searchOrders ignores empty keys
		// and searches that arrive while the list is refreshing.
		Fragment fragment =getSupportFragmentManager().findFragmentByTag("ordermanagersearch");
		if (fragment != null) {
			OrderManagerListFragment child = (OrderManagerListFragment) fragment;
			child.searchOrders(key);
		}
	}
}
