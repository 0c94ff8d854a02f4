/*
 * Shows a QR code, loaded through a presenter, in a window sized like a dialog. onCreate sizes the
 * window, binds the views and creates QRCodeLoadPresenter; its construction must fill the
 * presenter field through setPresenter before loadQRCode runs on the next line. The presenter then
 * drives showLoading, showQRCode and the toast callbacks. fitWindowToScreen is also used by
 * ShowProdQRCodeActivity.
 */
package com.qualazo.store.appendplug.qrcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.util.ToastUtils;
import com.bumptech.glide.Glide;

public class ShowQRCodeActivity extends BaseActivity implements QRCodeContract.QRCodeView {


    /**
     * Intent extra keys that ShowProdQRCodeActivity reads for the image URL and the title.
     */
    public static final String EXTRA_QRCODE_URL = "qrcodeUrl";
    public static final String EXTRA_QRCODE_TITLE = "qrcodeTitle";

    @BindView(R.id.iv_qrcode)
    ImageView qrImageView;

    @BindView(R.id.tv_head)
    TextView qrTitle;

    @BindView(R.id.progress)
    RelativeLayout progressRelt;


    /**
     * P层.
     */
    private QRCodeContract.QRCodePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qrcode);
        ButterKnife.bind(this);
        //二维码dialog显示方式
        fitWindowToScreen(this);
        //加载presenter层.
        new QRCodeLoadPresenter(this, getSupportLoaderManager());
        // Needs setPresenter to have been called during the presenter's construction; otherwise
        // presenter is still null here.
        presenter.loadQRCode();
    }


    /**
     * 设置窗口的大小和透明度.
     */
    public static void fitWindowToScreen(Activity activity) {
        // The window takes half of the screen's height and 95% of its width, cut down to whole
        // pixels; on a 1080x1920 screen that is 960 high and 1026 wide.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams windowParams = activity.getWindow().getAttributes();
        windowParams.height = (int) (dm.heightPixels * 0.5);
        windowParams.width = (int) (dm.widthPixels * 0.95);
        windowParams.alpha = 1.0f; // 透明度
        windowParams.dimAmount = 0.5f; // 窗口以外的区域的透明度
        activity.getWindow().setAttributes(windowParams);
    }

    @OnClick(R.id.iv_delete)
    void finisActivity() {
        finish();
    }


    //=================================对View的实现============================

    @Override
    public void showLoading(boolean flag) {
        // GONE also removes the progress overlay from layout, not only from view.
        progressRelt.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQRCode(String qrCode) {
        // The string is handed to Glide as the image source.
        Glide.with(this).load(qrCode).into(qrImageView);
    }

    @Override
    public void showError(String errorString) {
        // Unlike the scan screen, errors here leave the window open.
        ToastUtils.showToast(this, errorString);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showToast(this, resId);
    }

    @Override
    public void setPresenter(QRCodeContract.QRCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

}
