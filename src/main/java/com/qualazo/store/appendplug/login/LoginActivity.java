/*
 * Login screen. It checks the phone and password fields and sends them to the presenter as a
 * request of type "0". Once onUserSaved is called, it opens MainFrameTabActivity and finishes.
 * forgetPassword starts the password flow at InputPhoneActivity with a PasswordBundleBean of type
 * "1". A lazily built progress dialog is toggled by setLoading and dismissed in onStop.
 */
package com.qualazo.store.appendplug.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.mainFrame.MainFrameTabActivity;
import com.qualazo.store.model.loginmodel.data.PasswordBundleBean;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.util.ValidatorUtils;
import com.google.common.base.Strings;

/**
 * 请登录界面
 */
public class LoginActivity extends ToolbarBase
		implements UserDataContract.UserDataView{

	@BindView(R.id.my_toolbar) Toolbar toolbar;
	@BindView(R.id.login_phone) EditText loginPhone;
	@BindView(R.id.login_passwd) EditText loginPasswd;

	/**
	 * Set only through setPresenter; login calls it, so it has to be assigned before the first
	 * click is handled.
	 */
	private UserDataContract.UserDataPresenter presenter;
	private MaterialDialog progressDialog;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ButterKnife.bind(this); // 导入注解
		// The presenter hands itself to setPresenter, which stores it as presenter.
		new UserDataPresenterImpl(this, getSupportLoaderManager());
		initView();
	}

	private void initView() {
		initToolbar(toolbar);
		setToolbarTitleRes(R.string.login);
		showBackButton(false);
	}

	/**
	 * 登录界面的检测信息
	 */
	@OnClick(R.id.btn_login)
	public void login(){
		String phoneString = loginPhone.getText().toString();
		String passwdString = loginPasswd.getText().toString();
		/****** 验证手机号是否规范 ******/
		if (Strings.isNullOrEmpty(phoneString)) {
			showToast(R.string.toast_err_phone_empty);
		} else if (Strings.isNullOrEmpty(passwdString)){
			showToast(R.string.toast_err_passwd_empty);
		} else if(!ValidatorUtils.isMobileNumber(phoneString)){
			showToast(R.string.toast_err_phone_illage);
		} else {
			// The password is sent as typed; only the phone's format is checked here.
			ReqUserBean req_bean = new ReqUserBean();
			req_bean.setPassword(passwdString);
			req_bean.setPhone(phoneString);
			req_bean.setType("0");//登录
			presenter.loadUserData(req_bean);
		}
	}

	/**
	 * 忘记密码
	 * 通过手机获取验证码
	 */
	@OnClick(R.id.tv_forget_password)
	public void forgetPassword() {
		Intent intent = new Intent(this, InputPhoneActivity.class);
		Bundle bundle = new Bundle();
		PasswordBundleBean passwordBundle = new PasswordBundleBean();
		passwordBundle.setTitle(getString(R.string.find_password));
		// Type "1" makes InputPhoneActivity leave its phone field editable, and the title becomes
		// that screen's toolbar title.
		passwordBundle.setType("1");
		bundle.putParcelable("bundleData",passwordBundle);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	@Override
	protected int getMenuRes() {
		return 0;
	}
	
	@Override
	public void setLoading(boolean isLoading) {
		// Built on first use with the in_the_login message and reused afterwards.
		if (progressDialog == null) {
			progressDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.in_the_login));
		}
		
		if (isLoading) {
			progressDialog.show();
		} else {
			progressDialog.hide();
		}
	}
	
	@Override
	public void onUserSaved() {
		startActivity(new Intent(this, MainFrameTabActivity.class));
		// finish removes this screen from the back stack, so pressing back on the main screen does
		// not return to login.
		finish();
	}

	@Override
	public void onDataLoaded() {

	}

	@Override
	public void showError(String errMessage) {
		ToastUtils.showToast(this,errMessage);
	}
	
	@Override
	public void showToast(int resId) {
		ToastUtils.showToastRes(this,resId);
	}
	
	@Override
	public void setPresenter(UserDataContract.UserDataPresenter presenter) {
		// This is the only place presenter is assigned, with the instance UserDataPresenterImpl
		// passes in.
		this.presenter = presenter;
	}
	
	@Override
	public Context getContext() {
		return this;
	}


	@Override
	protected void onStop() {
		super.onStop();
		// 防止报出Window泄漏错误
		DialogUtils.dismissDialog(progressDialog);
	}
}
