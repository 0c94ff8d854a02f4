/*
 * Shows one offline order and lets the reviewer pass or reject it. onCreate reads the order id,
 * creates the presenter and loads the detail. showOrderDetail, the view callback that receives the
 * order, fills the screen and stores statusId, prodCategory, orderDetail and needPay, which the
 * pass, reject and success handlers read later. Passing checks the three product fields and asks
 * for confirmation; saveOrder then sends a ReqModifyOfflineOrder through the presenter, and
 * onModifySuccess opens either the pay screen or a result screen. Rejecting hands a prefilled
 * request to RejectActivity, and the category picked in ProdCategoryListActivity comes back
 * through onActivityResult.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.base.bean.DialogBean;
import com.qualazo.store.base.callback.ConfirmListener;
import com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle.CheckResultActivity;
import com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle.RejectActivity;
import com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;
import com.qualazo.store.model.ordermanager.data.PayBean;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.qualazo.store.model.paymodel.data.PayUseBean;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.DateUtils;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.ToastUtils;

public class OfflineOrderDetailActivity extends ToolbarBase implements OfflineOrderDetailContract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    RelativeLayout progress;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_reject_reason)
    TextView tv_reject_reason;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.et_prod_name)
    EditText et_prod_name;
    @BindView(R.id.tv_prod_category)
    TextView tv_prod_category;

    @BindView(R.id.et_expense_count)
    EditText et_expense_count;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_use_balance)
    TextView tv_use_balance;
    @BindView(R.id.tv_use_score)
    TextView tv_use_score;
    @BindView(R.id.tv_give_score)
    TextView tv_give_score;
    @BindView(R.id.tv_platform_charge)
    TextView tv_platform_charge;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;


    /**
     * Created in onCreate from this view and the support loader manager; both loading and
     * modifying go through it.
     */
    private OfflineOrderDetailPresenter presenter;

    /**
     * orderId comes from the launching intent. statusId and needPay are copied from the last
     * loaded order and stay null until showOrderDetail runs.
     */
    private String orderId, statusId, needPay;
    /**
     * Null until the loaded product has both a type name and a type id, or until a category is
     * picked; passOrder will not save while it is null.
     */
    private ProdCategoryBean prodCategory;
    /**
     * The last order passed to showOrderDetail, read by onModifySuccess for the platform fee.
     */
    private OrderOfflineDetailBean orderDetail;
    /**
     * Built on first use by showLoadingDialog and reused afterwards.
     */
    private MaterialDialog loadingDialog;

    @Override
    public void setPresenter(OfflineOrderDetailContract.Presenter presenter) {
        onDetailEvent(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order_detail);
        // The launching intent must carry extras; otherwise getExtras returns null and this line
        // throws. The key is used exactly as spelled here.
        orderId = getIntent().getExtras().getString("OFFLINE_ORDER_DETAI_ID");
        presenter = new OfflineOrderDetailPresenter(this, getSupportLoaderManager());
        // Views are bound after the presenter exists and before initViews, which uses the bound
        // toolbar and, through loadDetail, the progress view.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.order_check_detail);
        showBackButton(true);
        loadDetail();
    }

    /**
     * Shows the progress overlay before the request starts; hideLoading removes it. Also called
     * from onNewIntent to reload.
     */
    public void loadDetail() {
        showProgressView();
        presenter.loadDetail(orderId);
    }

    public void saveOrder() {
        // The status sent depends on the status at load time: "1" becomes "3" and "3" becomes "5".
        // For any other status, no status is set on the request.
        ReqModifyOfflineOrder order = new ReqModifyOfflineOrder();
        if ("1".equals(statusId)) {
            order.setStatus("3");//审核通过
        } else if ("3".equals(statusId)) {
            order.setStatus("5");//再次审核通过
        }
        order.setRejectReason("");
        // Name and count are taken as typed; passOrder has already checked that neither is empty.
        order.setName(et_prod_name.getText().toString());
        // passOrder checks prodCategory for null before showing the dialog whose confirm calls
        // this method.
        order.setType(prodCategory.getId() );
        order.setSales(et_expense_count.getText().toString());
        presenter.modifyOrder(orderId, order);
    }

    public void openRejectPage() {
        // Builds the reject request ahead of time: status "2" for a first review ("1") or "4" for
        // a second one ("3"), with a blank reason, name, type and sales. RejectActivity receives
        // it as a parcelable together with the order id.
        ReqModifyOfflineOrder order = new ReqModifyOfflineOrder();
        if ("1".equals(statusId)) {
            order.setStatus("2");//审核驳回
        } else if ("3".equals(statusId)) {
            order.setStatus("4");//再次审核驳回
        }
        order.setRejectReason("");
        order.setName("");
        order.setType("");
        order.setSales("");
        Intent intent = new Intent(this, RejectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("REJECT_ORDER_ID", orderId);
        bundle.putParcelable("REJECT_ORDER_PARAM", order);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @OnClick(R.id.tv_prod_category)
    public void getProdCategory() {
        // The picked category comes back in onActivityResult, which matches it by result code
        // RESULT_CODE_CATEGORY_PICKED, not by this request code.
        startActivityForResult(new Intent(this, ProdCategoryListActivity.class), AppConstants.REQUEST_CODE_PICK_CATEGORY);
    }

    @OnClick(R.id.tv_reject)
    public void rejectOrder() {
        openRejectPage();
    }

    @OnClick(R.id.tv_pass)
    public void passOrder() {
        // Checks run in the order name, category, count, and only the first failure is shown. For
        // example, with an empty name and no category, only the name toast appears.
        if (TextUtils.isEmpty(et_prod_name.getText().toString())) {
            ToastUtils.show(this, getString(R.string.prod_name_cannot_empty));
        } else if (prodCategory == null) {
            ToastUtils.show(this, getString(R.string.please_select_prod_category));
        } else if (TextUtils.isEmpty(et_expense_count.getText().toString())) {
            ToastUtils.show(this, getString(R.string.consume_count_cannot_empty));
        } else {
            DialogBean dialog = new DialogBean();
            dialog.setTitle1(getString(R.string.is_confirm_pass_offline_order));
            dialog.setLeftText(getString(R.string.dialog_cancel));
            dialog.setRightText(getString(R.string.dialog_confirm));
            ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(dialog);
            fragment.setConfirmListener(new ConfirmListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // Confirmation arrives through onConfirm. onCancel does nothing, so
                    // only this path saves.
                    saveOrder();
                }
            });
            fragment.show(getSupportFragmentManager(), AppConstants.REJECT_OFFLINE_ORDER_KEY);
        }
    }

    @Override
    public void setLoading(boolean pullToRefresh) {
    }

    @Override
    public void hideLoading() {
        // The progress overlay stays visible 200 ms longer, posted on the overlay view itself.
        progress.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressView();
            }
        }, 200);
    }

    @Override
    public void showOrderDetail(OrderOfflineDetailBean order) {
        // order must have non-null status, product and pay objects, since each is dereferenced
        // below.
        orderDetail = order;
        statusId = order.getStatus().getId();
        OrderOfflineDetailBean.ProductBean productBean = order.getProduct();
        //待审核
        if (statusId.equals("1")) { //可以对商品名称，商品品类，消费次数进行修改
            // In status "1", fields are filled only when the product has a value; otherwise any
            // text already in them stays.
            et_prod_name.setEnabled(true);
            tv_prod_category.setEnabled(true);
            et_expense_count.setEnabled(true);
            if (!TextUtils.isEmpty(productBean.getName())) {
                et_prod_name.setText(productBean.getName());
            }
            // With no type name, the category view shows the select prompt in the highlight colour
            // instead of a name.
            if (TextUtils.isEmpty(productBean.getTypeName())) {
                tv_prod_category.setText(getString(R.string.please_select_prod_category));
                tv_prod_category.setTextColor(ContextCompat.getColor(this, R.color.main_tab_text_selected));
            } else {
                tv_prod_category.setText(productBean.getTypeName());
                tv_prod_category.setTextColor(ContextCompat.getColor(this, R.color.app_text_color));
            }
            if (!TextUtils.isEmpty(productBean.getSales())) {
                et_expense_count.setText(productBean.getSales());
            }
        } else {
            et_prod_name.setEnabled(false);//不能对商品名称，商品品类，消费次数进行编辑
            tv_prod_category.setTextColor(ContextCompat.getColor(this, R.color.app_text_color));
            tv_prod_category.setEnabled(false);
            et_expense_count.setEnabled(false);
        }
        String status = order.getStatus().getName();
        tv_state.setText(status);
        tv_order_price.setText(order.getPrice());
        tv_user_name.setText(order.getName());
        tv_order_id.setText(order.getId());
        tv_phone.setText(order.getPhone());
        tv_time.setText(DateUtils.formatDate(order.getTime()));

        // Read-only states show R.string.space_one in place of any empty product value.
        if (!statusId.equals("1")) {
            if (TextUtils.isEmpty(productBean.getName())) {
                et_prod_name.setText(R.string.space_one);
            } else {
                et_prod_name.setText(productBean.getName());
            }
            if (TextUtils.isEmpty(productBean.getTypeName())) {
                tv_prod_category.setText(R.string.space_one);
            } else {
                tv_prod_category.setText(productBean.getTypeName());
            }
            if (TextUtils.isEmpty(productBean.getSales())) {
                et_expense_count.setText(R.string.space_one);
            } else {
                et_expense_count.setText(productBean.getSales());
            }
        }
        // prodCategory is replaced only when both type name and type id are present. Otherwise it
        // keeps its earlier value: null on a first load, or the picked category after a reload.
        // For example, a type name with an empty type leaves it unchanged.
        if (TextUtils.isEmpty(productBean.getTypeName()) || TextUtils.isEmpty(productBean.getType())) {
        } else {
            prodCategory = new ProdCategoryBean();
            prodCategory.setName(productBean.getTypeName());
            prodCategory.setId(productBean.getType());
        }

        PayBean pay = order.getPay();
        // Cash, balance and platform fee get the money_head prefix; the two point counts are shown
        // as received.
        tv_money.setText(getString(R.string.money_head) + pay.getCash());
        tv_use_balance.setText(getString(R.string.money_head) + pay.getBalance());
        tv_use_score.setText(pay.getPoint());
        tv_give_score.setText(pay.getGivenPoint());
        tv_platform_charge.setText(getString(R.string.money_head) + pay.getBbtFee());
        tv_pay_way.setText(pay.getTypeName());
        // checkFlag "1" shows the pass/reject bar and "2" hides it; any other value leaves its
        // visibility as it was.
        String checkFlag = order.getCheckFlag();
        if ("1".equals(checkFlag)) {
            ll_bottom.setVisibility(View.VISIBLE);
        } else if ("2".equals(checkFlag)) {
            ll_bottom.setVisibility(View.GONE);
        }
        String rejectReason = order.getRejectReason();
        // The reason row appears only when a reject reason is present.
        if (TextUtils.isEmpty(rejectReason)) {
            ll_reason.setVisibility(View.GONE);
        } else {
            ll_reason.setVisibility(View.VISIBLE);
            tv_reject_reason.setText(rejectReason);
        }
        // Kept for onModifySuccess, which picks the next screen by it.
        needPay = order.getNeedPay();
    }

    @Override
    public void onModifySuccess() {
        //needPay 待支付标识 1 待支付 2 不需要支付
        if (!TextUtils.isEmpty(needPay)) {
            if (needPay.equals("1")) {
                Intent intent = new Intent(this, OrderPayInfoActivity.class);
                Bundle bundle = new Bundle();
                // The pay screen gets the order id, the price as shown in tv_order_price, the
                // platform fee from the loaded order, type "4" and innerType 1.
                PayUseBean payInfo = new PayUseBean();
                payInfo.setOrderID(orderId);
                payInfo.setPrice(tv_order_price.getText().toString());
                payInfo.setPlatformPay(orderDetail.getPay().getBbtFee());
                payInfo.setType("4");
                payInfo.setInnerType(1);
                bundle.putParcelable("bundleData",payInfo);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (needPay.equals("2")) {
                Intent intent = new Intent(this, CheckResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CHECK_RESULT_DESC", getString(R.string.offline_order_pass_success));
                // statusId still holds the status from load time, so the fee line is added only
                // for an order that was in status "3" when loaded.
                if ("3".equals(statusId)) {
                    String bbtFee = orderDetail.getPay().getBbtFee();
                    bundle.putString("CHECK_RESULT_DESC2", getString(R.string.this_order_should_give_money) + bbtFee);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showToast(int resId) {

    }

    public void onDetailEvent(OfflineOrderDetailContract.Presenter presenter) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Reloads the order already held in orderId; the new intent's extras are not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. A RESULT_CODE_CATEGORY_PICKED result must carry
        // non-null data holding the chosen category.
        if (resultCode == AppConstants.RESULT_CODE_CATEGORY_PICKED) {
            Bundle bundle = data.getExtras();
            prodCategory = bundle.getParcelable(AppConstants.PROD_CATEGORY_ITEM_KEY);
            // The parcelable under PROD_CATEGORY_ITEM_KEY must be present, as its name is read at
            // once. The view then switches from the prompt colour to the normal text colour.
            tv_prod_category.setText(prodCategory.getName());
            tv_prod_category.setTextColor(ContextCompat.getColor(this, R.color.app_text_color));
        } else if (resultCode == AppConstants.REQUEST_CODE_19) {
        } else if (resultCode == 21) {
        }
    }

    private void showProgressView() {
        progress.setVisibility(View.VISIBLE);
    }

    private void hideProgressView() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingDialog(boolean show) {
        // Built once and then only shown or hidden, so every call uses the same dialog instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.is_doing));
        }
        if (show) {
            loadingDialog.show();
        } else {
            loadingDialog.hide();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // hide only conceals the dialog; stopping the screen dismisses it.
        DialogUtils.dismissDialog(loadingDialog);
    }
}
