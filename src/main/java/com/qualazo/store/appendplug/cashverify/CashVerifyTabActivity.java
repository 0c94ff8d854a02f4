/*
 * Builds the tabbed withdrawal review screen. Each of its six tabs is a CashVerifyListFragment
 * that receives a status string from "0" to "5" under bundleData. The base class builds the pager
 * from getTabList and uses the bound tab layout and pager. The search menu opens
 * CashVerifySearchActivity.
 */
package com.qualazo.store.appendplug.cashverify;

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

public class CashVerifyTabActivity extends TabbedToolbarBase {

    /**
     * The list fragments use this code when they start the reject screen and check it when the
     * result comes back.
     */
    public static final int REQUEST_CODE=1;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_verify);

        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarTitleRes(R.string.cash_verify_title);
        showBackButton(true);

        initTabs();
    }

    @Override
    protected boolean onSearchMenuClick() {
        // The search screen opens first, and then the base class's handling decides the return
        // value.
        startActivity(new Intent(this, CashVerifySearchActivity.class));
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
        List<FragmentInfo> tabList = new ArrayList<>();

        tabList.add(createTab(R.string.withdraw_status_all, "0"));
        tabList.add(createTab(R.string.withdraw_status_qy_verify, "1"));
        tabList.add(createTab(R.string.withdraw_status_pt_verify, "2"));
        tabList.add(createTab(R.string.withdraw_status_qy_reject, "3"));
        tabList.add(createTab(R.string.withdraw_status_py_reject, "4"));
        tabList.add(createTab(R.string.withdraw_status_finish, "5"));

        // Setting the limit to the tab count, six here, keeps every tab's fragment alive off
        // screen, so switching tabs does not rebuild lists.
        viewPager.setOffscreenPageLimit(tabList.size());
        return tabList;
    }

    public FragmentInfo createTab(int titleRes, String status) {
        Bundle bundle = new Bundle();
        // The list fragment reads this key in readArguments as its status filter.
        bundle.putString("bundleData", status);
        return new FragmentInfo(getString(titleRes), CashVerifyListFragment.class, bundle);
    }

}
