/*
 * Shows the result of a payment. After its views are bound, it fills up to four description lines
 * from intent extras. The finish button and Back both open the main tab screen and close this one.
 * initView must run after ButterKnife.bind, because the text views are null until then.
 */
package com.qualazo.custom.appendplug.payresult;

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
import com.qualazo.store.mainFrame.MainFrameTabActivity;

public class PayResultActivity extends ToolbarBase {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;
    @BindView(R.id.tv_desc3)
    TextView tv_desc3;
    @BindView(R.id.tv_desc4)
    TextView tv_desc4;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_pay_result);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.pay_result);
        showBackButton(false);
        // Each extra is applied only when it is non-empty, so a null or empty value leaves that
        // line with its layout text; for example, extras holding only PAY_REULST_TITLE1 change
        // tv_desc1 alone.
        Bundle b = this.getIntent().getExtras();
        String title1 = b.getString("PAY_REULST_TITLE1");
        if (!TextUtils.isEmpty(title1))
            tv_desc1.setText(title1);
        String title2 = b.getString("PAY_REULST_TITLE2");
        if (!TextUtils.isEmpty(title2))
            tv_desc2.setText(title2);
        String title3 = b.getString("PAY_REULST_TITLE3");
        if (!TextUtils.isEmpty(title3))
            tv_desc3.setText(title3);
        String title4 = b.getString("PAY_REULST_TITLE4");
        if (!TextUtils.isEmpty(title4))
            tv_desc4.setText(title4);

    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @OnClick(R.id.btn_over)
    public void clickOver() {
        navigateToMain();
    }

    @Override
    public void onBackPressed() {
        // Back is also routed to the main screen after the base handling runs.
        super.onBackPressed();
        navigateToMain();
    }

    public void navigateToMain() {
        // finish() keeps this screen off the back stack, so Back from main cannot return here.
        startActivity(new Intent(this, MainFrameTabActivity.class));
        finish();
    }
}
