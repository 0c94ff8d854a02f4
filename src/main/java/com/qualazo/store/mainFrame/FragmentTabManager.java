/*
 * Keeps one fragment per TabHost tab in a shared container and switches between them as tabs
 * change. addTab records a TabInfo for each tag. onTabChanged, registered in the constructor,
 * hides or detaches the fragment being left, then shows, attaches or lazily creates the one
 * selected, and after that notifies the TabChangeListener. Per-tag flags choose detach/attach over
 * hide/show. currentTab is the state read by getCurrentFragment and getCurrentTag.
 */
package com.qualazo.store.mainFrame;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

public class FragmentTabManager implements TabHost.OnTabChangeListener {

    private final FragmentActivity activity;
    private final TabHost tabHost;
    private final int containerId;
    /**
     * Keyed by tab tag; adding a second tab with the same tag replaces the earlier entry.
     */
    private final HashMap<String,TabInfo> tabInfos = new HashMap<>();
    private TabInfo currentTab;
    private TabChangeListener listener;
    /**
     * A true value makes that tab's fragment detach and attach instead of hide and show. A tag
     * that is absent counts as false in isTabFlag.
     */
    private Map<String,Boolean> tabFlags = new HashMap<String,Boolean>();

    public FragmentTabManager(FragmentActivity activity, TabHost tabHost, int containerId) {
        this.activity = activity;
        this.tabHost = tabHost;
        this.containerId = containerId;
        // Registering here means tab changes fired while tabs are being added already reach
        // onTabChanged.
        this.tabHost.setOnTabChangedListener(this);
    }

    /**
     * Every tab gets an empty placeholder content view, because TabHost needs content for a spec
     * and the real content is the fragment.
     */
    public void addTab(TabHost.TabSpec tabSpec, Class<?> clazz, Bundle args){
        //创建一个空的tabContent内容
        tabSpec.setContent(new DummyTabContentFactory(activity));

        String tag = tabSpec.getTag();

        TabInfo info = new TabInfo(tag,clazz,args);
        // The FragmentManager may already hold a fragment under this tag, for example one restored
        // after the activity is recreated. It is reused, and it is detached so that it stays out
        // of view until its tab is selected.
        info.fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);

        if(info.fragment != null && !info.fragment.isDetached()){
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.detach(info.fragment);
            ft.commit();
        }
        // The info is stored before tabHost.addTab so that a tab change fired during addTab can
        // find it.
        tabInfos.put(tag,info);
        tabHost.addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = tabInfos.get(tabId);
        // Example: from the home tab, with no flags set, the first switch to the order tab hides
        // home, instantiates the order fragment with its args and adds it under its tag. Switching
        // back to home then only hides order and shows home.
        if(currentTab != newTab){
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            if(currentTab != null && currentTab.fragment != null){
                if(isTabFlag(currentTab.tag)){
                    ft.detach(currentTab.fragment);
                }else{
                    ft.hide(currentTab.fragment);
                }
            }
            if(newTab != null ){
                if(newTab.fragment == null){
                    newTab.fragment = Fragment.instantiate(activity,newTab.clazz.getName(),newTab.args);
                    ft.add(containerId, newTab.fragment,newTab.tag);
                }else{
                    if(isTabFlag(tabId)){
                        ft.attach(newTab.fragment);
                    }else{
                        ft.show(newTab.fragment);
                    }
                }
            }
            currentTab = newTab;
            ft.commit();
            // The transaction runs at once, so the new fragment is in place before the listener
            // below calls getCurrentFragment.
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        // The listener is called even when the selected tab did not change.
        if(listener != null){
            listener.onTabSelected(tabId);
        }
    }

    public void setTabChangeListener(TabChangeListener listener) {
        this.listener = listener;
    }

    /**
     * currentTab stays null until onTabChanged first selects a tab, so this method and
     * getCurrentTag need a selection to have happened.
     */
    public Fragment getCurrentFragment(){
        return currentTab.fragment;
    }

    public String getCurrentTag(){
        return currentTab.tag;
    }

    public void setTabFlag(String tag, boolean disable){
        // A null tag is rejected. The new flag takes effect on the next tab change.
        if(tag == null){
            throw new IllegalArgumentException("参数错误");
        }
        tabFlags.put(tag,disable);
    }

    public boolean isTabFlag(String tag){
        return tabFlags.containsKey(tag)?tabFlags.get(tag):false;
    }





    class DummyTabContentFactory implements TabHost.TabContentFactory{
        private final Context context;

        public DummyTabContentFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            // A zero-size empty view serves only as a placeholder beside the container fragments.
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    /**
     * Holds what is needed to build a tab's fragment. The fragment is null until the tab is first
     * selected, unless addTab found an existing one by tag.
     */
    final class TabInfo{
        private final String tag;
        private final Class<?> clazz;
        private final Bundle args;
        private Fragment fragment;
        TabInfo(String tag, Class<?> clazz, Bundle args){
            this.tag = tag;
            this.clazz = clazz;
            this.args = args;
        }
    }

}
