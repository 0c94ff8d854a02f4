/*
 * Shows a list of shipping companies and returns the tapped one to the caller. onCreate binds the
 * views, then initViews attaches the adapter and asks ShipCompListPresenter to load. The presenter
 * calls back showShipComps, which swaps the adapter's list. A tap stores that company's
 * ShipCompBean under "DATA_FROM_LOTISTICS_LIST" and finishes with result code 13, which
 * InputLogisticsInfoActivity checks.
 */
package com.qualazo.store.appendplug.logistics;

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
import com.qualazo.store.model.ordermanager.data.ShipCompBean;

import java.util.List;

public class LogisiticsListActivity extends ToolbarBase implements AdapterView.OnItemClickListener,
        ShipCompContract.View {

    private ShipCompContract.Presenter shipCompPresenter;
    private LogisticsListAdapter adapter;
    @BindView(R.id.my_toolbar) Toolbar toolbar;
    @BindView(R.id.listview) ListView listView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        shipCompPresenter = new ShipCompListPresenter(this,getSupportLoaderManager());
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.select_logistics);
        showBackButton(true);
        adapter = new LogisticsListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // This must follow ButterKnife.bind because it uses listView. The adapter is attached
        // first so showShipComps has one to fill.
        shipCompPresenter.loadShipComps();
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public void setPresenter(ShipCompContract.Presenter presenter) {

    }

    @Override
    public void showLoading(boolean active) {

    }


    @Override
    public void dismissProgress() {

    }

    @Override
    public void showShipComps(List<ShipCompBean> beanList) {
        // A null or empty result keeps the current rows; nothing clears the list or shows an empty
        // state.
        if(beanList != null && beanList.size() >0){
            adapter.setItems(beanList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list directly, just as getItemId returns the
        // position.
        ShipCompBean bean= adapter.getShipComp(position);
        Intent dataIntent=new Intent();
        Bundle b=new Bundle();
        b.putParcelable("DATA_FROM_LOTISTICS_LIST",bean);
        dataIntent.putExtras(b);
        // Code 13 must match the check in InputLogisticsInfoActivity.onActivityResult.
        this.setResult(13, dataIntent);
        this.finish();
    }

}
