/*
 * Hosts the order-management list as six tabbed pages, each an OrderManagerListFragment given its
 * own status code, under a toolbar with a back button. The base class gets the tab layout, pager
 * and tab list through the overridden getters, and the search menu opens
 * OrderManagerSearchActivity. ButterKnife.bind must come after setContentView so the views exist,
 * and before initToolbar, which receives the bound toolbar.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.TabbedToolbarBase;
import com.qualazo.store.base.bean.FragmentInfo;
import com.qualazo.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerListActivity extends TabbedToolbarBase {
	@BindView(R.id.tablayout)
	TabLayout         tabLayout;
	@BindView(R.id.viewpager)
	MyViewPager       viewPager;
	@BindView(R.id.my_toolbar)
	Toolbar toolbar;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_manager_list);
		ButterKnife.bind(this);
		initToolbar(toolbar);
		setToolbarTitleRes(R.string.order_manager_title);
		showBackButton(true);
		initTabs();
	}

	@Override
	protected boolean onSearchMenuClick() {
		// Opens the search screen, then still returns the base class's result.
		startActivity(new Intent(this, OrderManagerSearchActivity.class));
		return super.onSearchMenuClick();
	}

	@Override
	public TabLayout getTabLayout() {
		return tabLayout;
	}

	@Override
	public MyViewPager getViewPager() {
		return viewPager;
	}

	@Override
	public List<FragmentInfo> getTabList() {

		// Each tab passes its status code under "ORDER_MANAGE_TAG", and the fragment copies it
		// into the status of the list requests it builds.
		List<FragmentInfo> list = new ArrayList<FragmentInfo>();
		Bundle bundleAll = new Bundle();
		bundleAll.putString("ORDER_MANAGE_TAG", "");
		Bundle bundleReady = new Bundle();
		bundleReady.putString("ORDER_MANAGE_TAG", "10");
		Bundle bundleShip = new Bundle();
		bundleShip.putString("ORDER_MANAGE_TAG", "20");
		Bundle bundleResv = new Bundle();
		bundleResv.putString("ORDER_MANAGE_TAG", "40");
		Bundle bundleHadResv = new Bundle();
		bundleHadResv.putString("ORDER_MANAGE_TAG", "50");
		Bundle bundleOver = new Bundle();
		bundleOver.putString("ORDER_MANAGE_TAG", "70");


		// Tab order follows list order, and each title is paired with its own bundle.
		list.add(new FragmentInfo(getString(R.string.all), OrderManagerListFragment.class, bundleAll));
		list.add(new FragmentInfo(getString(R.string.for_pay), OrderManagerListFragment.class, bundleReady));
		list.add(new FragmentInfo(getString(R.string.for_send), OrderManagerListFragment.class, bundleShip));
		list.add(new FragmentInfo(getString(R.string.for_receive), OrderManagerListFragment.class, bundleResv));
		list.add(new FragmentInfo(getString(R.string.had_receive), OrderManagerListFragment.class, bundleHadResv));
		list.add(new FragmentInfo(getString(R.string.had_over), OrderManagerListFragment.class, bundleOver));

		// Keeps all six pages alive offscreen, so switching tabs does not destroy a fragment and
		// lose its loaded list.
		viewPager.setOffscreenPageLimit(list.size());
		return list;
	}
}
