/*
 * Form screen for entering an offline order. It loads an order from the launching intent, shows
 * its fields and lets the user pick a category on another screen. On Next it validates the inputs,
 * copies them into the order and asks the presenter to submit it. The presenter is created in
 * onCreate and calls back into showProgress and openPayInfo. The order object is the shared state:
 * the intent fills it, the category result writes its type into it, and nextClick writes the rest
 * just before submitting. A toolbar item clears the form after a confirmation dialog.
 */
package com.qualazo.store.appendplug.createorder.storecreate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.DecimalUtils;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.util.ValidatorUtils;
import com.qualazo.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.base.bean.DialogBean;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.base.callback.ConfirmListener;
import com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.qualazo.store.model.paymodel.data.PayUseBean;
import com.qualazo.store.view.WarnEditView;
import com.qualazo.store.view.WarnTextView;
import com.google.common.base.Strings;

public class StoreCreateOrderActivity extends ToolbarBase implements TextWatcher, StoreCreateOrderContract.View, ConfirmListener {
    @BindView(R.id.order_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.store_create_order_next)
    Button nextBtn;
    @BindView(R.id.order_prod_category)
    WarnTextView prodCategorySel;
    @BindView(R.id.order_phone)
    WarnEditView phoneEdit;
    @BindView(R.id.order_prod_name)
    WarnEditView prodName;
    @BindView(R.id.order_prodnum)
    WarnEditView prodNum;
    @BindView(R.id.order_prod_sum)
    WarnEditView priceSum;
    private static final String CLEAR_DIALOG_TAG = "clearDialog";
    private static final int REQUEST_CATEGORY = 1;
    private StoreCreateOrderContract.Presenter presenter;
    /**
     * Order being edited. loadOrderFromIntent sets it, and onActivityResult and nextClick change
     * it before it goes to the presenter.
     */
    private ReqGenerateOfflineOrder order;
    /**
     * Built on the first clear request and reused for later dialogs.
     */
    private DialogBean clearDialogBean;
    /**
     * Created lazily by showProgress and reused; onStop dismisses it.
     */
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_create_order);
        ButterKnife.bind(this);
        initToolbar();
        // The presenter is not kept from this call; its constructor calls setPresenter, which
        // stores it in the presenter field.
        new StoreCreateOrderPresenter(this, getSupportLoaderManager());
        // Makes this activity the price field's watcher, so afterTextChanged can trim extra
        // decimals as the user types.
        priceSum.setEditWatcher(this);
        // The order must be loaded before populateOrder, which reads every field from it.
        loadOrderFromIntent();
        populateOrder();
    }

    private void loadOrderFromIntent() {
        Bundle bundle = getIntent().getExtras();
        String type = bundle.getString("orderType");
        // Type "1" reuses a passed order or starts a new one, then stamps it with the current
        // user's store id. Types "2" and "3" take the passed order as it is.
        if ("1".equals(type)) {
            if (bundle.containsKey("bundleData")) {
                order = bundle.getParcelable("bundleData");
            } else {
                order = new ReqGenerateOfflineOrder();
            }
            MyApplication myApp = (MyApplication) getApplication();
            order.setStoreId(myApp.getCurrentUser().getStore().getId());
        } else if ("2".equals(type)) {
            order = bundle.getParcelable("bundleData");
        } else if ("3".equals(type)) {
            order = bundle.getParcelable("bundleData");
        }
        // Whichever branch ran, the intent's type string is stored on the order.
        order.setType(type);
    }

    private void initToolbar() {
        initToolbar(myToolbar);
        setToolbarTitleRes(R.string.store_create_order);
        showBackButton(true);
        // Every menu click is consumed by returning true, but only the clear item does anything.
        myToolbar.setOnMenuItemClickListener(
                new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();
                        if (id == R.id.menu_clear) {
                            confirmClear();
                        }
                        return true;
                    }
                });
    }

    @Override
    protected int getMenuRes() {
        return R.menu.store_create_order_menu;
    }

    private void populateOrder() {
        showOrder(order);
    }

    @OnClick(R.id.order_prod_category)
    void cateItemClick() {
        navigateToCategory();
    }

    @OnClick(R.id.store_create_order_next)
    void nextClick() {
        // The order is submitted only when validateInput passes; failing fields just show their
        // warnings.
        if (validateInput()) {
            // The price is normalized before it is stored, while phone, count and name are copied
            // as typed. The category is already on the order from onActivityResult.
            String priceText = DecimalUtils.normalizeDecimal(priceSum.getText().toString());
            order.setPhone(phoneEdit.getText().toString());
            order.setPrice(priceText);
            order.setSales(prodNum.getText().toString());
            order.setProductName(prodName.getText().toString());
            presenter.generateOrder(order);
        }
    }

    @Override
    public void navigateToCategory() {
        Intent intent = new Intent();
        intent.setClass(this, ProdCategoryListActivity.class);
        startActivityForResult(intent, REQUEST_CATEGORY);
    }

    @Override
    public void openPayInfo(OrderOfflineDetailBean orderDetail) {
        // navigate to payinfo
        Intent intent = new Intent();
        intent.setClass(this, OrderPayInfoActivity.class);
        Bundle bundle = new Bundle();
        // The pay screen gets a new payment bean, not the order. It carries type "3", inner type
        // 0, and the fee, price and id from the returned order detail, under the "bundleData" key.
        PayUseBean bean = new PayUseBean();
        bean.setType("3");
        bean.setBbtFee(orderDetail.getPay().getBbtFee());
        bean.setPrice(orderDetail.getPrice());
        bean.setOrderID(orderDetail.getId());
        bean.setInnerType(0);
        bundle.putParcelable("bundleData", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showProgress(boolean showing) {
        // Built once with the progress message; later calls only show or hide the same dialog.
        if (progressDialog == null) {
            progressDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.create_order_progress));
        }
        if (showing) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    @Override
    public void showToast(int msgRes) {
        ToastUtils.showToast(this, msgRes);
    }

    @Override
    public boolean validateInput() {
        // Every field is checked with no early return, so all empty fields get their warning in
        // one pass.
        boolean validated = true;
        String category = prodCategorySel.getText();
        String phone = phoneEdit.getText();
        String name = prodName.getText();
        String num = prodNum.getText();
        String price = priceSum.getText();
        if (!Strings.isNullOrEmpty(category)) {
            prodCategorySel.hideWarn();
        } else {
            prodCategorySel.showWarn();
            validated = false;
        }
        if (!Strings.isNullOrEmpty(phone)) {
            phoneEdit.hideWarn();
        } else {
            phoneEdit.showWarn();
            validated = false;
        }
        if (!Strings.isNullOrEmpty(name)) {
            prodName.hideWarn();
        } else {
            prodName.showWarn();
            validated = false;
        }
        if (!Strings.isNullOrEmpty(num)) {
            prodNum.hideWarn();
        } else {
            prodNum.showWarn();
            validated = false;
        }
        if (!Strings.isNullOrEmpty(price)) {
            priceSum.hideWarn();
        } else {
            priceSum.showWarn();
            validated = false;
        }
        // The mobile-number check runs whatever the empty checks found, and a failure shows a
        // toast instead of a field warning.
        if (!ValidatorUtils.isMobileNumber(phone)) {
            validated = false;
            showToast(R.string.toast_err_phone);
        }
        return validated;
    }

    @Override
    public void confirmClear() {
        if (clearDialogBean == null) {
            clearDialogBean = new DialogBean();
            clearDialogBean.setTitle1(getString(R.string.dialog_confirm_clear));
            clearDialogBean.setLeftText(getString(R.string.dialog_cancel));
            clearDialogBean.setRightText(getString(R.string.dialog_confirm));
        }
        FragmentManager fm = getSupportFragmentManager();
        // A new dialog fragment is made for each request and shown under the same tag; its confirm
        // callback is onConfirm.
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(clearDialogBean);
        dialog.show(fm, CLEAR_DIALOG_TAG);
    }

    @Override
    public void clearForm() {
        // Only the views are reset. The order keeps its category name and id, so the category must
        // be picked again to pass validation; the other fields are read again from the views on
        // Next.
        prodCategorySel.setText("");
        prodCategorySel.hideWarn();
        phoneEdit.setText("");
        phoneEdit.hideWarn();
        prodName.setText("");
        prodName.hideWarn();
        prodNum.setText("");
        prodNum.hideWarn();
        priceSum.setText("");
        priceSum.hideWarn();
    }

    @Override
    public void showOrder(ReqGenerateOfflineOrder order) {
        phoneEdit.setText(order.getPhone());
        prodName.setText(order.getProductName());
        prodNum.setText(order.getSales());
        priceSum.setText(order.getPrice());
        prodCategorySel.setText(order.getProductTypeName());
    }

    @Override
    public void setPresenter(StoreCreateOrderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCancel() {
        // DO nothing
    }

    @Override
    public void onConfirm() {
        // Confirming the clear dialog wipes the form.
        clearForm();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. A picked category has its name and id copied into the
        // order, and its name is shown.
        if (AppConstants.RESULT_CODE_CATEGORY_PICKED == resultCode) {
            Bundle mBundle = data.getExtras();
            ProdCategoryBean mProdCategory = mBundle.getParcelable(AppConstants.PROD_CATEGORY_ITEM_KEY);
            order.setProductTypeName(mProdCategory.getName());
            order.setProductType(mProdCategory.getId());
            prodCategorySel.setText(order.getProductTypeName());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field's text. When the two-decimal version differs, it deletes everything past
        // that version's length from the live Editable. For example, if the helper turns "12.345"
        // into "12.34", the delete removes index 5 onward and leaves "12.34". The delete fires
        // this method again, which stops once the helper returns the text unchanged.
        String price = priceSum.getText().toString();
        if (!TextUtils.isEmpty(price)) {
            String newPrice = DecimalUtils.truncateToTwoDecimals(price);
            if (!newPrice.equals(price)) {
                s.delete(newPrice.length(), s.length());
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the progress dialog when the screen stops, so a dialog left showing during
        // submission is closed.
        DialogUtils.dismissDialog(progressDialog);
    }
}
