/*
 * Shows one tab of orders, filtered by a status type and a date range, in a paged load-more list
 * with pull-to-refresh and an empty-state panel. onCreateView binds the views and builds an
 * OrderListPresenter, which hands itself back through setPresenter. Date changes, pulls, searches
 * and lazy loading then all lead to the presenter's loadFirstPage, and the list's load-more hook
 * calls refresh for the next page. The presenter answers with showOrders or appendOrders, which
 * fill the adapter and switch between the list and the empty view. One request bean is reused
 * across loads, and page counts the pages shown so far.
 */
package com.qualazo.store.mainFrame.order.orderlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.base.DateRangeFragment;
import com.qualazo.store.mainFrame.order.orderdetail.MakeOrderDetailActivity;
import com.qualazo.store.mainFrame.order.ordersearch.MakeOrderSearchActivity;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.view.LoadMoreListView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.qualazo.store.view.Refreshable;

import java.util.List;

import org.joda.time.DateTime;

public class MakeOrderListFragment
        extends DateRangeFragment
        implements SwipeRefreshLayout.OnRefreshListener, OrderListContract.ListView, Refreshable {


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
    @BindView(R.id.no_data_content)
    TextView noDataContent;


    /**
     * Returned from getUnbinder. Once unbind has run, every bound view field is null, which is why
     * several methods check mSwipeRefreshLayout first.
     */
    private Unbinder unbinder;

    /**
     * Status filter taken from the "type" argument. It stays null when there are no arguments and
     * is copied into the request only when loadFirstPage first creates it.
     */
    private String type;
    /**
     * Number of the last page shown. DEFAULT_FLAG also serves as the request's first-page value,
     * so resetting here and in the request keeps the two in step.
     */
    private int page = Integer.valueOf(AppConstants.DEFAULT_FLAG);
    /**
     * Created by whichever of loadFirstPage or search runs first, then reused. Fields set by one
     * carry into later requests, such as a keyword set by search.
     */
    private ReqOrderManagerListBean requestBean;
    private MakeOrderListAdapter adapter;
    private OrderListContract.ListPresenter presenter;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        View view = View.inflate(getActivity(), R.layout.fragment_order_list, null);
        unbinder = ButterKnife.bind(this, view);
        // Must run after binding, because it uses the bound views and creates the presenter that
        // every later load needs.
        initViews();
        noDataContent.setText(R.string.order_data_empty);

        return view;
    }

    private void initViews() {
        initTimeRange();
        // The presenter registers itself with this view
        new OrderListPresenter(this, getLoaderManager());

        adapter = new MakeOrderListAdapter(getActivity());
        listView.setAdapter(adapter);
        // Passes this fragment, a Refreshable, as the list's load-more listener.
        listView.setLoadMoreListener(this);

        mSwipeRefreshLayout.setSwipeableChildren(R.id.listview, R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    private void loadFirstPage() {
        if (requestBean == null) {
            requestBean = new ReqOrderManagerListBean();
            requestBean.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
            requestBean.setStatus(type);
        }

        // Starting over resets both the page counter and the request's page and re-reads the
        // current date range. Without the reset, a reload after paging would fetch a later page.
        page = Integer.valueOf(AppConstants.DEFAULT_FLAG);
        requestBean.setStartTime(String.valueOf(getStartTime()));
        requestBean.setEndTime(String.valueOf(getEndTime()));
        requestBean.setPage(AppConstants.DEFAULT_FLAG);
        presenter.loadFirstPage(requestBean);
    }

    public void search(String keyCode) {
        // Ignores empty keywords, calls made after the views are unbound, and calls made while a
        // load is already spinning.
        if (TextUtils.isEmpty(keyCode) || mSwipeRefreshLayout == null || mSwipeRefreshLayout.isRefreshing()) {
            return;
        }

        if (requestBean == null) {
            // A bean made here filters on status "0" rather than the fragment's type, and gets no
            // start or end time at this point.
            requestBean = new ReqOrderManagerListBean();
            requestBean.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
            requestBean.setStatus("0");
        }
        page = Integer.valueOf(AppConstants.DEFAULT_FLAG);
        requestBean.setPage(AppConstants.DEFAULT_FLAG);
        requestBean.setKeyWord(keyCode);
        presenter.loadFirstPage(requestBean);
    }

    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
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
    public void onTimeRangeChanged(long start, long end) {
        // Joda formats the millis in the default time zone as a four-digit year, two-digit month
        // and two-digit day joined by dashes.
        String startString = new DateTime(start).toString("yyyy-MM-dd");
        String endString = new DateTime(end).toString("yyyy-MM-dd");
        textStartTime.setText(startString);
        textEndTime.setText(endString);
        loadFirstPage();
    }


    @Override
    public void setLoading(boolean active) {
        // The layout is null once bindings are cleared, so a late call does nothing.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(active);
        }
    }

    @Override
    public void showOrders(List<OrderOfflineManagerItemBean> orders) {
        // Load-more is decided from the page as received, before the null check, so a null result
        // switches it off.
        updateLoadMore(orders);

        // A null list leaves the current rows in place, so the choice between list and empty view
        // then depends on what was already shown.
        if (orders != null) {
            adapter.setItems(orders);
        }

        if (adapter.getCount() > 0) {
            showList();
        } else {
            showEmptyView();
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void appendOrders(List<OrderOfflineManagerItemBean> items) {
        // The counter moves only when a next page actually arrives. A failed load-more never
        // reaches here, so the next attempt asks for the same page number again. A null page is
        // ignored by addItems and turns load-more off.
        page++;
        updateLoadMore(items);
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
    }


    // More pages can only follow a full page
    private void updateLoadMore(List list) {
        // No usable page means nothing further can be loaded.
        if (list == null) {
            listView.setCanLoadMore(false);
        } else {
            listView.setCanLoadMore(list.size() == AppConstants.DEFAULT_PAGE_SIZE);
        }
    }

    @Override
    public void showToastMessage(String msg) {
        super.showToastMessage(msg);
    }

    @Override
    public void showToastRes(int msg) {
        super.showToastRes(msg);
    }

    @OnItemClick(R.id.listview)
    public void onItemClick(int position) {
        openDetail(adapter.getItemBean(position));
    }

    @Override
    public void openDetail(OrderOfflineManagerItemBean order) {
        Intent intent = new Intent(getActivity(), MakeOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        // The order goes to the detail screen as a Parcelable under the "bundleData" key.
        bundle.putParcelable("bundleData", order);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setPresenter(OrderListContract.ListPresenter presenter) {
        this.presenter = presenter;
    }

    // Loads the next page when the list asks for more items
    @Override
    public void refresh() {
        // Skipped while the pull spinner is showing, so a next-page request does not start during
        // a first-page load. It asks for page + 1 and leaves page itself unchanged until
        // appendOrders runs.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            requestBean.setPage(String.valueOf(page + 1));
            presenter.loadNextPage(requestBean);
        }
    }

    @Override
    public void onRefresh() {
        // In the search screen a pull only hides the spinner, because results there come from
        // search.
        if (getActivity() instanceof MakeOrderSearchActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            loadFirstPage();
        }
    }

    public void showEmptyView() {
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public void showList() {
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Only an empty or missing adapter triggers the automatic load, so coming back to a tab
        // that already has rows does not reload it. Posting runs onRefresh later on the UI thread,
        // not inside this call.
        if ((adapter == null || adapter.getCount() == 0) && mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }
}
