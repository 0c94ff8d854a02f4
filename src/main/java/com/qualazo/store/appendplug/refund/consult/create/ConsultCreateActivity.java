package com.qualazo.store.appendplug.refund.consult.create;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.ItemClickListener;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.util.ImagePicker;

/**
 * Screen for writing a refund consultation with image tiles in a grid. It also acts as its own
 * ConsultCreatePresenter and receives the tile clicks.
 */
public class ConsultCreateActivity extends ToolbarBase implements ConsultCreateContract.ConsultCreatePresenter, ItemClickListener {

    @BindView(R.id.my_toolbar)
    Toolbar  myToolbar;
    @BindView(R.id.consult_content)
    EditText consultContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private ConsultCreateAdapter adapter;

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_create);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        initToolbar();
        initRecyclerView();
    }

    private void initRecyclerView () {
        // With three columns, the five tiles the adapter can show fill at most two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        adapter = new ConsultCreateAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initToolbar () {
        initToolbar(myToolbar);
        setToolbarTitleRes(R.string.handle_consult);
        showBackButton(true);
    }

    @Override
    protected int getMenuRes () {
        return 0;
    }

    @Override
    public void setPresenter (ConsultCreateContract.ConsultCreateView mvpView) {

    }

    @Override
    public Context getContext () {
        return this;
    }

    @Override
    public void onItemClick (View view, int position) {
        // Tapping the add tile opens the picker. Tapping an image tile removes it.
        if (adapter.getItemViewType(position) == ConsultCreateAdapter.TYPE_ADD) {
            // request code 11 is handled in onActivityResult
            ImagePicker.pickImage(this, 11);
        } else if (adapter.getItemViewType(position) == ConsultCreateAdapter.TYPE_IMAGE) {
            adapter.removeItem(position);
            // A full refresh rebinds every holder, which also renews the position each click
            // listener captured at bind time.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick (View view, int position) {
        return false;
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            // If the intent or its Uri is null, the grid stays unchanged.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    adapter.addImage(uri.toString());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
