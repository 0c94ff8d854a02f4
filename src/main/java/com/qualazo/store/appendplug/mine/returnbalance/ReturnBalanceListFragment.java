/*
 * Shows a paged list of withdrawal records for one status, filtered either by a date range or, on
 * the search screen, by a keyword. onCreateView binds the views, creates a CashListPresenter for
 * this view, reads the status from the arguments, and wires up the adapter, load-more and
 * pull-to-refresh. First-page requests go to presenter.loadCashList and later pages to
 * loadMoreCashList. onDataLoaded replaces the rows, while onMoreDataLoaded appends them and
 * advances page. One ReqCashListBean is reused for every request, so fields set by one kind of
 * request stay set for the next.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.qualazo.store.base.DateRangeFragment;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.ReqCashListBean;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.view.LoadMoreListView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.qualazo.store.view.Refreshable;

import java.util.List;

/**
 * 提现
 */
public class ReturnBalanceListFragment extends DateRangeFragment
        implements SwipeRefreshLayout.OnRefreshListener, CashListContract.View, Refreshable {

    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private Unbinder unbinder;
    private MaterialDialog loadingDialog;
    /**
     * Assigned only through setPresenter and bindPresenter; onCreateView creates a
     * CashListPresenter with this view but does not store it here.
     */
    private CashListContract.Presenter presenter;
    private ReturnBalanceListAdapter adapter;
    /**
     * Created by the first load or search; status and page size are set only at creation.
     */
    private ReqCashListBean request;
    /**
     * Replaced by the "bundleData" argument when arguments exist; ReturnBalanceListActivity passes
     * "0" to "5".
     */
    private String status = "0";//提现状态
    /**
     * Last page shown: first-page loads reset it to 1 and onMoreDataLoaded increments it.
     */
    private int page = Integer.valueOf(AppConstants.DEFAULT_FLAG);
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.select)
    RelativeLayout select;
    private boolean showSelect = true;

    @Override
    public void setPresenter(CashListContract.Presenter presenter) {
        bindPresenter(presenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_return_balance, null);
        // Binding must come before readArguments and initViews, which both touch bound views.
        unbinder = ButterKnife.bind(this, view);
        new CashListPresenter(this, getLoaderManager());
        readArguments();
        initViews();
        return view;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("bundleData");
            // "bundleDataAppend" defaults to true, so the select bar stays visible unless the
            // argument is false.
            showSelect = bundle.getBoolean("bundleDataAppend", true);
            if (!showSelect) select.setVisibility(View.GONE);
        }
    }

    private void initViews() {

        initTimeRange();

            adapter = new ReturnBalanceListAdapter(getActivity());
            listView.setAdapter(adapter);
            listView.setLoadMoreListener(this);
            // Both the list and the empty layout count as swipeable, so pull-to-refresh works
            // while the empty view shows.
            mSwipeRefreshLayout.setSwipeableChildren(R.id.listview, R.id.no_data_layout);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
            mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public TextView getStartView() {
        return tv_start_time;
    }

    @Override
    public TextView getEndView() {
        return tv_end_time;
    }

    @Override
    public void onTimeRangeChanged(long startTime, long endTime) {

        // Reloads page 1 using the range read back through getStartTime and getEndTime.
        requestFirstPage();
    }

    private void requestFirstPage() {
        if (request == null) {
            request = new ReqCashListBean();
            request.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
            request.setStatus(status);
        }
        // Example: after two load-more calls page is 3; a new range sets it back to 1 and asks for
        // page "1".
        page = 1;
        request.setPage(String.valueOf(page));
        request.setStartTime(String.valueOf(getStartTime()));
        request.setEndTime(String.valueOf(getEndTime()));
            // A keyWord set by an earlier search stays on the reused request.
            request.setType("2");//按时间搜索

        presenter.loadCashList(request);
    }

    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
    }

    /**
     * Load-more asks for page + 1, but page only advances in onMoreDataLoaded, so a failed load asks
     * for the same page again. A load or search must have created the request first.
     */
    @Override
    public void refresh() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            request.setPage(String.valueOf(page + 1));

            presenter.loadMoreCashList(request);

        }
    }

    @Override
    public void setLoading(boolean active) {
        // While the spinner is on, refresh and search start nothing, since both check
        // isRefreshing.
        mSwipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public void onDataLoaded(List<CashVerifyBean> cashList) {
        // A null result turns load-more off and keeps the old rows; otherwise the new list
        // replaces them, and the empty layout shows when no rows remain.
        updateCanLoadMore(cashList);
        if (cashList != null) {
            adapter.setItems(cashList);
        }
        if (adapter.getCount() > 0) {
            showList();
        } else {
            showEmpty();
        }
        adapter.notifyDataSetChanged();
        listView.scrollToTop();
    }

    public void showEmpty() {
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public void showList() {
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMoreDataLoaded(List<CashVerifyBean> cashList) {
        // page advances before the result is checked; e.g. page 1 plus one load-more gives 2, and
        // the next refresh asks for 3.
        page++;
        updateCanLoadMore(cashList);
        adapter.addItems(cashList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStatusChanged(CashVerifyBean cashListBean) {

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
    public void showLoading(boolean active) {
        if (loadingDialog == null) {
            // The dialog is built on first use and kept; hide leaves it for reuse, and
            // onDestroyView dismisses it.
            loadingDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.is_doing));
        }
        if (active)
            loadingDialog.show();
        else {
            loadingDialog.hide();
        }
    }

    public void bindPresenter(CashListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void updateCanLoadMore(List<CashVerifyBean> cashVerifyBeanList) {
        if (cashVerifyBeanList == null) {
            listView.setCanLoadMore(false);
        } else {
            // Load-more stays on only for a full page: if that size is 20, 20 rows keep it on and
            // 19 end paging.
            listView.setCanLoadMore(cashVerifyBeanList.size() == AppConstants.DEFAULT_PAGE_SIZE);
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Only an empty or not yet created list loads when the tab becomes visible, so returning
        // to a filled tab keeps its rows.
        if (adapter==null || adapter.getCount() == 0) {
            // Posting runs onRefresh later from the swipe layout's message queue instead of inside
            // lazyLoad.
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
        // On the search screen pull-to-refresh only stops the spinner; rows there come from
        // search.
        if(getActivity() instanceof WithdrawSearhActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        }else requestFirstPage();
    }

    public void search(String keyWord) {
        // An empty keyword, unbound views or a running load make this a no-op.
        if (!TextUtils.isEmpty(keyWord) && mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            if (request == null) {
                request = new ReqCashListBean();
                request.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
                request.setStatus(status);
            }
            page = 1;
            request.setPage(String.valueOf(page));
                // Start and end times from an earlier time-range load stay on the request.
                request.setType("1");
            request.setKeyWord(keyWord);
            presenter.loadCashList(request);
        }
    }

    public void hideSelectBar() {
        // select is null before binding and after unbind, hence the check.
        showSelect = false;
        if (select != null)
            select.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DialogUtils.dismissDialog(loadingDialog);
    }
}
