/*
 * Shows a paged list of score records, filtered by a type taken from the fragment arguments and by
 * a start/end time range from DateRangeFragment. It creates a MyScoreListPresenter that runs
 * loaders and answers through showList for page one and appendList for later pages; setLoading
 * drives the swipe-refresh spinner. Page one is requested on lazy load when the list is empty, on
 * pull-to-refresh and on every time-range change. The next page is requested from refresh, and
 * page is advanced only in appendList.
 */
package com.qualazo.store.appendplug.mine.myscore.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.ListUtils;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.view.LoadMoreRecycleView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.qualazo.store.view.Refreshable;

import java.util.List;

/**
 * 我的积分列表
 */
public class MyScoreListFragment extends DateRangeFragment implements SwipeRefreshLayout.OnRefreshListener, MyScoreListContract.View, Refreshable {
    @BindView(R.id.tv_start_time) TextView tv_start_time;
    @BindView(R.id.tv_end_time) TextView tv_end_time;
    @BindView(R.id.recyclerview) LoadMoreRecycleView recyclerView;
    //下拉刷新
    @BindView(R.id.swiperefresh) MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout) LinearLayout no_data_layout;

    private Unbinder unbinder;
    private MyScoreListPresenter presenter;
    /**
     * Read once from the arguments in setupViews and copied into every request.
     */
    private String type;

    private ScoreListAdapter adapter;

    //第一页为1
    private int page = 1;
    //第一页的条数
    private int itemCount = 0;

    @Override
    public void setPresenter(MyScoreListContract.Presenter presenter) {
        // The presenter's constructor calls setPresenter with itself.
        onPresenterAttached(presenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_myscore_list, null);
        // getLoaderManager ties the presenter's loaders to this fragment's lifecycle.
        presenter = new MyScoreListPresenter(this, getLoaderManager());
        // Binding must come before setupViews, which uses the bound recycler view and swipe
        // layout.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        Bundle bundle = getArguments();
        // The fragment needs an arguments bundle carrying the list type; without one this call
        // throws.
        type = bundle.getString(AppConstants.MY_SCORE_LIST_TYPE_KEY);

        initTimeRange();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ScoreListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        //设置开启加载更多功能
        recyclerView.setCanLoadMore(true);
        //添加分隔线
        DrawableDividerDecoration divider = new DrawableDividerDecoration(getResources().getDrawable(R.drawable.score_division));
        recyclerView.addItemDecoration(divider);

        // This fragment is the load-more listener, and refresh() is where a next-page request
        // starts.
        recyclerView.setLoadMoreListener(this);

        //设置可下拉的子view(列表隐藏、显示nodatalayout时依然可以下拉刷新)
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recyclerview,R.id.no_data_layout});
        //设置下拉刷新进度的颜色,可以添加多个,会循环在这多个颜色值中切换
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        //设置下拉监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 列表为空时加载第一页
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Checking the item count keeps a fragment that already holds data from reloading when it
        // is shown again.
        if(adapter== null||adapter.getItemCount() == 0) {
            // Posting defers the request to the swipe layout's message queue instead of running it
            // during lazyLoad itself.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    requestFirstPage();
                }
            });
        }
    }

    /**
     * 请求第一页
     */
    private void requestFirstPage() {
        // A pull gesture has already turned the spinner on; for programmatic loads such as a
        // time-range change it is turned on here.
        if(mSwipeRefreshLayout!=null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        MyScoreListReqBean reqBean = new MyScoreListReqBean();
        reqBean.setType(type);
        reqBean.setStartTime(String.valueOf(getStartTime()));
        reqBean.setEndTime(String.valueOf(getEndTime()));
        reqBean.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
        // Resetting to 1 makes the next refresh ask for page 2 once this first page has arrived.
        page = 1;
        reqBean.setPage(String.valueOf(page));
        presenter.loadFirstPage(reqBean);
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
    public void onTimeRangeChanged(long oldStart, long oldEnd) {
        requestFirstPage();
    }

    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
    }

    @Override
    public void onRefresh() {
        requestFirstPage();
    }

    /**
     * 加载下一页
     */
    @Override
    public void refresh() {
        // setLoading turns the spinner on for both loaders, so no next-page request is sent while
        // any load is running.
        if(!mSwipeRefreshLayout.isRefreshing()) {
            MyScoreListReqBean reqBean = new MyScoreListReqBean();
            reqBean.setType(type);
            reqBean.setStartTime(String.valueOf(getStartTime()));
            reqBean.setEndTime(String.valueOf(getEndTime()));
            reqBean.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
            // Asks for the page after the last one appended. For example, after page 1 this sends
            // 2; if that arrives, appendList sets page to 2 and the next call sends 3.
            reqBean.setPage(String.valueOf(page + 1));
            presenter.loadNextPage(reqBean);
        }
    }
    @Override
    public void onFragmentVisible() {
    }
    @Override
    public void setLoading(boolean loading)
    {
        // The presenter calls this with true when a loader is created and with false when it
        // finishes.
        mSwipeRefreshLayout.setRefreshing(loading);
    }
    @Override
    public void showList(List<MyScoreListBean> beanlist) {
        // Load-more is switched on or off according to ListUtils.hasMore for the page just
        // returned.
        recyclerView.setCanLoadMore(ListUtils.hasMore(beanlist));
        itemCount = beanlist.size();
        // The adapter keeps this list object itself, so later appendList calls add into the same
        // list.
        adapter.setItems(beanlist);
        adapter.notifyDataSetChanged();//刷新数据
        // An empty first page shows no_data_layout in place of the list.
        if(adapter.getItemCount()>0){
            showListView();
        }else{
            showEmptyView();
        }
    }

    @Override
    public void appendList(List<MyScoreListBean> beanlist) {
        // page grows only when a next page actually arrived, so a failed or empty next-page load
        // lets the next refresh ask for the same number again.
        page += 1;
        recyclerView.setCanLoadMore(ListUtils.hasMore(beanlist));
        adapter.addItems(beanlist);
        adapter.notifyDataSetChanged();
        if(adapter.getItemCount()>0){
            showListView();
        }else{
            showEmptyView();
        }
    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void showToastMessage(String message){
        ToastUtils.showText(getContext(), message);
    }
    @Override
    public void showToastRes(int stringRes) {
        ToastUtils.showRes(getContext(), stringRes);
    }


    /**
     * Runs from setPresenter during the presenter's construction.
     */
    public void onPresenterAttached(MyScoreListContract.Presenter presenter) {

    }

    /**
     * The list is set to GONE rather than hidden, so it takes no space while the empty layout
     * shows.
     */
    public void showEmptyView(){
        no_data_layout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
    public void showListView(){
        no_data_layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
