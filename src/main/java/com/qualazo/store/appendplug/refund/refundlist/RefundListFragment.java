/*
 * Shows one status tab of refunds within the date range picked through DateRangeFragment.
 * lazyLoad, pull to refresh and a range change all call refreshData, which builds a first-page
 * request from the range and from the status string in the arguments, then restarts loader 1.
 * onCreateLoader turns that request into a RefundListLoader, and onLoadFinished stops the spinner
 * and either reports an error or hands the list to the adapter. Tapping any row opens
 * RefundDetailActivity with that row's refund id.
 */
package com.qualazo.store.appendplug.refund.refundlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.ordermanager.BaseProdListAdapter;
import com.qualazo.store.appendplug.refund.detail.RefundDetailActivity;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.DateRangeFragment;
import com.qualazo.store.mainFrame.homepage.HomeItemListener;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.refund.data.RefundBean;
import com.qualazo.store.model.refund.data.ReqRefundManagerListBean;
import com.qualazo.store.model.refund.loader.RefundListLoader;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class RefundListFragment extends DateRangeFragment implements SwipeRefreshLayout.OnRefreshListener, HomeItemListener,
        LoaderManager.LoaderCallbacks<NetListBeanWrapper<RefundBean>> {


    private Unbinder unbinder;
    /**
     * Created once in initViews and reused across loads; it is attached to the list only in
     * lazyLoad.
     */
    private RefundListAdapter adapter;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = View.inflate(getActivity(), R.layout.fragment_refund_list, null);
        unbinder = ButterKnife.bind(this, v);

        initViews();
        return v;
    }


    private void initViews() {
        initTimeRange();
        initRecyclerView();
        mSwipeRefreshLayout.setSwipeableChildren(R.id.recycle_view, R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new RefundListAdapter(getActivity());
        // This fragment receives row clicks through HomeItemListener.
        adapter.setListener(this);
    }


    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);


    }

    /**
     * 按本标签的状态和所选日期加载第一页退款
     */
    private void refreshData() {
        ReqRefundManagerListBean request = new ReqRefundManagerListBean();
        request.setStartTime(String.valueOf(getStartTime()));
        request.setEndTime(String.valueOf(getEndTime()));
        // The status is the tab index string set by RefundListActivity, e.g. "2" for the third
        // tab.
        request.setStatus(getArguments().getString(BundleKeys.KEY_BUNDLE_DATA));
        request.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
        // Always asks for the first page with the default page size.
        request.setPage(AppConstants.DEFAULT_PAGE_FIRST_VALUE);
        Bundle bundle = new Bundle();
        bundle.putParcelable(BundleKeys.KEY_BUNDLE_DATA, request);
        // The spinner is turned off again in onLoadFinished.
        mSwipeRefreshLayout.setRefreshing(true);
        // restartLoader drops any loader with id 1 and starts a new one with this bundle, so a new
        // range or a refresh is not served from the old request.
        getLoaderManager().restartLoader(1, bundle, this);
    }

    @Override
    public Loader<NetListBeanWrapper<RefundBean>> onCreateLoader(int id, Bundle args) {
        // args is the bundle from refreshData, which holds the request parcelable.
        return new RefundListLoader(getContext(), args.getParcelable(BundleKeys.KEY_BUNDLE_DATA));
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<RefundBean>> loader, NetListBeanWrapper<RefundBean> data) {
        stopRefreshing(null);
        // 如果授权过期, 去登录界面.
        if (data.isAuthcodeError() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showAuthFailDialog(data.getAllErrMSg());
        }
        // The checks run in order: a failed call shows its error, a list that is not OK shows a
        // fixed message, and only a good list replaces the rows. In the first two cases the
        // previous rows remain.
        if (!data.isAllSuccess()) {
            showToastMessage(data.getAllErrMSg());
        } else if (!data.isDataListOK()) {
            showToastRes(R.string.require_data_is_empty);
        } else {
            adapter.setItems(data.getList());
            adapter.notifyDataSetChanged();
            // The no-data layout appears for a good but empty list.
            no_data_layout.setVisibility(data.getList().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<RefundBean>> loader) {

    }

    private void stopRefreshing(List<String> strings) {
        mSwipeRefreshLayout.setRefreshing(false);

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
    public void onTimeRangeChanged(long start, long end) {
        refreshData();
    }

    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Each time the tab is shown its refunds are loaded again from the server.
        recyclerView.setAdapter(adapter);
        refreshData();

    }

    @Override
    public void onItemClick(View v) {

        // Maps the clicked view to its row and the row to its refund, so the title, product and
        // summary rows of one refund all open the same detail. For example, with refunds of 2 and
        // 1 products, row 5 is the first product of refund 1 and opens refund 1.
        int position = recyclerView.getChildAdapterPosition(v);

        BaseProdListAdapter.ConverType converType = adapter.getConverType(position);

        Intent intent = new Intent(getContext(),RefundDetailActivity.class);
        intent.putExtra(BundleKeys.KEY_BUNDLE_DATA, adapter.getItem(converType.getOutPosition()).getId());
        startActivity(intent);

    }

    @Override
    public boolean onItemLongClick(View v) {


        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads the first page for the current range.
        refreshData();
    }
}
