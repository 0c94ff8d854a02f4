/*
 * Search screen for offline orders: it binds the toolbar, then finds the list fragment tagged
 * "offlineorder" and forwards each search key to it.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.SearchToolbarActivity;
import com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist.OfflineOrderListFragment;

public class OfflineOrderSearchActivity extends SearchToolbarActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_order_search);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        // The fragment found under this tag must be an OfflineOrderListFragment or the cast fails;
        // when none is found, the select view is left alone.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("offlineorder");
        if (fragment != null) ((OfflineOrderListFragment) fragment).hideSelectView();
    }

    @Override
    protected void onSearch(String key) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("offlineorder");
        // With no fragment under the tag, the key is dropped silently.
        if (fragment != null) ((OfflineOrderListFragment) fragment).search(key);
    }
}
