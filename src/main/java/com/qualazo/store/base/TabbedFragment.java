/*
 * Fragment base that builds tabs and a MyViewPager from getTabList(), one tab per FragmentInfo
 * named by getName(), then links tab selection and paging.
 */
package com.qualazo.store.base;

import android.support.design.widget.TabLayout;

import com.qualazo.store.base.bean.FragmentInfo;
import com.qualazo.store.view.MyViewPager;

import java.util.List;

public abstract class TabbedFragment extends UnbindableToolbarFragment {

    public abstract List<FragmentInfo> getTabList();

    public abstract TabLayout getTabLayout();
    public abstract MyViewPager getViewPager();

    protected void initTabs() {
        TabLayout tabLayout = getTabLayout();
        MyViewPager viewPager = getViewPager();
        List<FragmentInfo> fragmentList = getTabList();
        for (int i = 0; i < fragmentList.size(); i++){
            FragmentInfo info = fragmentList.get(i);
            tabLayout.addTab(tabLayout.newTab().setText(info.getName()));
        }

        // Pages go into the host activity's fragment manager, so getActivity() must be non-null.
        viewPager.setAdapter(new TabPagerAdapter(getActivity().getSupportFragmentManager(), getActivity(), fragmentList));

        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the list size keeps every page alive once it is created.
        viewPager.setOffscreenPageLimit(fragmentList.size());
    }
}
