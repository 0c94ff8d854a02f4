/*
 * Lists offline orders of one status within a date range, with pull-to-refresh, load-more paging,
 * keyword search and a tap that opens an order's detail. Every request goes through one shared
 * ReqOrderManagerListBean. requestData and search reset it to page 1 and call loadList, refresh
 * asks loadMore for the next page, and the presenter answers through showList or appendList. page
 * counts the pages already shown and only moves when appendList runs.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.ListUtils;
import com.qualazo.store.base.DateRangeFragment;
import com.qualazo.store.mainFrame.homepage.offlineorder.OfflineOrderSearchActivity;
import com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.qualazo.store.view.LoadMoreListView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.qualazo.store.view.Refreshable;

import java.util.List;

public class OfflineOrderListFragment extends DateRangeFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, OfflineOrderListContract.View, Refreshable {

    @BindView(R.id.tv_start_time)
    TextView textStartTime;
    @BindView(R.id.tv_end_time)
    TextView textEndTime;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private Unbinder unbinder;

    private OfflineOrderListPresenter presenter;
    private OfflineOrderListAdapter adapter;
    private ReqOrderManagerListBean request;
    /**
     * Last page shown; each first-page request resets it to 1 and appendList raises it.
     */
    private int page = 1;
    /**
     * Order status sent with every request, replaced by the OFFL_ORDER_TAG argument when arguments
     * are present.
     */
    private String status = "0";

    @Override
    public void setPresenter(OfflineOrderListContract.Presenter presenter) {
        bindPresenter(presenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_place_order_list, null);
        // The presenter is created before binding, and initView runs after binding because it uses
        // the bound views.
        presenter = new OfflineOrderListPresenter(this, getLoaderManager());
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initTimeRange();

        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getString("OFFL_ORDER_TAG");
        }
        adapter = new OfflineOrderListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setLoadMoreListener(this);

        // Both the list and the empty layout are listed because only one of them is visible at a
        // time.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.listview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void lazyLoad() {
        // Loads only when nothing is shown yet, so returning to the fragment keeps the existing
        // rows. Posting runs onRefresh later, from the refresh layout's message queue, rather than
        // inside lazyLoad.
        if (adapter == null || adapter.getCount() == 0) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    private void requestData() {
        // Turns on the spinner unless a refresh is already showing it.
        if(mSwipeRefreshLayout != null && ! mSwipeRefreshLayout.isRefreshing()){
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // The request object is created once and reused; later calls overwrite only its page,
        // size, times and keyword here.
        if (request == null) {
            request = new ReqOrderManagerListBean();
            request.setStatus(status);
        }
        request.setStartTime(String.valueOf(getStartTime()));
        request.setEndTime(String.valueOf(getEndTime()));
        // A date change or pull refresh always restarts from the first page with no keyword.
        page = 1;
        request.setPage(String.valueOf(page));
        request.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
        request.setKeyWord("");

        presenter.loadList(request);
    }

    public void search(String keyword) {
        // Ignores empty keywords and calls made during a refresh. A request left over from an
        // earlier date load keeps its time range, so the search is then limited to those dates.
        if(!TextUtils.isEmpty(keyword) && mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()){
            if (request == null) {
                request = new ReqOrderManagerListBean();
                // 搜索不按日期筛选，路径参数不能为null
                request.setStartTime("");
                request.setEndTime("");
            }
            page = 1;
            request.setPage(String.valueOf(page));
            request.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
            request.setKeyWord(keyword);
            request.setStatus(status);
            presenter.loadList(request);
        }
    }

    @Override
    public void refresh() {
        if(!mSwipeRefreshLayout.isRefreshing()){
            // Asks for the next page without advancing page; appendList does that once the result
            // arrives. With page at 1 this requests page 2, and after appendList the next call
            // requests page 3.
            request.setPage(String.valueOf(page + 1));
            presenter.loadMore(request);
        }
    }

    @Override
    public TextView getStartView() {
        return textStartTime;
    }

    @Override
    public TextView getEndView() {
        return textEndTime;
    }

    @Override
    public void onTimeRangeChanged(long startTime, long endTime) {
        // requestData reads the new range back through getStartTime and getEndTime, not from these
        // parameters.
        requestData();
    }

    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
    }

    @Override
    public void onRefresh() {
        // Inside OfflineOrderSearchActivity a pull only cancels the spinner; search fills that
        // list instead.
        if (getActivity() instanceof OfflineOrderSearchActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            requestData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String orderId = adapter.getOrder(position).getId();
        Intent intent = new Intent(getActivity(), OfflineOrderDetailActivity.class);
        Bundle args = new Bundle();
        // The order id travels under OFFLINE_ORDER_DETAI_ID; keep the key spelled exactly as it
        // is.
        args.putString("OFFLINE_ORDER_DETAI_ID", orderId);
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void setLoading(boolean loading) {
        mSwipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void onFragmentVisible() {

    }

    @Override
    public void showList(List<OrderOfflineManagerItemBean> orderManagerBeen) {
        // A null list leaves the current rows in place; the adapter count then decides between the
        // empty view and the list.
        if (orderManagerBeen != null) {
            adapter.setOrders(orderManagerBeen);
            adapter.notifyDataSetChanged();
        }
        if (adapter.getCount() > 0) {
            showListView();
        } else {
            showEmptyView();
        }
        listView.setCanLoadMore(ListUtils.canLoadMore(orderManagerBeen));
    }

    @Override
    public void appendList(List<OrderOfflineManagerItemBean> orderManagerBeen) {
        // page rises even when the returned page is empty or null.
        page++;
        if (null != orderManagerBeen && orderManagerBeen.size() > 0) {
            adapter.addOrders(orderManagerBeen);
            adapter.notifyDataSetChanged();
        }
        if (adapter.getCount() > 0) {
            showListView();
        } else {
            showEmptyView();
        }
        listView.setCanLoadMore(ListUtils.canLoadMore(orderManagerBeen));
    }

    @Override
    public void showToastMessage(String msg) {
        super.showToastMessage(msg);
    }

    @Override
    public void showToastRes(int resId) {
        super.showToastRes(resId);
    }

    /**
     * Does nothing; the fragment works through the presenter it creates in onCreateView.
     */
    public void bindPresenter(OfflineOrderListContract.Presenter presenter) {

    }

    public void showEmptyView() {
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public void showListView() {
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
}
