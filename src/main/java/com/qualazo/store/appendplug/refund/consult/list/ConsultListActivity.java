package com.qualazo.store.appendplug.refund.consult.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.refund.consult.create.ConsultCreateActivity;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.base.bean.DialogBean;
import com.qualazo.store.base.callback.TabListener;
import com.qualazo.store.model.refund.data.RefundConsultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the consultation history with buttons to disagree (opens the create screen) or confirm the
 * refund (opens a dialog).
 */
public class ConsultListActivity extends ToolbarBase implements ConsultListContract.ConsultListView, TabListener {

    @BindView(R.id.my_toolbar)
    Toolbar      myToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.disagree_refund)
    Button       disagreeRefund;
    @BindView(R.id.confirm_refund)
    Button       confirmRefund;

    private DialogBean             dialog;
    private ConsultListAdapter     adapter;

    /**
     * A fixed tag, so the dialog fragment can be found in the fragment manager.
     */
    private static final String CONFIRM_FRAG_TAG = "confirmFrag";

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consult_list);
        ButterKnife.bind(this);

        initToolbar();
        initData();
    }

    private void initData () {
        List<RefundConsultBean> consults = new ArrayList<>();
        // Builds 50 beans. Index 0 and every odd index get type 1, and even indexes from 2 onwards
        // get type 2, giving 1, 1, 2, 1, 2, and so on.
        for (int i = 0; i < 50; i++) {
            RefundConsultBean bean = new RefundConsultBean();
            if (i > 0 && i % 2 == 0) {
                bean.setType(2);
            } else {
                bean.setType(1);
            }
            consults.add(bean);
        }
        // The adapter receives its data before it is attached to the list.
        adapter = new ConsultListAdapter(this);
        adapter.setBeans(consults);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
    }

    private void initToolbar () {
        initToolbar(myToolbar);
        setToolbarTitleRes(R.string.consult_detatil);
        showBackButton(true);
    }

    @Override
    protected int getMenuRes () {
        return 0;
    }

    /**
     * implementation for mvp view interface
     */
    @Override
    public void setPresenter (ConsultListContract.ConsultListPresenter provider) {

    }

    @Override
    public Context getContext () {
        return this;
    }

    @Override
    public void onTabSelected () {

    }

    @Override
    public void onTabUnselected () {

    }

    /**
     * Wired by the generated binding through a debounced listener, so rapid double taps do not
     * start the screen twice.
     */
    @OnClick(R.id.disagree_refund)
    @Override
    public void showConsultCreate () {
        Intent intent = new Intent();
        intent.setClass(this, ConsultCreateActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.confirm_refund)
    @Override
    public void showConfirmDialog () {
        FragmentManager fm = getSupportFragmentManager();
        // The DialogBean is built once and reused. Each click still creates a new fragment under
        // the same tag.
        if (dialog == null) {
            dialog = new DialogBean();
            dialog.setTitle1(getString(R.string.confirm_agree_refund));
            dialog.setRightText(getString(R.string.dialog_confirm));
            dialog.setLeftText(getString(R.string.dialog_cancel));
        }
        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(dialog);
        dialogFragment.show(fm, CONFIRM_FRAG_TAG);
    }

}
