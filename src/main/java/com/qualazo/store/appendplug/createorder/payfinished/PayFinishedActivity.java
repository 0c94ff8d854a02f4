/*
 * Shows the confirmation screen after a payment. The amount arrives as the "bundleData" string
 * extra and is displayed with a currency suffix. The toolbar hides its back button. Instead, both
 * the menu action and the system back key call goToMainFrame, which starts MainFrameTabActivity.
 * ButterKnife.bind must run after setContentView, so the toolbar and amount view exist before
 * initToolbar and setText use them.
 */
package com.qualazo.store.appendplug.createorder.payfinished;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.mainFrame.MainFrameTabActivity;

public class PayFinishedActivity extends ToolbarBase{


    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_finished);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.make_score_result);
        showBackButton(false);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId() ==R.id.action_over){
                    goToMainFrame();
                }

                // Returning true marks every menu click as consumed, including ids other than
                // action_over.
                return true;
            }
        });
        // With no extras the amount view keeps the text from the layout.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            String money = data.getString("bundleData");
            tv_money.setText(money+ getString(R.string.chinese_money_tag));
        }
    }

    private void goToMainFrame() {
        Intent intent=new Intent(this,MainFrameTabActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        goToMainFrame();
    }

    @Override
    protected int getMenuRes() {
        return R.menu.pay_finish;
    }
}
