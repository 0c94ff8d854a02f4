/*
 * Shows one page-by-page list of withdrawal records for the status given in its arguments and lets
 * a reviewer pass or reject each record. List requests go through the cash-list presenter, which
 * calls back into onDataLoaded for a fresh list or onMoreDataLoaded for the next page. The shared
 * request object keeps its status and page size and has its page, time range, type and keyword
 * overwritten per call. Each successful status change comes back through onStatusChanged or
 * onActivityResult and reloads the list from page 1. The swipe refresh, the date range change and
 * the search all feed the same reload path.
 */
package com.qualazo.store.appendplug.cashverify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.appendplug.mine.returnbalance.CashListContract;
import com.qualazo.store.appendplug.mine.returnbalance.CashListPresenter;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.base.DateRangeFragment;
import com.qualazo.store.base.DividerItemDecoration;
import com.qualazo.store.base.bean.DialogBean;
import com.qualazo.store.base.callback.ConfirmListener;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.ReqCashListBean;
import com.qualazo.store.model.cashverify.data.ReqModifyCashBean;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.view.LoadMoreRecycleView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.qualazo.store.view.Refreshable;

import java.util.List;

public class CashVerifyListFragment extends DateRangeFragment implements SwipeRefreshLayout.OnRefreshListener, CashVerifyActionListener, CashListContract.View, Refreshable {

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.recycle_view)
    LoadMoreRecycleView recyclerView;

    @BindView(R.id.select)
    RelativeLayout select;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    private Unbinder unbinder;
    private CashVerifyAdapter adapter;

    private MaterialDialog progressDialog;
    /**
     * Holds the last page that loaded successfully. onFragmentVisible and search reset it to 1
     * before their requests.
     */
    private int pageIndex = Integer.valueOf(AppConstants.DEFAULT_FLAG);

    private ReqCashListBean listRequest;

    /**
     * When false, the status filter bar stays hidden. It comes from the bundleDataAppend argument
     * or from hideSelect.
     */
    private boolean showSelect = true;

    private static final String confirmVerifyDialogTag = "confirmVerifyDialog";

    private CashListContract.Presenter presenter;

    @Override
    public TextView getStartView() {
        return tv_start_time;
    }

    @Override
    public TextView getEndView() {
        return tv_end_time;
    }

    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
    }

    //入口参数
    private String status = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = View.inflate(getActivity(), R.layout.fragment_order_manager_list, null);
        unbinder = ButterKnife.bind(this, rootView);

        // The new presenter is not stored here. The presenter field is set only through
        // setPresenter.
        new CashListPresenter(this, getLoaderManager());

        readArguments();

        initViews();
        return rootView;
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // getString returns null when the key is absent, so a fragment created without a
            // bundleData entry sends a null status instead of the default "0".
            status = args.getString("bundleData");
            showSelect = args.getBoolean("bundleDataAppend", true);
            if (!showSelect) {
                select.setVisibility(View.GONE);
            }
        }
    }

    private void initViews() {
        initTimeRange();
        initRecyclerView();

        adapter = new CashVerifyAdapter(getActivity());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreListener(this);

        // Listing both children lets the pull gesture work whether the list or the empty
        // placeholder is showing.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.recycle_view, R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.recycle_division));
    }

    public void onFragmentVisible() {
        // The request is built once, so its status and page size are fixed for the fragment's
        // lifetime. Later calls only change page, time range and type.
        if (listRequest == null) {
            listRequest = new ReqCashListBean();
            listRequest.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
            listRequest.setStatus(status);
        }

        pageIndex = 1;
        listRequest.setPage(String.valueOf(pageIndex));
        // The times come from DateRangeFragment's current selection and are sent as their decimal
        // string form.
        listRequest.setStartTime(String.valueOf(getStartTime()));
        listRequest.setEndTime(String.valueOf(getEndTime()));

        listRequest.setType("2");//按时间搜索

        presenter.loadCashList(listRequest);
    }

    @Override
    public void onTimeRangeChanged(long startTime, long endTime) {
        onRefresh();
    }

    public void search(String searchKey) {
        // The guard skips empty keys, a torn-down or not-yet-bound view, and any search started
        // while a refresh is already running. The search does not set the start and end times, so
        // it keeps whatever times the shared request already holds.
        if (!TextUtils.isEmpty(searchKey) && mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            if (listRequest == null) {
                listRequest = new ReqCashListBean();
                listRequest.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
                listRequest.setStatus(status);
            }
            pageIndex = 1;
            listRequest.setPage(String.valueOf(pageIndex));

            listRequest.setType("1");//按单号姓名搜索
            listRequest.setKeyWord(searchKey);

            presenter.loadCashList(listRequest);
        }
    }

    @Override
    public void refresh() {
        // Requests pageIndex + 1 without changing pageIndex. For example, with page 1 shown it
        // asks for page 2, and pageIndex becomes 2 only when onMoreDataLoaded runs. A failed load
        // therefore asks for the same page again. The request is skipped during a pull refresh so
        // a reload and a page fetch do not overlap.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            listRequest.setPage(String.valueOf(pageIndex + 1));
            presenter.loadMoreCashList(listRequest);
        }
    }
    @Override
    protected void lazyLoad() {
        //列表为空时自动刷新
        super.lazyLoad();
        // The refresh is posted to the layout's queue, so it runs after lazyLoad returns rather
        // than inside it.
        if (adapter == null || adapter.getItemCount() == 0) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // In the search screen, pulling only stops the spinner, because that list loads through
        // search instead.
        if (getActivity() instanceof CashVerifySearchActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            onFragmentVisible();
        }
    }

    @Override
    public void setLoading(boolean active) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(active);
        }
    }

    @Override
    public void setPresenter(CashListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        showToastMessage(error);
    }

    @Override
    public void showErrorCode(int code) {
        showToastRes(code);
    }

    @Override
    public void onDataLoaded(List<CashVerifyBean> result) {
        // The load-more flag is updated before the adapter receives the rows, so a short first
        // page stops further page requests right away.
        updateLoadMore(result);
        adapter.setBeans(result);
        if (adapter.getItemCount() > 0) {
            showListView();
        } else {
            showEmptyView();
        }
        adapter.notifyDataSetChanged();
        // A fresh list goes back to the top. onMoreDataLoaded leaves the scroll position alone.
        recyclerView.resetScroll();
    }

    @Override
    public void onMoreDataLoaded(List<CashVerifyBean> result) {
        // This increment is what moves the next refresh call to the following page.
        pageIndex++;
        updateLoadMore(result);
        adapter.addBeans(result);
        adapter.notifyDataSetChanged();
    }

    private void updateLoadMore(List<CashVerifyBean> result) {
        // A null page disables load-more. Otherwise load-more stays on only if the page size
        // equals DEFAULT_PAGE_SIZE. Any shorter page turns it off, including an empty one.
        if (result == null) {
            recyclerView.setCanLoadMore(false);
        } else {
            recyclerView.setCanLoadMore(result.size() == AppConstants.DEFAULT_PAGE_SIZE);
        }
    }

    /**
     * 列表没有数据时显示暂无数据
     */
    public void showEmptyView() {
        no_data_layout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void showListView() {
        no_data_layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean isShow) {
        // The dialog is built lazily and reused. onStop dismisses it.
        if (progressDialog == null) {
            progressDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.is_doing));
        }

        if (isShow) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    public void hideSelect() {
        showSelect = false;
        // The null check lets the search activity call this before the views are bound. The flag
        // still records the choice in that case.
        if (select != null) {
            select.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPass(final CashVerifyBean cashVerifyBean) {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.confirm_cash_verify_pass));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));

        // The fragment tag lets the fragment manager identify this dialog instance.
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(dialogBean);
        // Only onConfirm sends the pass request with status "2"; onCancel does nothing.
        fragment.setConfirmListener(new ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                ReqModifyCashBean request = new ReqModifyCashBean();
                request.setStatus("2");

                presenter.modifyCash(cashVerifyBean, request);
            }
        });
        fragment.show(getFragmentManager(), confirmVerifyDialogTag);
    }

    @Override
    public void onReject(CashVerifyBean bean) {
        Intent intent = new Intent(getContext(), CashRejectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        intent.putExtras(bundle);
        // The shared request code lets onActivityResult tell a finished rejection apart from other
        // results.
        startActivityForResult(intent, CashVerifyTabActivity.REQUEST_CODE);
    }

    @Override
    public void onStatusChanged(CashVerifyBean bean) {
        // After a pass succeeds, the list reloads from page 1 with the current time range, so the
        // record appears under its new status.
        onFragmentVisible();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the reject screen returns without RESULT_OK and leaves the list as it is.
        if (requestCode == CashVerifyTabActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onFragmentVisible();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This dismisses the progress dialog so it does not outlive the visible fragment.
        DialogUtils.dismissDialog(progressDialog);
    }
}
