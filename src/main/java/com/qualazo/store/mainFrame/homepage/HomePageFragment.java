/*
 * Shows the home screen: the signed-in user's name and avatar, a three-column grid of function
 * entries with pull-to-refresh, an empty-state view, and two buttons that open the QR-code display
 * and the QR scanner. onCreateView binds the views and sets up the grid, then creates
 * HomePresenter, which registers itself back through setPresenter. onStart posts a refresh that
 * asks the presenter to load items, and the presenter answers through setRefreshing, showItems and
 * the toast methods. A tap on an entry clears its red-dot status through the presenter and opens
 * the screen that matches the entry's id.
 */
package com.qualazo.store.mainFrame.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.cashverify.CashVerifyTabActivity;
import com.qualazo.store.appendplug.ordermanager.managerlist.OrderManagerListActivity;
import com.qualazo.store.appendplug.qrcode.ScanQRCodeActivity;
import com.qualazo.store.appendplug.qrcode.ShowQRCodeActivity;
import com.qualazo.store.appendplug.refund.refundlist.RefundListActivity;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.base.UnbindableFragment;
import com.qualazo.store.mainFrame.homepage.HomeContract.HomeContractPresenter;
import com.qualazo.store.mainFrame.homepage.HomeContract.HomeContractView;
import com.qualazo.store.mainFrame.homepage.managemember.ManageMemberActivity;
import com.qualazo.store.mainFrame.homepage.manageproduct.ManageProductActivity;
import com.qualazo.store.mainFrame.homepage.offlineorder.OfflineOrderActivity;
import com.qualazo.store.model.functionmodel.data.FunctionModuleBean;
import com.qualazo.store.model.functionmodel.data.ReqFuncStatusBean;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.util.ValidatorUtils;
import com.qualazo.store.view.LoadMoreRecycleView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.List;

