/*
 * Product search screen: it sets up the search toolbar and sends each search's keywords to the
 * ManageProductFragment found under the tag "manageproduct", which runs the query.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.SearchToolbarActivity;

public class ProductSearchActivity extends SearchToolbarActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);

        ButterKnife.bind(this);

        initToolbar(toolbar);
    }

    @Override
    protected void onSearch(String keyWords) {

        // If no fragment has that tag, the search is dropped without any message.
        ManageProductFragment fragment = (ManageProductFragment) getSupportFragmentManager().findFragmentByTag("manageproduct");
        if (fragment != null) {
            fragment.searchProducts(keyWords);
        }
    }

}
