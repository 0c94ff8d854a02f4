package com.qualazo.store.appendplug.refund.refundlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.qualazo.store.base.DateRangeFragment;
import com.qualazo.store.mainFrame.homepage.HomeItemListener;
import com.qualazo.store.model.ordermanager.data.OrderManagerProdBean;
import com.qualazo.store.model.refund.data.RefundBean;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One refund tab page. It binds its layout, sets up pull-to-refresh and fills the list in
 * lazyLoad.
 */
public class RefundListFragment extends DateRangeFragment implements SwipeRefreshLayout.OnRefreshListener, HomeItemListener {


    private Unbinder unbinder;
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
        // Inflated without a parent; container is not used.
        View v = View.inflate(getActivity(), R.layout.fragment_refund_list, null);
        unbinder = ButterKnife.bind(this, v);

        // Must run after ButterKnife.bind, since it uses the bound views.
        onFragmentVisible();
        return v;
    }


    private void onFragmentVisible() {
        initTimeRange();
        initRecyclerView();
        mSwipeRefreshLayout.setSwipeableChildren(R.id.recycle_view, R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter is created here but attached to the RecyclerView only in lazyLoad.
        adapter = new RefundListAdapter(getActivity());
        adapter.setListener(this);
    }


    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);


    }

    private void refreshData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Swipe-refresh state may only change on the main thread, so the worker posts back
                // through runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopRefreshing(null);
                    }
                });
            }
        }).start();
    }

    private void stopRefreshing(List<String> strings) {
        // Hides the refresh spinner; the list argument is not read.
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

    }

    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // 20 refunds of 3 products each. The adapter flattens them to 20 × (1 title + 3 products +
        // 1 summary) = 100 rows.
        List<RefundBean> refundBeanList = new ArrayList<>();
        for (int i = 0; i < 20;i++){
            RefundBean refundBean = new RefundBean();
            List<OrderManagerProdBean> orderManagerProdBeanList = new ArrayList<>();
            for (int j = 0; j < 3;j++){
                OrderManagerProdBean prodBean = new OrderManagerProdBean();
                orderManagerProdBeanList.add(prodBean);
            }
            refundBean.setProductList(orderManagerProdBeanList);
            refundBeanList.add(refundBean);
        }
        adapter.setItems(refundBeanList);
        // Attaching after setItems lets the first layout see the filled row list.
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onItemClick(View v) {

        int position = recyclerView.getChildAdapterPosition(v);

        BaseProdListAdapter.ConverType converType = adapter.getConverType(position);

        Intent intent = new Intent(getContext(),RefundDetailActivity.class);
        startActivity(intent);

    }

    @Override
    public boolean onItemLongClick(View v) {


        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onRefresh() {
        refreshData();
    }
}
