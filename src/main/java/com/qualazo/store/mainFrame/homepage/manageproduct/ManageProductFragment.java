/*
 * Shows the store's products in a list with pull to refresh and load more, and is the view for
 * ManageProductPresenterImpl. It keeps one ReqProdManagerListBean request and a currentPage
 * counter. A pull refresh or a search resets the page and calls loadFirstPage; the list's
 * load-more callback, refresh, asks for page currentPage + 1. The presenter sends results back
 * through showBeans or showMoreBeans. Inside ProductSearchActivity nothing loads until
 * searchProducts is called; elsewhere the first page loads right after the view is created.
 * Tapping a product that is on the shelf opens its QR code screen.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.qrcode.ShowProdQRCodeActivity;
import com.qualazo.store.base.UnbindableFragment;
import com.qualazo.store.model.prodmanager.data.ProdManagerBean;
import com.qualazo.store.model.prodmanager.data.ReqProdManagerListBean;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.view.LoadMoreListView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.qualazo.store.view.Refreshable;

import java.util.List;

public class ManageProductFragment extends UnbindableFragment
        implements SwipeRefreshLayout.OnRefreshListener, ManageProductContract.ManageProductView, Refreshable {
    /**
     * The Unbinder returned by ButterKnife.bind, handed to UnbindableFragment through getUnbinder.
     */
    private Unbinder unbinder;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    private ManageProductAdapter adapter;
    private ManageProductContract.ManageProductPresenter presenter;
    /**
     * Number of the last page shown. refresh asks for currentPage + 1, and only showMoreBeans
     * moves the counter forward.
     */
    private int currentPage=Integer.valueOf(AppConstants.DEFAULT_FLAG);
    /**
     * Created by the first load and then reused, so page size, type and any search name carry over
     * from one load to the next.
     */
    private ReqProdManagerListBean request;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_manage_product, null);
        unbinder = ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void initViews() {
        // The presenter's constructor calls setPresenter on this fragment, so the presenter field
        // is set without keeping the result here. This must run before any load.
        new ManageProductPresenterImpl(this, getLoaderManager());

        adapter = new ManageProductAdapter(getActivity());
        listView.setAdapter(adapter);
        // Registers this fragment's refresh method as the list's load-more callback.
        listView.setLoadMoreListener(this);

        // Lists both the list and the no-data layout, the two views that showListView and
        // showNoDataView switch between.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.listview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // In the search screen no first load runs, and data comes only from searchProducts.
        // Elsewhere the first load is posted, so it runs after onCreateView has returned.
        if (!(getActivity() instanceof ProductSearchActivity)) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }

    }

    /**
     * 加载第一页
     */
    private void loadFirstPage() {
        // The first call builds the request with the default page size and type "1". Later calls
        // keep that request, including any name that searchProducts set.
        if (request == null) {
            request = new ReqProdManagerListBean();
            request.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
            request.setType("1");
        }
        // Resets both the requested page and currentPage to the same starting value, so the
        // next-page number stays in step.
        request.setPage(AppConstants.DEFAULT_FLAG);

        currentPage = Integer.valueOf(AppConstants.DEFAULT_FLAG);
        presenter.loadFirstPage(request);
    }

    public void searchProducts(String keywords) {
        // Ignores empty keywords, calls made while the views are not bound, and calls made while
        // isRefreshing() is true.
        if (TextUtils.isEmpty(keywords) || mSwipeRefreshLayout == null || mSwipeRefreshLayout.isRefreshing()) {
            return;
        }
        if (request == null) {
            request = new ReqProdManagerListBean();
            request.setPageSize(AppConstants.PAGE_SIZE_DEFAULT);
            request.setType("1");
        }

        // Search always starts again at page 1. It stores the keywords in the shared request, so
        // later next-page loads keep filtering by them.
        currentPage = 1;
        request.setPage(String.valueOf(currentPage));//第一页
        request.setName(keywords);
        presenter.loadFirstPage(request);
    }


    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The presenter calls this with true when a loader is created and with false when it
        // finishes. searchProducts and refresh check isRefreshing, so neither starts a request
        // while one is running.
        mSwipeRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showBeans(List<ProdManagerBean> beans) {
        // Load more is decided before the null check. A null list turns load more off and leaves
        // the adapter as it was, so the old data still decides between the list and the empty
        // view.
        updateLoadMore(beans);
        if (beans != null) {
            adapter.setBeans(beans);
        }
        if (adapter.getCount() > 0) {
            showListView();
        } else {
            showNoDataView();
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showMoreBeans(List<ProdManagerBean> beans) {
        // The counter moves only when a page has actually arrived, so after a failed next-page
        // load the same page number is requested again.
        currentPage ++;
        updateLoadMore(beans);
        adapter.addBeans(beans);

        adapter.notifyDataSetChanged();
    }

    /**
     * Load more stays on only if the page came back exactly full. For example, if
     * LOAD_MORE_PAGE_SIZE were 20, a page of 20 would allow another request and a page of 7 would
     * end paging.
     */
    private void updateLoadMore(List<ProdManagerBean> beans) {
        if (beans == null) {
            listView.setCanLoadMore(false);
        } else {
            //返回数量等于每页数量时才允许加载更多
            listView.setCanLoadMore(beans.size() == AppConstants.LOAD_MORE_PAGE_SIZE);
        }
    }

    @Override
    public void showToastMessage(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showToastRes(int resId) {
        ToastUtils.showToast(getContext(), resId);
    }

    @Override
    public void showQRCode(ProdManagerBean bean) {
        // Sends the product's QR code and name to ShowProdQRCodeActivity as intent extras.
        Intent intent = new Intent(getContext(), ShowProdQRCodeActivity.class);
        intent.putExtra("qrcodeUrl", bean.getQrCode());
        intent.putExtra("qrcodeTitle", bean.getName());
        startActivity(intent);
    }

    /**
     * 加载下一页
     */
    @Override
    public void refresh() {
        // Loads the next page. It expects request to be set by an earlier loadFirstPage or
        // searchProducts, and it returns early while isRefreshing() is true.
        if (mSwipeRefreshLayout.isRefreshing()) {
            return;
        }
        // For example, with currentPage 3 this asks for page "4"; currentPage itself changes only
        // when showMoreBeans receives that page.
        request.setPage(String.valueOf(currentPage + 1));//第currentPage+1页

        presenter.loadNextPage(request);
    }

    @Override
    public void setPresenter(ManageProductContract.ManageProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // In the search screen a pull only stops the spinner, so only searchProducts loads data
        // there.
        if (getActivity() instanceof ProductSearchActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            loadFirstPage();
        }
    }

    @OnItemClick(R.id.listview)
    void onItemClick(int position) {
        // Only status "1" opens anything; tapping a product with any other status does nothing.
        ProdManagerBean bean = adapter.getBean(position);
        //商品状态 1=已上架；2=已下架；
        if ("1".equals(bean.getStatus())) {//已上架
            showQRCode(bean);
        } else if ("2".equals(bean.getStatus())) {//已下架
        }
    }


    public void showNoDataView() {
        // Exactly one of the no-data layout and the list is visible at a time; showListView sets
        // the opposite state.
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);

    }

    public void showListView() {
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
}
