/*
 * Builds the settings screen: a list of rows from SettingAdapter, a logout button, and a
 * SupportInfoPresenter that fetches support info at start. Clicking a row opens one of the
 * password screens, or opens the about page once showSupportInfo has stored the store URL. Logout
 * asks for confirmation, then sends the token through the presenter, clears the current user and
 * starts the login screen in a fresh task. Most view callbacks are left empty; only
 * showSupportInfo keeps data.
 */
package com.qualazo.store.appendplug.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.login.InputPhoneActivity;
import com.qualazo.store.appendplug.login.LoginActivity;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.base.bean.DialogBean;
import com.qualazo.store.base.callback.ConfirmListener;
import com.qualazo.store.model.loginmodel.data.PasswordBundleBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.google.common.base.Strings;

/**
 * @Name： SettingActivity
 * @Description：设置
 */
public class SettingActivity extends ToolbarBase implements AdapterView.OnItemClickListener, SettingContract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.btn_logout)
    Button btn_logout;


    /**
     * Created in onCreate and used for the support-info request and for logout; setPresenter below
     * ignores its argument, so this field is what the activity calls.
     */
    private SupportInfoPresenter presenter;
    /**
     * Stays null until showSupportInfo runs, so the about row does nothing before the support info
     * arrives, or at all if it never does.
     */
    private String storeUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        presenter = new SupportInfoPresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.setting);
        showBackButton(true);
        listView.setAdapter(new SettingAdapter(this));
        listView.setOnItemClickListener(this);

        // Starts the support-info request; its result comes back later through showSupportInfo.
        presenter.loadSupportInfo();
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the order of R.array.setting_array as SettingAdapter lists it, so
        // reordering that array changes which action each row triggers.
        if (position == 0) {
            // 登录密码
            Intent intent = new Intent();
            intent.setClass(this, InputPhoneActivity.class);

            Bundle bundle = new Bundle();
            PasswordBundleBean bundleBean = new PasswordBundleBean();
            bundleBean.setTitle(getString(R.string.change_login_password));
            // Both password rows open InputPhoneActivity with a PasswordBundleBean under
            // "bundleData". They differ only in title, type and inner type: here "2" and 3, and
            // "5" and 1 for the pay-password row.
            bundleBean.setType("2");
            bundleBean.setInnerType(3);
            bundle.putParcelable("bundleData", bundleBean);

            intent.putExtras(bundle);
            startActivity(intent);
        } else if (position == 1) {
            // 设置支付密码
            Intent intent = new Intent();
            intent.setClass(this, InputPhoneActivity.class);

            Bundle bundle = new Bundle();
            PasswordBundleBean bundleBean = new PasswordBundleBean();
            bundleBean.setTitle(getString(R.string.change_pay_password));
            bundleBean.setType("5");
            bundleBean.setInnerType(1);
            bundle.putParcelable("bundleData", bundleBean);

            intent.putExtras(bundle);
            startActivity(intent);
        } else if (position == 2) {
            // 关于我们
            if (!Strings.isNullOrEmpty(storeUrl)) {
                Intent intent = new Intent(this, AboutUsHtmlActivity.class);
                intent.putExtra("bundleData", storeUrl);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.btn_logout)
    public void logOut() {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.is_confirm_log_out));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(dialogBean);
        confirmDialogFragment.setConfirmListener(new ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                MyApplication application = (MyApplication) getApplication();
                // The token is read before the current user is cleared below; swapping these two
                // steps would lose it.
                String token = application.getCurrentUser().getToken();
                presenter.logout(token);

                application.setCurrentUser(null);
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes this activity and the rest of its
                // task, so Back cannot return to screens from the logged-out session.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                SettingActivity.this.startActivity(intent);
            }
        });
        confirmDialogFragment.show(getSupportFragmentManager(), "logout");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSupportInfo(SupportInfoBean supportInfoBean) {
        // Only the store URL is kept, and it enables the about row in onItemClick.
        storeUrl = supportInfoBean.getUrl_store();

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
