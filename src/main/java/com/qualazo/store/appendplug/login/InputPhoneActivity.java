/*
 * Collects a phone number for the password flow and validates it. It then calls
 * SupportLoaderPresenter.loadUserList with the number as the login. The PasswordBundleBean from
 * the "bundleData" extra decides whether the number is typed or filled in from the current user.
 * showList writes the phone into that same bundle and forwards it to
 * InputVerificationCodeActivity. showEmpty toasts the this_num_not_member string. A lazily built
 * progress dialog is toggled by setLoading and hideProgress and dismissed in onStop.
 */
package com.qualazo.store.appendplug.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.loginmodel.data.PasswordBundleBean;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.util.ValidatorUtils;
import com.google.common.base.Strings;

/**
 * 输入手机号界面
 */

public class InputPhoneActivity extends ToolbarBase
		implements SupportContract.SupportView{
	@BindView(R.id.my_toolbar) Toolbar toolbar;
	@BindView(R.id.et_input) EditText et_input;
	/**
	 * Created in onCreate before binding; its results arrive through the SupportView callbacks
	 * implemented below.
	 */
	private SupportLoaderPresenter codePresenter;
	/**
	 * Read from the "bundleData" extra and later passed on, with the phone added, to the
	 * verification screen.
	 */
	private PasswordBundleBean passwordBundle;
	private MaterialDialog progressDialog;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_password);
		codePresenter = new SupportLoaderPresenter(this, getSupportLoaderManager());
		ButterKnife.bind(this); // 导入注解
		initView();
	}

	private void initView() {
		initToolbar(toolbar);
		showBackButton(true);
		Bundle data = this.getIntent().getExtras();
		if (data != null) {
			passwordBundle = data.getParcelable("bundleData");
			if (!TextUtils.isEmpty(passwordBundle.getTitle())) {
				setToolbarTitle(passwordBundle.getTitle());
			}
			String type = passwordBundle.getType();
			// Types "1" and "3" leave the field editable; for example, the type "1" set by
			// LoginActivity.forgetPassword lets the user type a number. Any other type fills in
			// the logged-in user's phone and locks the field, which needs a current user with user
			// info in MyApplication.
			if("1".equals(type) || "3".equals(type)){
				et_input.setEnabled(true);
			}else{
				MyApplication application = (MyApplication) getApplication();
				String phone = application.getCurrentUser().getUserInfo().getPhone();
				et_input.setText(phone);
				et_input.setEnabled(false);
			}

		}
	}

	@Override
	protected int getMenuRes() {
		return 0;
	}
	
	/**
	 * 检查手机号事否正确
	 */
	@OnClick(R.id.btn_getcode)
	public void goGetCode() {
		String phoneString = et_input.getText().toString();
		// An empty field is reported separately from a badly formed number;
		// ValidatorUtils.isMobileNumber decides what counts as well formed.
		if (Strings.isNullOrEmpty(phoneString)) {
			showToast(R.string.toast_err_phone_empty);
		} else if(!ValidatorUtils.isMobileNumber(phoneString)) {
			showToast(R.string.toast_err_phone_illage);
		} else {
			ReqUserBean req_bean = new ReqUserBean();
			// The number is sent as the request's login field, not its phone field.
			req_bean.setLogin(phoneString);
			codePresenter.loadUserList(req_bean);
		}
		
	}
	@Override
	public void setLoading(boolean active) {
		if (progressDialog == null)
			progressDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.getting_verification_code));
		if (active)
			progressDialog.show();
		else
			progressDialog.hide();
	}
	
	@Override
	public void hideProgress() {
		// Also called from onStop, before setLoading may have created progressDialog.
		if (progressDialog != null)
			progressDialog.hide();
	}
	
	@Override
	public void showList() {
		// The number is read again from the field rather than kept from goGetCode, so the bundle
		// gets whatever the field holds at this moment.
		String phoneString = et_input.getText().toString();
		Intent intent = new Intent(this, InputVerificationCodeActivity.class);
		// This changes the bundle object taken from the intent; that same object is then written
		// into the new intent.
		passwordBundle.setPhone(phoneString);
		Bundle bundle = new Bundle();
		bundle.putParcelable("bundleData",passwordBundle);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	@Override
	public void showEmpty() {
		ToastUtils.showToast(this,getString(R.string.this_num_not_member));
	}
	
	@Override
	public void showError(String errMessage) {
		ToastUtils.showToast(this,errMessage);
	}
	
	@Override
	public void showToast(int resId) {
		// Shows a string resource; goGetCode's validation messages come through here.
		ToastUtils.showToastRes(this,resId);
	}
	
	@Override
	public void showSupportInfo(SupportInfoBean support) {
	}
	
	@Override
	public void setPresenter(SupportContract.SupportPresenter presenter) {
	}
	
	@Override
	public Context getContext() {
		return this;
	};

	@Override
	public void showLoadingDialog(boolean isShow) {

	}

	@Override
	protected void onStop() {
		super.onStop();
		// 防止报出Window泄漏错误
		DialogUtils.dismissDialog(progressDialog);
	}
}
