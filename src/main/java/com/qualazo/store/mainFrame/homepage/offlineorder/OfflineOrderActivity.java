/*
 * Shows offline orders in six tabs. Each tab is an OfflineOrderListFragment that is told which
 * status to list by a string stored under "OFFL_ORDER_TAG" in its arguments. onCreate inflates the
 * layout, binds the views, then sets up the toolbar and tabs. The three getters are overrides that
 * hand over the tab strip, the pager and the tab list. The search menu item opens
 * OfflineOrderSearchActivity.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder;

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
import com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist.OfflineOrderListFragment;
import com.qualazo.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class OfflineOrderActivity extends TabbedToolbarBase {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    MyViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before setupViews, which passes the bound toolbar on.
        ButterKnife.bind(this);
        setupViews();
    }


    private void setupViews() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.order_check);
        showBackButton(true);
        initTabs();
    }

    @Override
    protected boolean onSearchMenuClick() {
        startActivity(new Intent(this, OfflineOrderSearchActivity.class));
        // The search screen is started first; the return value is whatever the base class reports.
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
        // Tab order and tag order differ: the third tab (index 2) carries "3" and the fourth
        // (index 3) carries "2", so a tab's position cannot be used as its tag.
        List<FragmentInfo> item = new ArrayList<>();
        Bundle allBundle = new Bundle(), storeReviewBundle = new Bundle(), managerReviewBundle = new Bundle()
                , storeRejectedBundle = new Bundle(), managerRejectedBundle = new Bundle(), approvedBundle = new Bundle();
        allBundle.putString("OFFL_ORDER_TAG", "0");
        storeReviewBundle.putString("OFFL_ORDER_TAG", "1");
        managerReviewBundle.putString("OFFL_ORDER_TAG", "3");
        storeRejectedBundle.putString("OFFL_ORDER_TAG", "2");
        managerRejectedBundle.putString("OFFL_ORDER_TAG", "4");
        approvedBundle.putString("OFFL_ORDER_TAG", "5");
        item.add(new FragmentInfo(getString(R.string.all_status), OfflineOrderListFragment.class, allBundle));
        item.add(new FragmentInfo(getString(R.string.s_verify), OfflineOrderListFragment.class, storeReviewBundle));
        item.add(new FragmentInfo(getString(R.string.a_m_verify), OfflineOrderListFragment.class, managerReviewBundle));
        item.add(new FragmentInfo(getString(R.string.s_reject), OfflineOrderListFragment.class, storeRejectedBundle));
        item.add(new FragmentInfo(getString(R.string.a_m_reject), OfflineOrderListFragment.class, managerRejectedBundle));
        item.add(new FragmentInfo(getString(R.string.a_m_pass), OfflineOrderListFragment.class, approvedBundle));
        return item;
    }
}