public class HomePageFragment extends UnbindableFragment implements SwipeRefreshLayout.OnRefreshListener, HomeContractView, HomeItemListener {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.gv_content) LoadMoreRecycleView mRecyclerView;
    @BindView(R.id.home_swipe_layout) MultiSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.no_data_layout) NestedScrollView no_data_layout;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    private HomeGridAdapter adapter;
    /**
     * HomePresenter's constructor sets this through setPresenter, so it stays null until
     * onCreateView has run.
     */
    private HomeContractPresenter presenter;

    /**
     * Kept from ButterKnife.bind and handed to UnbindableFragment through getUnbinder.
     */
    private Unbinder unbinder;

    @Override
    public void setPresenter(HomeContractPresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        //绑定butterknife
        unbinder = ButterKnife.bind(this, view);

        //初始化视图
        initViews();
        //新建一个presenter
        new HomePresenter(this, getLoaderManager());
        // By this point ButterKnife.bind has filled the view fields that initViews uses, and the
        // new HomePresenter has stored itself in presenter; the fragment holds it through no other
        // reference.
        return view;
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        //获取用户信息
        LoginResponse loginResponse = ((MyApplication) getActivity().getApplication()).getCurrentUser();
        //设置用户名
        String profileName = loginResponse.getProfile().getName();
        // The current user and its profile are dereferenced directly, so both must be non-null
        // when the view is created.
        tv_user_name.setText(profileName);
        //设置头像
        String image = loginResponse.getProfile().getImage();
        // Glide loads the avatar from the profile's image string with a center crop, showing
        // head_default until it arrives.
        Glide.with(getActivity()).load(image).centerCrop().placeholder(R.drawable.head_default).into(iv_head);

        // Both the grid and the empty view are registered here, because showItems keeps exactly
        // one of them visible.
        swipeRefreshLayout.setSwipeableChildren(new int[]{R.id.gv_content, R.id.no_data_layout});
        swipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        swipeRefreshLayout.setOnRefreshListener(this);

        //创建网格布局管理器  3列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        //适配器
        adapter = new HomeGridAdapter(getActivity());
        //添加布局管理器
        mRecyclerView.setLayoutManager(gridLayoutManager);
        //设置适配器
        mRecyclerView.setAdapter(adapter);

        //设置分割线
        mRecyclerView.addItemDecoration(new GridDividerDecoration(getContext().getResources().getDrawable(R.drawable.gridview_divider)));

        // The listener must be set before items are bound, because onBindViewHolder wires click
        // listeners only when one is present at bind time.
        adapter.setListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The load is posted rather than called directly, so it starts after the current
        // main-thread pass; it runs on every onStart, including when the user comes back from a
        // screen opened here.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    /**
     * 点击触发事件
     * @param v 被点击的item视图
     */
    @Override
    public void onItemClick(View v) {
        //获取点击项的位置
        int position = mRecyclerView.getChildAdapterPosition(v);
        //获取点击item
        FunctionModuleBean functionModuleBean = adapter.getItem(position);
        //如果小红点是显示状态，则设置为不显示
        if ("1".equals(functionModuleBean.getStatus())) {
            //请求参数的bean
            ReqFuncStatusBean reqFuncStatusBean = new ReqFuncStatusBean();
            //设置状态
            reqFuncStatusBean.setStatus("2");
            //改变item呈现样式
            presenter.updateStatus(functionModuleBean.getId(), reqFuncStatusBean);
        }
        // Before this point, a tap on an entry with status "1" has sent status "2" for its id
        // through the presenter, while the local list is left as it was. The chain below maps each
        // of the six known ids to its own activity, and the same ids pick the icons in
        // HomeGridAdapter.
        Intent intent = new Intent();
        //根据功能id，跳转页面
        if ("0100000000".equals(functionModuleBean.getId())) {
            intent.setClass(getActivity(), ManageProductActivity.class);
        } else if ("0200000000".equals(functionModuleBean.getId())) {
            intent.setClass(getActivity(), ManageMemberActivity.class);
        } else if ("0300000000".equals(functionModuleBean.getId())) {
            intent.setClass(getActivity(), OrderManagerListActivity.class);
        } else if ("0400000000".equals(functionModuleBean.getId())) {
            intent.setClass(getActivity(), RefundListActivity.class);
        } else if ("0500000000".equals(functionModuleBean.getId())) {
            intent.setClass(getActivity(), OfflineOrderActivity.class);
        } else if ("0600000000".equals(functionModuleBean.getId())) {
            intent.setClass(getActivity(), CashVerifyTabActivity.class);
        } else {
            // An unknown id opens nothing, though a status update may already have been sent
            // above.
            return;
        }

        startActivity(intent);
    }


    @Override
    public boolean onItemLongClick(View v) {
        // Returning false leaves the long press unconsumed.
        return false;
    }


    @Override
    protected Unbinder getUnbinder() {
        // Hands the ButterKnife binding to UnbindableFragment.
        return unbinder;
    }

    @Override
    public void setRefreshing(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showItems(List<FunctionModuleBean> items) {
        // A list that ValidatorUtils reports as empty is ignored rather than clearing the grid, so
        // earlier items stay, and the empty view shows only while the adapter holds no items.
        if (!ValidatorUtils.isEmptyList(items)) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

        //根据是否有数据来显示不同的视图
        if (adapter.getItemCount() > 0) {
            showGridView();
        } else {
            showEmptyView();
        }
    }

    /**
     * After showItems exactly one of the empty view and the grid is visible; GONE takes the hidden
     * one out of layout entirely.
     */
    public void showEmptyView() {
        no_data_layout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    public void showGridView() {
        no_data_layout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Both the swipe gesture and the post from onStart call this, and each call restarts the
        // presenter's list loader.
        presenter.loadItems();
    }

    @Override
    public void showToastMessage(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showToastRes(int resId) {
        ToastUtils.showToastRes(getContext(), resId);
    }

    @Override
    @OnClick(R.id.rl_gathering)
    public void showQRCode() {
        // The view binding also ties this method to the rl_gathering click, so it serves both as a
        // contract method and as a button handler.
        startActivity(new Intent(getActivity(), ShowQRCodeActivity.class));
    }

    @Override
    @OnClick(R.id.rl_scan_make_order)
    public void showQRScan() {
        // The scan uses ZXing's IntentIntegrator with ScanQRCodeActivity as the capture screen, QR
        // formats only, camera 0, and no beep or saved barcode image; because it is built on
        // getActivity(), the result returns to the host activity's onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        integrator.setCaptureActivity(ScanQRCodeActivity.class);
        integrator.setPrompt(getActivity().getString(R.string.scan_qrcode_desc));
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        integrator.setBarcodeImageEnabled(false);
        integrator.initiateScan();
    }
}
