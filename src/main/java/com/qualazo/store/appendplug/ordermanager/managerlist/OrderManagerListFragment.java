/*
 * Shows one tab's paged list of orders, filtered by status and date range, with pull-to-refresh,
 * load-more and search. Pull-to-refresh and a changed date range ask the presenter for page 1
 * through requestFirstPage, and load-more calls refresh for the next page. The presenter answers
 * through showData for a first page and appendData for a later one. setLoading drives the swipe
 * indicator, whose refreshing state also blocks search and load-more. In
 * OrderManagerSearchActivity pull-to-refresh does nothing, and pages come from searchOrders.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.ordermanager.managerdetail.OrderManagerDetailActivity;
import com.qualazo.store.base.DateRangeFragment;
import com.qualazo.store.mainFrame.homepage.HomeItemListener;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.ListUtils;
import com.qualazo.store.view.LoadMoreRecycleView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.qualazo.store.view.Refreshable;

import java.util.List;

public class OrderManagerListFragment extends DateRangeFragment implements SwipeRefreshLayout.OnRefreshListener,
		OrderManagerListContract.OrderManagerListView, HomeItemListener,Refreshable {
	@BindView(R.id.tv_start_time)
	TextView tv_start_time;

	@BindView(R.id.tv_end_time)
	TextView tv_end_time;

	@BindView(R.id.swiperefresh)
	MultiSwipeRefreshLayout mSwipeRefreshLayout;

	@BindView(R.id.no_data_layout)
	LinearLayout no_data_layout;

	@BindView(R.id.recycle_view)
	LoadMoreRecycleView recyclerView;

	private Unbinder unbinder;
	/**
	 * Last page received, counting from 1; reset to 1 on each first-page request and incremented
	 * only in appendData.
	 */
	private int currentPage = 1;
	/**
	 * Status filter from the tab's arguments, copied into the first-page and next-page requests
	 * built here.
	 */
	private String orderStatus="";
	private OrderManagerListAdapter                   adapter;
	private OrderManagerListContract.OrderManagerListPresenter presenter;
	/**
	 * Created on the first search and then reused, so its keyword and page size carry over to
	 * later searches and pages.
	 */
	private ReqOrderManagerListBean searchRequest;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = View.inflate(getActivity(), R.layout.fragment_order_manager_list, null);
		unbinder = ButterKnife.bind(this, v);
		initViews();
		return v;
	}

	private void initViews() {
		Bundle bundle=getArguments();
		if (bundle!=null){
			// getString gives null when the key is absent, and orderStatus then becomes null
			// instead of keeping "".
			orderStatus=bundle.getString("ORDER_MANAGE_TAG");
		}
		initTimeRange();
		initRecyclerView();
		mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recycle_view, R.id.no_data_layout});
		mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
		mSwipeRefreshLayout.setOnRefreshListener(this);
		presenter = new OrderManagerListPresenterImpl(this, getLoaderManager());
	}

	private void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		adapter = new OrderManagerListAdapter(getActivity());
		adapter.setListener(this);
		recyclerView.setAdapter(adapter);
		// Load-more starts enabled; showData and appendData later switch it on or off depending on
		// whether the result has more.
		recyclerView.setCanLoadMore(true);
		recyclerView.setLoadMoreListener(this);
	}

	private void requestFirstPage() {
		ReqOrderManagerListBean bean = new ReqOrderManagerListBean();
		// Times are sent as decimal strings of the values from getStartTime() and getEndTime().
		bean.setStartTime(String.valueOf(getStartTime()));
		bean.setEndTime(String.valueOf(getEndTime()));
		currentPage = 1;
		bean.setPage(String.valueOf(currentPage));
		bean.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
		bean.setKeyWord("");
		bean.setStatus(orderStatus);
		presenter.loadFirstPage(bean);
	}

	public void searchOrders(String key) {
		if (!TextUtils.isEmpty(key)) {
			// Searches are ignored before the views are bound and while mSwipeRefreshLayout.isRefreshing()
			// returns true.
			if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
				// Only the page and keyword change between searches; start time, end time and
				// status are never set on this request.
				if (searchRequest == null) {
					searchRequest = new ReqOrderManagerListBean();
					searchRequest.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
				}
				currentPage = 1;
				searchRequest.setPage(String.valueOf(currentPage));
				searchRequest.setKeyWord(key);
				presenter.loadFirstPage(searchRequest);
			}
		}
	}

	@Override
	public void refresh() {
		// Asks for page currentPage + 1: after pages 1 and 2, it asks for 3. In the search screen
		// the search request is reused, so later pages keep its keyword.
		if (!mSwipeRefreshLayout.isRefreshing()) {
			ReqOrderManagerListBean bean = new ReqOrderManagerListBean();
			bean.setStartTime(String.valueOf(getStartTime()));
			bean.setEndTime(String.valueOf(getEndTime()));
			bean.setPage(String.valueOf(currentPage + 1));
			bean.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
			bean.setStatus(orderStatus);
			// Once a search has run, the request built above is dropped and the shared
			// searchRequest is sent, with its page overwritten in place.
			if (searchRequest != null) {
				bean = searchRequest;
				bean.setPage(String.valueOf(currentPage + 1));
			}
			presenter.loadNextPage(bean);
		}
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
		requestFirstPage();
	}

	@Override
	protected Unbinder getUnbinder() {
		return unbinder;
	}

	@Override
	protected void lazyLoad() {
		super.lazyLoad();
		// Loads only when the tab is still empty, so a tab that already has items keeps them;
		// posting runs onRefresh later on the UI thread rather than inside lazyLoad.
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
	public void onItemClick(View v) {
		// getConverType(...).getOutPosition() maps the clicked adapter position to the index that
		// getItem expects.
		int sectionPosition=recyclerView.getChildAdapterPosition(v);
		int actualPosition=adapter.getConverType(sectionPosition).getOutPosition();
		OrderManagerStoreBean bean=adapter.getItem(actualPosition);
		Intent intent=new Intent(getContext(), OrderManagerDetailActivity.class);
		Bundle bundle=new Bundle();
		// The detail screen gets the whole order under "ORDER_MANAGE_DETAIL".
		bundle.putParcelable("ORDER_MANAGE_DETAIL",bean);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(View v) {
		// Returning false leaves long clicks unconsumed.
		return false;
	}

	@Override
	public void setPresenter(OrderManagerListContract.OrderManagerListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void setLoading(boolean loading) {
		mSwipeRefreshLayout.setRefreshing(loading);
	}

	@Override
	public void onFragmentVisible() {

	}

	@Override
	public void showData(List<OrderManagerStoreBean> result) {
		// A null result keeps the current items, but the list or empty view is still chosen from
		// the adapter's count.
		if (result != null) {
			adapter.setItems(result);
			adapter.notifyDataSetChanged();
		}
		if (adapter.getItemCount() > 0) {
			showList();
		} else {
			showEmptyView();
		}

		if (ListUtils.hasMore(result)) {
			recyclerView.setCanLoadMore(true);
		} else {
			recyclerView.setCanLoadMore(false);
		}
	}

	@Override
	public void appendData(List<OrderManagerStoreBean> result) {
		// The page counts as received even when it is null or empty, so the next refresh asks for
		// the page after it.
		currentPage++;
		if (result != null && result.size() > 0) {
			adapter.appendData(result);
			adapter.notifyDataSetChanged();
		}
		if (adapter.getItemCount() > 0) {
			showList();
		} else {
			showEmptyView();
		}

		// When hasMore reports no more, load-more stays off until a later showData or appendData
		// turns it back on.
		if (ListUtils.hasMore(result)) {
			recyclerView.setCanLoadMore(true);
		} else {
			recyclerView.setCanLoadMore(false);
		}
	}

	public void showEmptyView() {
		no_data_layout.setVisibility(View.VISIBLE);
		recyclerView.setVisibility(View.GONE);
	}

	public void showList() {
		no_data_layout.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onRefresh() {
		// In the search screen this only stops the indicator; results come from searchOrders.
		if (getActivity() instanceof OrderManagerSearchActivity) {
			mSwipeRefreshLayout.setRefreshing(false);
		} else {
			requestFirstPage();
		}
	}
}
