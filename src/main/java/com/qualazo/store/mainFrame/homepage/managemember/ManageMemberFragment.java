/*
 * Shows members for a chosen date range in a swipe-to-refresh list that loads more rows page by
 * page. A date change, a swipe or the first posted refresh calls requestMembers, which resets to
 * the first page and asks the presenter for it. The list's load-more callback, refresh, asks for
 * currentPage + 1. The presenter answers with showMembers or appendMembers, and only appendMembers
 * advances currentPage. All these paths share one request object, so a keyword set by search stays
 * in it for later loads.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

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
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.base.DateRangeFragment;
import com.qualazo.store.model.userinfo.data.MemberManageBean;
import com.qualazo.store.model.userinfo.data.ReqMemberManageListBean;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.view.LoadMoreListView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.qualazo.store.view.Refreshable;

import java.util.List;

public class ManageMemberFragment extends DateRangeFragment implements SwipeRefreshLayout.OnRefreshListener, ManageMemberContract.View, Refreshable {
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.listview)
    LoadMoreListView listView;// 列表

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private ManageMemberAdapter adapter;
    private Unbinder unbinder;
    private ManageMemberContract.Presenter presenter;
    /**
     * Number of the last page shown; appendMembers increments it each time a later page arrives.
     */
    private int currentPage = Integer.valueOf(AppConstants.DEFAULT_PAGE_FIRST_VALUE);
    /**
     * Built on first use by requestMembers or search and then reused, so page, times and keyword
     * carry over between loads.
     */
    private ReqMemberManageListBean request;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_manage_member, null);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * The presenter's constructor calls setPresenter, so presenter is set before any load
     * below.
     */
    private void initViews() {
        //初始化presenter
        new ManageMemberPresenter(this, getLoaderManager());

        initTimeRange();

        adapter = new ManageMemberAdapter(getActivity());
        listView.setAdapter(adapter);

        listView.setLoadMoreListener(this);

        // Lets the swipe gesture work over the list and over the empty-state layout, since only
        // one of them is visible at a time.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.listview, R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first load runs from the message queue after onCreateView returns, not inside it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

    }

    /**
     * Starts again from the first page using the current date range. Both a time range change and
     * a swipe end up here. The page size is set only when the request is first built.
     */
    private void requestMembers() {
        if (null == request) {
            request = new ReqMemberManageListBean();
            request.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
        }
        currentPage = Integer.valueOf(AppConstants.DEFAULT_PAGE_FIRST_VALUE);
        request.setStartTime(String.valueOf(getStartTime()));
        request.setEndTime(String.valueOf(getEndTime()));
        request.setPage(AppConstants.DEFAULT_PAGE_FIRST_VALUE);
        presenter.loadFirstPage(request);

    }

    /**
     * Runs a keyword search starting at the first page. An empty key is ignored, and so is any key
     * that arrives while a load is running, because setLoading drives isRefreshing. Unlike
     * requestMembers, it leaves the start and end times as they were.
     */
    public void search(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            if (null == request) {
                request = new ReqMemberManageListBean();
                request.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
            }
            request.setKeyWord(key);
            currentPage = Integer.valueOf(AppConstants.DEFAULT_PAGE_FIRST_VALUE);
            request.setPage(AppConstants.DEFAULT_PAGE_FIRST_VALUE);
            presenter.loadFirstPage(request);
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
        requestMembers();
    }

    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
    }

    /**
     * Inside MemberSearchActivity a swipe only stops the spinner and loads nothing; on any other
     * screen it reloads the first page.
     */
    @Override
    public void onRefresh() {
        if (getActivity() instanceof MemberSearchActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            requestMembers();
        }
    }

    public void showNoDataView() {
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public void showListView() {
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(isLoading);
        }
    }

    /**
     * A null list keeps the previous rows but turns off load-more. The empty view is chosen from
     * the adapter count after the update. The list then scrolls to the top because a new first
     * page has replaced the old rows.
     */
    @Override
    public void showMembers(List<MemberManageBean> beans) {
        updateLoadMoreState(beans);
        if (null != beans) {
            adapter.setBeans(beans);
        }
        if (adapter.getCount() > 0) {
            showListView();
        } else {
            showNoDataView();
        }
        adapter.notifyDataSetChanged();
        listView.scrollToTop();
    }

    @Override
    public void appendMembers(List<MemberManageBean> beans) {
        currentPage++;
        updateLoadMoreState(beans);
        adapter.addBeans(beans);
        adapter.notifyDataSetChanged();
    }

    /**
     * More pages are expected only when a page came back full. For example, if DEFAULT_PAGE_SIZE
     * were 20, a page of 20 rows keeps load-more on and a page of 19 turns it off.
     */
    private void updateLoadMoreState(List<MemberManageBean> beans) {
        if (null == beans) {
            listView.setCanLoadMore(false);
        } else {
            listView.setCanLoadMore(beans.size() == AppConstants.DEFAULT_PAGE_SIZE);
        }
    }

    @Override
    public void showToastMessage(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void showToastRes(int resId) {
        ToastUtils.show(getContext(), resId);
    }

    @Override
    public void setPresenter(ManageMemberContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Asks for the page after currentPage unless a load is already running. currentPage itself
     * moves only when appendMembers receives that page.
     */
    @Override
    public void refresh() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            request.setPage(String.valueOf(currentPage + 1));
            presenter.loadNextPage(request);
        }
    }
}
