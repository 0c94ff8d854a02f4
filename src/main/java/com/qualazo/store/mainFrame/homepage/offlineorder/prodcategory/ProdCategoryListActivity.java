/*
 * Shows product categories in a list and returns the one the user taps to the calling screen.
 * onCreate sets the layout, builds a ProdCategoryPresenter over the support loader manager, binds
 * the views and then calls initView, which wires up the adapter and asks the presenter to load.
 * The presenter calls back into showCategories with the loaded list. A tap packs that category
 * into the result intent and finishes the screen.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.qualazo.store.util.AppConstants;

import java.util.List;

public class ProdCategoryListActivity extends ToolbarBase implements AdapterView.OnItemClickListener,ProdCategoryContract.View{


    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listview)
    ListView listView;
    private ProdCategoryListAdapter adapter;
    private ProdCategoryPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        // The presenter must exist before initView runs, because initView ends with
        // presenter.loadCategories().
        presenter=new ProdCategoryPresenter(this,getSupportLoaderManager());
        // Binding comes after setContentView so the toolbar and list views exist when their fields
        // are filled.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.please_select_prod_category);
        showBackButton(true);
        adapter=new ProdCategoryListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        presenter.loadCategories();

    }


    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public void showProgress(boolean active) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showCategories(List<ProdCategoryBean> categories) {
        // A null or empty list is ignored, so the adapter keeps whatever it showed before, which
        // is nothing on the first load.
        if (categories!=null&&categories.size()>0){
            adapter.setItems(categories);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(ProdCategoryContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        // The presenter uses this as the Context for its loader and its toasts.
        return this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProdCategoryBean category = adapter.getCategory(position);
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        // The caller reads the chosen category back from the result extras under
        // PROD_CATEGORY_ITEM_KEY, with result code RESULT_CODE_CATEGORY_PICKED.
        bundle.putParcelable(AppConstants.PROD_CATEGORY_ITEM_KEY,category);
        intent.putExtras(bundle);
        setResult(AppConstants.RESULT_CODE_CATEGORY_PICKED,intent);
        finish();
    }
}
