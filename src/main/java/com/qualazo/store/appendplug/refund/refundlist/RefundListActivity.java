/*
 * Hosts the refund list screen: after binding its views it sets a toolbar titled from
 * refund_aftersale with a back button, then builds tabs from the refund_title array, one
 * RefundListFragment page per entry. Each page's arguments carry its tab index as a string under
 * KEY_BUNDLE_DATA, and the fragment sends that string as its status filter. The tab strip, the
 * pager and the page list reach TabbedToolbarBase through the overrides below.
 */
package com.qualazo.store.appendplug.refund.refundlist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.TabbedToolbarBase;
import com.qualazo.store.base.bean.FragmentInfo;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host for refund lists and the view side of RefundListContract. initTabs from the base
 * class runs only after the views are bound.
 */
public class RefundListActivity extends TabbedToolbarBase  implements RefundListContract.RefundListView {



    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_list);
        // This must come after setContentView because the bound fields are looked up in the
        // inflated layout, and initToolbar below needs toolbar already filled.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.refund_aftersale);
        showBackButton(true);

        initTabs();
    }

    @Override
    protected int getMenuRes() {

        return 0;

    }

    @Override
    public void setPresenter(RefundListContract.RefundListPresenter presenter) {
        bindPresenter(presenter);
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
        List<FragmentInfo> infos = new ArrayList<>();

        for (String title: getResources().getStringArray(R.array.refund_title)) {
            // 标签的位置即退款状态: 0 全部, 1 待处理, 2 已同意, 3 已拒绝
            Bundle args = new Bundle();
            // The index is read before add, so the titles map to "0", "1", "2" and so on; the
            // third title gets "2".
            args.putString(RefundListContract.RefundListPresenter.KEY_BUNDLE_DATA, String.valueOf(infos.size()));
            infos.add(new FragmentInfo(title, RefundListFragment.class, args));
        }
        // A limit equal to the page count keeps every page alive once it is created, so switching
        // tabs does not rebuild the fragments.
        viewPager.setOffscreenPageLimit(infos.size());
        return infos;
    }

    @Override
    public void showOrders(List<OrderManagerStoreBean> orders) {


    }


    public void bindPresenter(RefundListContract.RefundListPresenter presenter){

    }

    @Override
    public Context getContext() {
        return this;
    }
}
