/*
 * Scans one barcode with the journeyapps scanner view and turns the result into a customer lookup.
 * onCreate binds the views, creates the presenter, styles the viewfinder and wires CaptureManager
 * and single-shot decoding; the lifecycle callbacks pass through to CaptureManager. barcodeResult
 * Base64-encodes the scanned text and asks the presenter for that customer. showUserInfo then
 * opens the store order screen with the customer's phone, and both error callbacks toast a message
 * and close the screen.
 */
package com.qualazo.store.appendplug.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.qualazo.store.model.userinfo.data.CustomerUser;
import com.qualazo.store.util.ToastUtils;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

/**
 * 自定义界面扫描二维码.
 */
public class ScanQRCodeActivity extends ToolbarBase implements ScanQRCodeContract.ScanView, BarcodeCallback {

    /**
     * 对扫描的处理.
     */
    private CaptureManager capture;

    @BindView(R.id.dbv_scan)
    DecoratedBarcodeView compoundBarcodeView;

    /**
     * 处理扫描结果的P层.
     */
    private ScanQRCodeContract.ScanPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanqrcode);
        ButterKnife.bind(this);

        // The new presenter is not stored here; the presenter field is filled only through
        // setPresenter, and barcodeResult depends on it being set.
        new ScanQRCodePresenter(this, getSupportLoaderManager());

        setupViewFinder();

        // CaptureManager needs the bound scanner view, so it is created after ButterKnife.bind.
        // The lifecycle forwards below assume that onCreate has run.
        capture = new CaptureManager(this, compoundBarcodeView);

        //设置扫描回调.
        compoundBarcodeView.decodeSingle(this);

        // Applies the scan settings carried by the launching intent and any saved state.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
    }

    @OnClick(R.id.iv_back)
    public void closeActivity() {
        finish();
    }

    /**
     * 设置扫描框样式.
     */
    private void setupViewFinder() {
        compoundBarcodeView.getViewFinder().drawResultBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.scan_bg));

    }


    //====================================对view的实现======================================

    @Override
    public void showError(String errorString) {
        ToastUtils.showToast(this, errorString);
        //出错, 就退出.
        finish();
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showToast(this, resId);
        //出错, 就退出.
        finish();
    }

    @Override
    public void showUserInfo(CustomerUser userInfo) {

        // Only the customer's phone number is copied into the new order request; this screen is
        // not finished when the order screen opens.
        Intent intent = new Intent();
        intent.setClass(this, StoreCreateOrderActivity.class);
        Bundle bundle = new Bundle();
        ReqGenerateOfflineOrder req = new ReqGenerateOfflineOrder();
        req.setPhone(userInfo.getPhone());
        bundle.putParcelable("bundleData", req);
        bundle.putString("orderType", "1");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setPresenter(ScanQRCodeContract.ScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    //===============================对扫描的实现==========================

    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes permission results on to CaptureManager, which handles them.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; only keys it does not consume reach the default
        // handling.
        return compoundBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {

        String resultCode = result.getText();
        // getBytes uses the platform default charset. Base64 then turns, for example, the text
        // "abc" into "YWJj".
        byte[] bytes = resultCode.getBytes();

        //对扫描内容编码后交给P层.
        String code = com.google.common.io.BaseEncoding.base64().encode(bytes);

        presenter.loadCustomer(code);
        //暂停扫描. 如果下次要继续, 就重新打开.
        capture.onPause();
    }

    /**
     * Intermediate result points are ignored; only the final decode matters.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }

}
