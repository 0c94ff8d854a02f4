/*
 * Shows the outcome of handling an offline order. It reads a main message, and an optional second
 * one, from the intent extras and writes them into two text views. The toolbar back arrow is
 * hidden. Both the finish button and the system back key open the order detail screen and close
 * this one.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;

public class CheckResultActivity extends ToolbarBase {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_desc1)
    TextView tv_desc1;

    @BindView(R.id.tv_desc2)
    TextView tv_desc2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_result);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.order_check_result);
        showBackButton(false);

        // getExtras returns null when the intent carries no extras; the caller here always passes
        // at least CHECK_RESULT_DESC.
        Bundle data = getIntent().getExtras();

        String msg = data.getString("CHECK_RESULT_DESC");
        tv_desc1.setText(msg);

        msg = data.getString("CHECK_RESULT_DESC2");
        // When no second message is given, tv_desc2 keeps whatever text the layout gives it.
        if(!TextUtils.isEmpty(msg)){
            tv_desc2.setText(msg);
        }

    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @OnClick(R.id.btn_over)
    public void clickOver(){
        navigateToOrderDetail();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already closes this screen; the detail screen is still started, and
        // the later finish call changes nothing more.
        super.onBackPressed();
        navigateToOrderDetail();
    }

    public void navigateToOrderDetail() {
        // The detail screen is started with no extras.
        Intent intent = new Intent(this, OfflineOrderDetailActivity.class);
        startActivity(intent);

        finish();
    }
}
