/*
 * Shows orders as tabs, each hosting a MakeOrderListFragment filtered by a status string, under a
 * toolbar whose menu opens search or order creation. onCreateView binds the view fields before
 * initToolbar runs, because the toolbar field and the getTabLayout and getViewPager results are
 * null until then. The presenter passed to setPresenter is not kept, and onLoadingFinished does
 * nothing.
 */
package com.qualazo.store.mainFrame.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.qualazo.store.base.TabbedFragment;
import com.qualazo.store.base.bean.FragmentInfo;
import com.qualazo.store.mainFrame.order.orderlist.MakeOrderListFragment;
import com.qualazo.store.mainFrame.order.ordersearch.MakeOrderSearchActivity;
import com.qualazo.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单列表界面
 * */
public class MakeOrderFragment extends TabbedFragment implements MakeOrderContract.MakeOrderView {

    /**
     * Returned by getUnbinder; null until onCreateView runs.
     */
    private Unbinder unbinder;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    MyViewPager viewPager;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    public void onLoadingFinished() {}

    @Override
    public void setPresenter(MakeOrderContract.MakeOrderPresenter makeOrderPresenter) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so no layout parameters from the container are
        // applied to its root.
        View rootView = View.inflate(getActivity(), R.layout.fragment_order, null);
        unbinder = ButterKnife.bind(this, rootView);

        initToolbar();

        return rootView;
    }

    private void initToolbar() {
        setToolbar(toolbar);
        setToolbarTitleRes(R.string.order_title);
        showBackButton(false);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int menuItemId = item.getItemId();
                if (menuItemId == R.id.action_search) {
                    openOrderSearch();
                } else if (menuItemId == R.id.action_edit) {
                    onEditMenuClick();
                }
                // Returns true for every item, so the click counts as handled even when the id
                // matches neither branch.
                return true;
            }
        });

        initTabs();
    }

    @Override
    protected int getMenuRes() {
        return R.menu.order_list;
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
        // Tab order is not status order: the third tab gets "3" and the fourth gets "2", so a
        // tab's position and its status value differ.
        List<FragmentInfo> list = new ArrayList<>();
        list.add(createTab(R.string.all_status, "0"));
        list.add(createTab(R.string.s_verify, "1"));
        list.add(createTab(R.string.a_m_verify, "3"));
        list.add(createTab(R.string.s_reject, "2"));
        list.add(createTab(R.string.a_m_reject, "4"));
        list.add(createTab(R.string.a_m_pass, "5"));

        return  list;
    }

    private FragmentInfo createTab(int titleResID, String status){
        // Every tab uses the same MakeOrderListFragment class, and only the title and the status
        // bundle differ.
        return new FragmentInfo(getString(titleResID), MakeOrderListFragment.class, createTypeBundle(status));
    }

    private Bundle createTypeBundle(String status){
        Bundle args = new Bundle();
        // Each tab's fragment receives its status as a string under the key "type".
        args.putString("type", status);
        return args;
    }

    public void openOrderSearch() {
        Intent intent = new Intent(getActivity(), MakeOrderSearchActivity.class);
        startActivity(intent);
    }


    /**
     * Edit opens the create order screen through openCreateOrder.
     */
    public void onEditMenuClick() {
        openCreateOrder();
    }

    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
    }

    @Override
    public void openCreateOrder() {
        // The create screen receives "orderType" set to "1" as an extra.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", "1");
        intent.putExtras(bundle);
        intent.setClass(getContext(), StoreCreateOrderActivity.class);
        startActivity(intent);
    }
}
