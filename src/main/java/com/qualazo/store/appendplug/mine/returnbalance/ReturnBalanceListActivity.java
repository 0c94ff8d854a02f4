/*
 * Hosts the withdrawal record screen: a toolbar with a search action and a pager of six status
 * tabs, each showing a ReturnBalanceListFragment. onCreate binds the views, sets up the toolbar,
 * then builds the tabs. The overrides hand the base class the bound tab layout and pager and the
 * list of tab descriptions. The search action opens WithdrawSearhActivity.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.custom.util.CustomUtils;
import com.qualazo.store.R;
import com.qualazo.store.base.TabbedToolbarBase;
import com.qualazo.store.base.bean.FragmentInfo;
import com.qualazo.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class ReturnBalanceListActivity extends TabbedToolbarBase
{

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_return_balance_list);
        ButterKnife.bind(this);

        initToolbar(toolbar);
        setToolbarTitleRes(R.string.balance_return_list);
        showBackButton(true);

        // Runs after ButterKnife.bind, so the tabLayout and viewPager returned below are already
        // set.
        initTabs();
    }

    /**
     * Hides the soft keyboard and opens the withdraw record search before the base class handles
     * the search click.
     */
    @Override
    protected boolean onSearchMenuClick()
    {
        CustomUtils.hideKeyboard(this);
        startActivity(new Intent(this, WithdrawSearhActivity.class));
        return super.onSearchMenuClick();
    }

    @Override
    public TabLayout getTabLayout()
    {
        return tabLayout;
    }

    @Override
    public MyViewPager getViewPager()
    {
        return viewPager;
    }

    @Override
    public List<FragmentInfo> getTabList()
    {
        // Tab order and codes go together: the first tab passes status "0" and the last "5", and
        // each fragment sends its code as the status filter of its list request.
        List<FragmentInfo> temp = new ArrayList<>();
        temp.add(createTabItem(R.string.withdraw_status_all, "0"));
        temp.add(createTabItem(R.string.withdraw_status_qy_verify, "1"));
        temp.add(createTabItem(R.string.withdraw_status_pt_verify, "2"));
        temp.add(createTabItem(R.string.withdraw_status_qy_reject, "3"));
        temp.add(createTabItem(R.string.withdraw_status_py_reject, "4"));
        temp.add(createTabItem(R.string.withdraw_status_finish, "5"));

        return temp;
    }

    public FragmentInfo createTabItem(int id, String data)
    {
        // The code is stored under "bundleData", the key ReturnBalanceListFragment.readArguments
        // reads into status; the tab title is resolved from the string resource now.
        Bundle mBundle = new Bundle();
        mBundle.putString("bundleData", data);
        return new FragmentInfo(getString(id), ReturnBalanceListFragment.class, mBundle);
    }
}
