/*
 * Shows order search under a search toolbar by reusing the order-list fragment tagged "makeorder".
 * On creation it hides that fragment's select view, and each search string from the toolbar is
 * passed to the fragment's search method.
 */
package com.qualazo.store.mainFrame.order.ordersearch;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.SearchToolbarActivity;
import com.qualazo.store.mainFrame.order.orderlist.MakeOrderListFragment;

public class MakeOrderSearchActivity extends SearchToolbarActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_make_order_search);

        // Binding must run before initToolbar, because binding is what fills the toolbar field.
        ButterKnife.bind(this);

        initToolbar(toolbar);

        Fragment orderListFragment = getSupportFragmentManager().findFragmentByTag("makeorder");
        if(null != orderListFragment) {
            ((MakeOrderListFragment)orderListFragment).hideSelectView();
        }
    }

    @Override
    protected void onSearch(String s)
    {
        // The cast requires the tagged fragment to be a MakeOrderListFragment; if no fragment
        // carries the tag, the query is dropped.
        Fragment orderListFragment = getSupportFragmentManager().findFragmentByTag("makeorder");
        if(null != orderListFragment)
        {
            ((MakeOrderListFragment)orderListFragment).search(s);
        }
    }

}
