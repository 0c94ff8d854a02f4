/*
 * Shows a product category list screen. On create it inflates the layout, binds the toolbar and
 * list view, sets the toolbar title and back button, and fills the list with placeholder rows.
 * Selecting a row marks it checked, and no result is set for the caller.
 */
package com.qualazo.store.appendplug.createorder.prodcategory;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;

import java.util.ArrayList;
import java.util.List;

public class ProdCategoryListActivity extends ToolbarBase {
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.order_category_listview)
    ListView  categoryListview;


    @Override
    protected void onCreate( @Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_category);
        // Binding must come before initToolbar and initCategoryList, because both use the bound
        // fields and would see null otherwise.
        ButterKnife.bind(this);
        initToolbar();
        initCategoryList();
    }

    private void initToolbar() {
        initToolbar(myToolbar);
        setToolbarTitleRes(R.string.prod_category);
        showBackButton(true);
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    private void initCategoryList() {
        List<String> categories = new ArrayList<String>();
        // Adds the same fixed label five times, so the list always has five identical rows.
        for( int i=0;i<5;i++){
            categories.add("商品分类1");
        }
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,R.layout.prod_category_item,categories);
        categoryListview.setAdapter(adapter);
    }

    @OnItemSelected(R.id.order_category_listview)
    void onItemSelected( int position){
        categoryListview.setItemChecked(position,true);
    }
}
