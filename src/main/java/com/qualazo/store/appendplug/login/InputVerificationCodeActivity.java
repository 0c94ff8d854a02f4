/*
 * Requests a verification code through sendVerifyCode for the phone and type in the incoming
 * PasswordBundleBean, then checks the code the user types. initView requests a code at once and
 * starts a countdown on btn_getcode, and the same button requests another code. goSetPassword
 * passes phone, type and code to checkAvailability. onAvailable stores the typed code in the
 * bundle and forwards it to InputPasswordActivity, while onUnavailable shows an error toast. Both
 * requests go through one UserLoginPresenterImpl.
 */
package com.qualazo.store.appendplug.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.loginmodel.data.PasswordBundleBean;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.util.CountDownButton;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.ToastUtils;

/**
 * 输入验证码的类
 */
public class InputVerificationCodeActivity extends ToolbarBase
		implements UserLoginContract.UserLoginView {
	@BindView(R.id.my_toolbar) Toolbar toolbar;
	@BindView(R.id.btn_getcode) Button btn_getcode;
	@BindView(R.id.et_input) EditText et_input;
	@BindView(R.id.tv_desc) TextView tv_desc;
	/**
	 * Created in onCreate after binding; getCode and goSetPassword both go through it.
	 */
	private UserLoginPresenterImpl verificationPresenter;
	private PasswordBundleBean passwordBundle;
	/**
	 * Wraps btn_getcode with two colours, and start is called after every code request.
	 */
	private CountDownButton countDownButton;
	private MaterialDialog progressDialog;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_verification_code);
		ButterKnife.bind(this); // 导入注解
		verificationPresenter = new UserLoginPresenterImpl(this, getSupportLoaderManager());
		initView();
	}

	private void initView() {
		initToolbar(toolbar);
		showBackButton(true);
		// Needs the bound btn_getcode, so it is built after ButterKnife.bind.
		countDownButton = new CountDownButton(btn_getcode,
				ContextCompat.getColor(this,R.color.main_tab_text_normal),
				ContextCompat.getColor(this,R.color.app_text_color_light));
		Bundle data = this.getIntent().getExtras();
		if (data != null) {
			passwordBundle = data.getParcelable("bundleData");
			if (!TextUtils.isEmpty(passwordBundle.getTitle())) {
				setToolbarTitle(passwordBundle.getTitle());
			}
			// The phone from the bundle is placed between the two string resources to form the
			// description text.
			tv_desc.setText(
					getString(R.string.input_verification_code_title1)
					+ passwordBundle.getPhone()
					+ getString(R.string.input_verification_code_title2));
			// The first code is requested as soon as the screen opens, but only when the intent
			// carried extras; getCode reads passwordBundle, so it depends on that bundle.
			getCode();
		}
	}

	@Override
	protected int getMenuRes() {
		return 0;
	}

	/**
	 * 获取验证码
	 */
	@OnClick(R.id.btn_getcode)
	public void getCode() {
		// 请求验证码并开始倒计时
		ReqUserBean req_bean = new ReqUserBean();
		// Only phone and type are sent here; the code field stays unset until goSetPassword.
		req_bean.setPhone(passwordBundle.getPhone());
		req_bean.setType(passwordBundle.getType());
		verificationPresenter.sendVerifyCode(req_bean);
		// The countdown starts once sendVerifyCode returns, whether or not a reply has arrived.
		countDownButton.start();
	}

	/**
	 * 进入设置密码界面
	 */
	@OnClick(R.id.btn_go_password)
	public void goSetPassword() {
		String codeString = et_input.getText().toString();
		// An empty code is rejected here; any non-empty text goes to checkAvailability for
		// checking.
		if(TextUtils.isEmpty(codeString)) {
			ToastUtils.showToast(this,getString(R.string.verification_code_not_empty));
		}else{
			ReqUserBean req_bean = new ReqUserBean();
			req_bean.setType(passwordBundle.getType());
			req_bean.setCode(codeString);
			req_bean.setPhone(passwordBundle.getPhone());
			verificationPresenter.checkAvailability(req_bean);
		}
	}

	@Override
	public void showLoadingDialog(boolean isShow) {

	}

	@Override
	public void hideProgress() {

	}

	@Override
	public void onAvailable() {
		// The code is read again from the field and stored as the bundle's verifyCode;
		// InputPasswordActivity later sends it with the new password.
		String codeString = et_input.getText().toString();
		Intent intent = new Intent(this, InputPasswordActivity.class);
		Bundle bundle = new Bundle();
		passwordBundle.setVerifyCode(codeString);
		bundle.putParcelable("bundleData", passwordBundle);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void onUnavailable() {
		// A rejected code leaves the user on this screen to type another or request a new one.
		ToastUtils.showToast(this, getString(R.string.verification_code_error));
	}

	@Override
	public void showAccountUnknown() {

	}

	@Override
	public void showError(String errMessage) {
		ToastUtils.showToast(this, errMessage);
	}

	@Override
	public void showToast(int resId) {
	}

	@Override
	public void setPresenter(UserLoginContract.UserLoginPresenter presenter) {

	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void setLoading(boolean isShow) {
		// Built on first use with the is_doing message and reused for every later call.
		if (progressDialog == null) {
			progressDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.is_doing));
		}

		if (isShow) {
			progressDialog.show();
		} else {
			progressDialog.hide();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// 防止报出Window泄漏错误
		DialogUtils.dismissDialog(progressDialog);
	}
}
