/*
 * Shows a refund's negotiation entries and lets the store either agree to the refund or add a new
 * entry. The refund id comes from the launching intent and feeds both loaders. Loader 1 fetches
 * the first page of entries on each onResume, and loader 2 sends the agreement once the confirm
 * dialog is accepted. onLoadFinished tells the replies apart by loader id, either filling the list
 * adapter or closing the screen. The disagree button opens ConsultCreateActivity for the same
 * refund, and returning from it reloads the list.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.refund.consult.create.ConsultCreateActivity;
import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.base.bean.DialogBean;
import com.qualazo.store.base.callback.ConfirmListener;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.refund.data.RefundConsultBean;
import com.qualazo.store.model.refund.data.ReqModifyRefund;
import com.qualazo.store.model.refund.data.ReqRefundConsults;
import com.qualazo.store.model.refund.loader.RefundConsultListLoader;
import com.qualazo.store.model.refund.loader.RefundModifyLoader;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.ToastUtils;

public class ConsultListActivity extends ToolbarBase implements ConsultListContract.ConsultListView, ConfirmListener,
        LoaderManager.LoaderCallbacks<NetBaseWrapper> {

    @BindView(R.id.my_toolbar)
    Toolbar      myToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.disagree_refund)
    Button       disagreeRefund;
    @BindView(R.id.confirm_refund)
    Button       confirmRefund;

    /**
     * Dialog texts, built on the first confirm click and reused after that.
     */
    private DialogBean             dialog;
    private ConsultListAdapter     adapter;
    /**
     * Read once in onCreate and shared by both loaders and the create screen.
     */
    private String                 refundId;

    /**
     * Loader ids: the negotiation list, and agreeing to the refund.
     */
    private static final int LOADER_CONSULTS = 1;
    private static final int LOADER_AGREE = 2;

    /**
     * Tag the confirm fragment is shown under.
     */
    private static final String CONFIRM_FRAG_TAG = "confirmFrag";

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consult_list);
        ButterKnife.bind(this);
        refundId = getIntent().getStringExtra(BundleKeys.KEY_BUNDLE_DATA);

        initToolbar();
        initData();
    }

    private void initData () {
        // The adapter starts empty; the entries come from the server in onLoadFinished.
        adapter = new ConsultListAdapter(this);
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
    public void onCancel () {

    }

    /**
     * The confirm dialog's OK: the store agrees to the refund.
     */
    @Override
    public void onConfirm () {
        // Args are null because onCreateLoader builds the agreement request from refundId.
        getSupportLoaderManager().restartLoader(LOADER_AGREE, null, this);
    }

    /**
     * Loaded on every return too, so an entry sent from the create screen shows.
     */
    @Override
    protected void onResume () {
        super.onResume();
        getSupportLoaderManager().restartLoader(LOADER_CONSULTS, null, this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader (int id, Bundle args) {
        // Any other id, including LOADER_CONSULTS, builds the list request.
        if (id == LOADER_AGREE) {
            ReqModifyRefund request = new ReqModifyRefund();
            // The status is sent as this fixed string.
            request.setStatus("2");
            return new RefundModifyLoader(this, refundId, request);
        }
        ReqRefundConsults request = new ReqRefundConsults();
        request.setId(refundId);
        request.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
        // Only the first page is requested; later pages are not fetched here.
        request.setPage(AppConstants.DEFAULT_PAGE_FIRST_VALUE);
        return new RefundConsultListLoader(this, request);
    }

    @Override
    public void onLoadFinished (Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        // 如果授权过期, 去登录界面.
        if (data.isAuthcodeError()) {
            showAuthFailDialog(data.getAllErrMSg());
        }
        // Errors are checked before the loader id, so a failed agreement keeps the screen open and
        // shows its message.
        if (!data.isAllSuccess()) {
            showError(data.getAllErrMSg());
        } else if (loader.getId() == LOADER_AGREE) {
            ToastUtils.showToast(this, R.string.refund_agree_success);
            finish();
        } else if (((NetListBeanWrapper<RefundConsultBean>) data).isDataListOK()) {
            adapter.setBeans(((NetListBeanWrapper<RefundConsultBean>) data).getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset (Loader<NetBaseWrapper> loader) {

    }

    @OnClick(R.id.disagree_refund)
    @Override
    public void showConsultCreate () {
        Intent intent = new Intent();
        intent.setClass(this, ConsultCreateActivity.class);
        // Same key that ConsultCreateActivity reads back as the refund id.
        intent.putExtra(BundleKeys.KEY_BUNDLE_DATA, refundId);
        startActivity(intent);
    }

    @OnClick(R.id.confirm_refund)
    @Override
    public void showConfirmDialog () {
        FragmentManager fm = getSupportFragmentManager();
        // Built on first use, so the strings are looked up once for each activity instance.
        if (dialog == null) {
            dialog = new DialogBean();
            dialog.setTitle1(getString(R.string.confirm_agree_refund));
            dialog.setRightText(getString(R.string.dialog_confirm));
            dialog.setLeftText(getString(R.string.dialog_cancel));
        }
        // A new fragment on every click, each given the same DialogBean.
        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(dialog);
        dialogFragment.show(fm, CONFIRM_FRAG_TAG);
    }

}
