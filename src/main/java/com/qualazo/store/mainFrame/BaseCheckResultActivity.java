/*
 * Shows a result screen built from a Parcelable passed under the "bundleData" extra: its title
 * goes to the toolbar and its three descriptions go to three text views. The finish button closes
 * the screen.
 */
package com.qualazo.store.mainFrame;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.BaseCheckResultBean;

public class BaseCheckResultActivity extends ToolbarBase{

    @BindView(R.id.my_toolbar) Toolbar toolbar;
    @BindView(R.id.tv_desc1) TextView tv_desc1;
    @BindView(R.id.tv_desc2) TextView tv_desc2;
    @BindView(R.id.tv_desc3) TextView tv_desc3;

    private BaseCheckResultBean resultBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind so the bound views exist, and bind must
        // run before loadResultBean because showResult writes to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_check_result);
        ButterKnife.bind(this);
        loadResultBean();
    }

    private void loadResultBean(){
        // If there are no extras or no parcel, the method returns without calling showResult, so
        // the toolbar is never set up and the texts stay as the layout defines them.
        Bundle data = getIntent().getExtras();
        if(data != null){
            resultBean = data.getParcelable("bundleData");
            if(resultBean != null){
                showResult();
            }
        }
    }

    private void showResult(){
        initToolbar(toolbar);
        setToolbarTitle(resultBean.getTitle());
        showBackButton(true);
        tv_desc1.setText(resultBean.getDesc1());
        tv_desc2.setText(resultBean.getDesc2());
        tv_desc3.setText(resultBean.getDesc3());
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @OnClick(R.id.btn_over)
    public void clickOver(){
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
