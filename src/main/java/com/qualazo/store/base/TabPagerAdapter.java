/*
 * Builds ViewPager pages from a list of FragmentInfo. Each position creates a fragment from its
 * entry's class name and args and takes its title from the entry's name. The adapter also
 * remembers the fragment the pager last made primary.
 */
package com.qualazo.store.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.qualazo.store.base.bean.FragmentInfo;

import java.util.List;

/**
 * ViewPager适配器，用来设置ViewPager和TabLayout。
 * 和{@link TabbedToolbarBase}一起使用。
 * 用于设置tab 页面的是Fragment
 * <p>
 * 该适配器需要输入Fragment 所在的Context，以及Fragment 相关的参数构成的List。
 * List 中每一项参数对应一个Fragment ，Fragment 的创建由参数生成。
 * <p>
 * 该适配器重写了getItem()和getPageTitle()方法，通过构造函数传入的FragmentManager和前面得到的参数，可以创建并且生成对应的Fragment。
 * <p>
 * 可以将tab的名称和对应的Fragment信息放在一个{@link FragmentInfo}实体对象中，然后把所有tab的该对象放在一个list中，
 * 用来初始化ViewPager
 *
 * @see TabbedToolbarBase
 * @see FragmentInfo
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * Kept by reference, so the list's current size drives getCount.
     */
    private List<FragmentInfo> items;
    private Fragment currentFragment;

    public TabPagerAdapter(FragmentManager fm, Context context, List<FragmentInfo> items) {
        super(fm);
        this.context = context;
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        FragmentInfo info = items.get(position);
        // Creates a new instance on each call; FragmentPagerAdapter asks for one only when its
        // FragmentManager holds none for that position.
        return Fragment.instantiate(context, info.getClazz().getName(), info.getArgs());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getName();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Stored before super so getCurrentFragment reflects the page being shown; it is null
        // until the pager first calls this.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
