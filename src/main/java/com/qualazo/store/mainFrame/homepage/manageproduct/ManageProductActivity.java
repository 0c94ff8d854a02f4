/*
 * Hosts the product management screen: onCreate sets the layout, binds the toolbar field with
 * ButterKnife, then gives the toolbar its title and a back button. Its search menu action does not
 * search here; it opens ProductSearchActivity.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;

public class ManageProductActivity extends ToolbarBase {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_product);

        // Binding has to come after setContentView, so that my_toolbar already exists in the
        // inflated layout; initToolbar below uses the bound field.
        ButterKnife.bind(this);

        initToolbar();
    }

    private void initToolbar() {
        initToolbar(toolbar);

        setToolbarTitleRes(R.string.product_manage);
        showBackButton(true);
    }

    @Override
    protected boolean onSearchMenuClick() {
        // Returning true reports the menu click as handled.
        openProductSearch();
        return true;
    }

    public void openProductSearch() {
        startActivity(new Intent(this, ProductSearchActivity.class));
    }
}
